/*
 * Message screen that asks the account presenter for per-rule message counts. It then builds one
 * radio tab and one MsgListFragment per returned item, in the same order, so tab index and pager
 * page line up. Each tab's tag holds its index, and the check listener moves the non-swipeable
 * pager to that page. The push rule id from the "selectPosition" extra is matched against the item
 * ids to pick the tab checked first. Only the message count callback does any work.
 */
package com.tellarix.app.homenew;

import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementItemBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.homenew.fragment.MsgListFragment;
import com.tellarix.app.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: one tab per push rule from msg_count_list (name and unread count), each showing a
 * MsgListFragment of that rule. The "selectPosition" extra (a push rule id, from the push
 * notifications) picks the tab that opens first.
 */
public class MsgListActivity extends BaseTitleActivity implements IAccountManagementModel {

    private RadioGroup rg_msg_type;
    private NoScrollViewPager vp_content;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int selectPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("消息");
        rg_msg_type = (RadioGroup) findViewById(R.id.rg_msg_type);
        vp_content = (NoScrollViewPager) findViewById(R.id.vp_content);
        // This is 0 when the extra is absent. It holds a rule id, not a tab index.
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        new AccountManagementPresenter(this).msg_count_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(AccountManagementBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        // Clearing both the pages and the tabs keeps them in step if the result arrives again.
        fragmentList.clear();
        rg_msg_type.removeAllViews();
        int checked = 0;
        for (int i = 0; i < bean.data.size(); i++) {
            AccountManagementItemBean item = bean.data.get(i);
            fragmentList.add(MsgListFragment.getInstance(item.id));
            RadioButton button = new RadioButton(mContext);
            // RadioGroup tracks the checked button by id, so each new button needs its own id for
            // checking to work.
            button.setId(View.generateViewId());
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            int padding = DisplayUtil.dip2px(mContext, 12);
            button.setPadding(padding, padding, padding, padding);
            // An unread count above zero is appended to the name. For example, num 3 shows
            // "name(3)", and num 0 shows just the name.
            button.setText(item.num > 0 ? item.name + "(" + item.num + ")" : item.name);
            button.setTag(i);
            rg_msg_type.addView(button);
            // The id is compared as text, so selectPosition 5 matches an item whose id is "5".
            // With no match, checked stays 0 and the first tab opens.
            if (String.valueOf(selectPosition).equals(item.id)) {
                checked = i;
            }
        }
        vp_content.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        vp_content.setNoScroll(true);
        // A limit equal to the page count keeps every fragment alive while switching tabs.
        vp_content.setOffscreenPageLimit(fragmentList.size());
        rg_msg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View button = group.findViewById(checkedId);
                if (button != null) {
                    vp_content.setCurrentItem((Integer) button.getTag());
                }
            }
        });
        // The listener is set before this check, so checking the chosen tab also moves the pager
        // to it. The count guard avoids calling getChildAt when no tabs were built.
        if (rg_msg_type.getChildCount() > 0) {
            ((RadioButton) rg_msg_type.getChildAt(checked)).setChecked(true);
        }
    }

    @Override
    public void onSuccess(IncomeListBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(MerchantsunitBean bean) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
