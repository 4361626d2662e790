/*
 * Shows a three-level permission tree and lets an administrator's permissions be edited and saved,
 * or shows the current user's own permissions read-only. initEventAndData chooses the load request
 * from the intent's name and id, and the result arrives in
 * onSuccess(AdministratorQuanXianNewBean), which refills the shared list behind the top-level
 * RuleAdapter and derives the second-level check flags. Each top-level row nests a second-level
 * RuleAdapter, whose rows lay out leaf chips through setRule. Chip taps, row taps and the
 * select-all button all edit the same bean objects and then refresh an adapter. sure() sends the
 * action codes of the checked leaves, and a successful save result closes the screen.
 */
package com.tellarix.app.mine.administrator.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.administrator.model.IAdministratorQuanXianModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorAdminListPresenter;
import com.tellarix.app.mine.administrator.presenter.AdministratorAdminSavePresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AdministratorQuanXianNewActivity extends BaseTitleActivity implements ICommonModel, IAdministratorQuanXianModel {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.all_select)
    TextView all_select;
    /**
     * name and id come from the intent; a null or empty name puts the screen in read-only mode,
     * which the row and chip tap handlers check before changing anything.
     */
    private String name;
    private String id;
    /**
     * Backing list held by reference by the top-level RuleAdapter, so onSuccess must clear and
     * refill this same instance rather than replace it.
     */
    private List<AdministratorQuanXianNewBean.DataBean> administratorQuanXianNewBeans = new ArrayList<>();
    private AdministratorAdminListPresenter listPresenter;
    private AdministratorAdminSavePresenter savePresenter;
    /**
     * Static, so it outlives each activity instance; it is cleared on deselect-all and in
     * onDestroy.
     */
    public static List<String> mIdList = new ArrayList<>();
    private RuleAdapter adapter;
    @BindView(R.id.admins_name)
    LinearLayout admins_name;
    /**
     * Direction of the next select-all tap; it starts false, so the first tap selects everything.
     */
    private boolean isSelectAll = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_administrator_newquanxian;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("分派权限");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        if (name != null) {
            tvName.setText("管理员名称：" + name);
        }
        // The adapter is attached before the load request is sent, so onSuccess always has an
        // adapter to notify.
        setAdapter();
        listPresenter = new AdministratorAdminListPresenter(this);
        // No name means viewing one's own permissions: the list is requested without an id, and
        // the admin name row and confirm button are hidden, so nothing can be saved.
        if (TextUtils.isEmpty(name)) {
            listPresenter.children_nav_list_new(this, GetRd3KeyUtil.getRd3Key(this));
            setTitle("我的权限");
            admins_name.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
        } else {
            // Otherwise the permissions of the administrator with the intent's id are loaded for
            // editing.
            listPresenter.admin_nav_list_newt(this, id, GetRd3KeyUtil.getRd3Key(this));
        }

        savePresenter = new AdministratorAdminSavePresenter(this);
    }

    private void setAdapter() {
        // Top-level adapter: not second-level, and -1 as the parent index because top-level rows
        // have no parent.
        adapter = new RuleAdapter(administratorQuanXianNewBeans, false ,false,-1);
        mlvContent.setAdapter(adapter);
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.all_select, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                // Deselecting also empties the static id list; selecting leaves it as it is.
                if (isSelectAll) {
                    mIdList.clear();
                    isSelectAll = false;
                    all_select.setText("全选");
                    setCheck(false);
                } else {
                    isSelectAll = true;
                    all_select.setText("全不选");
                    setCheck(true);
                }
                // One refresh of the top-level adapter rebinds every row, which recreates the
                // nested adapters and chips from the updated flags.
                adapter.notifyDataSetChanged();
                break;

            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * Writes the same state to every second-level check flag and every leaf checked value;
     * top-level check flags are left unchanged.
     */
    private void setCheck(boolean isSelect) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            for (int j = 0; j < adapter.getData().get(i).children.size(); j++) {
                adapter.getData().get(i).children.get(j).check = isSelect;
                for (int k = 0; k < adapter.getData().get(i).children.get(j).children.size(); k++) {
                    adapter.getData().get(i).children.get(j).children.get(k).checked = isSelect ? 1 : 0;
                }
            }
        }
    }

    /**
     * Builds a comma-separated string from the action codes of all checked leaves, in list order.
     * For example, checked leaves with codes 11 and 12 give "11,12," and then "11,12" once the
     * trailing comma is cut; with nothing checked, the empty string is sent.
     */
    private void sure() {
        String isView = "";

        for (int i = 0; i < adapter.getData().size(); i++) {
            for (int j = 0; j < adapter.getData().get(i).children.size(); j++) {
                for (int k = 0; k < adapter.getData().get(i).children.get(j).children.size(); k++) {
                    Log.e("jgy111111", adapter.getData().get(i).children.get(j).children.get(k).action_code + "");
                    if (adapter.getData().get(i).children.get(j).children.get(k).checked == 1) {
                        isView += adapter.getData().get(i).children.get(j).children.get(k).action_code + ",";
                    }
                }
            }
        }

        // Needed because cutting the last character from an empty string would throw.
        if (!TextUtils.isEmpty(isView)) {
            isView = isView.substring(0, isView.length() - 1);
        }
        // Recreates the save presenter if it is missing, so the call below cannot fail on null.
        if (savePresenter == null) {
            savePresenter = new AdministratorAdminSavePresenter(this);
        }
        savePresenter.save_admin_nav_new(this, isView, id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * @param currentPosition 一级分类坐标
     * @param position        二级分类坐标
     */
    private void setRule(AutoFlowLayout rulegrid, final List<AdministratorQuanXianNewBean.DataBean> list, int currentPosition, int position) {
        // Rebuilds the chip row from scratch on each bind. currentPosition and position locate the
        // owning second-level row in the top-level adapter's data, so a tap can update that row's
        // check flag.
        rulegrid.removeAllViews();
        Log.e("jgy",currentPosition+"--"+position);
        for (int i = 0; i < list.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rulegridadapter_item, null);
            final TextView textView = view.findViewById(R.id.content);
            textView.setText(list.get(i).label);
            // Only leaves with checked == 1 get the selected style here; others keep the style
            // from the inflated layout.
            if (list.get(i).checked == 1) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored in read-only mode.
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    // Tapping an unchecked chip checks it, and tapping a checked one unchecks it.
                    if (list.get(finalI).checked != 1) {
                        list.get(finalI).checked = 1;
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                        // Checking a leaf whose is_view is "0" also checks the first sibling whose
                        // is_view is "1". For siblings ["1" unchecked, "0" unchecked], tapping the
                        // second checks both; the first is restyled only when the refresh below
                        // rebuilds the chips.
                        if ("0".equals(list.get(finalI).is_view)) {
                            for (int i = 0; i < list.size(); i++) {
                                if ("1".equals(list.get(i).is_view)) {
                                    list.get(i).checked = 1;
                                    break;
                                }
                            }
                        }

                        // The second-level flag becomes true only if no sibling still has checked
                        // == 0 after this tap.
                        boolean allCheck = true;

                        for (int i = 0;i<list.size();i++){
                            if (list.get(i).checked == 0 ){
                                allCheck = false;
                                break;
                            }
                        }
                        Log.e("jgy",currentPosition+"--"+position);
                        // adapter is the activity's top-level adapter, so currentPosition indexes
                        // a top-level row and position a second-level row inside it.
                        adapter.getData().get(currentPosition).children.get(position).check = allCheck;
                    } else {
                        list.get(finalI).checked = 0;
                        textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);

                        // Any unchecked leaf clears its parent second-level flag.
                        adapter.getData().get(currentPosition).children.get(position).check = false;
                    }
                    // Refreshing the top-level adapter rebinds all rows and recreates this chip
                    // row from the updated values.
                    adapter.notifyDataSetChanged();
                }
            });
            rulegrid.addView(view);
        }
    }

    @Override
    public void onSuccess(RoleListBean roleListBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // A null result is ignored, and a result with any code other than the success code neither
        // toasts nor closes the screen.
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "分派成功");
            finish();
        }
    }

    @Override
    public void onSuccess(AdministratorQuanXianBean administratorQuanXianBean) {

    }

    @Override
    public void onSuccess(AdministratorQuanXianNewBean administratorQuanXianNewBean) {
        // Refilled in place because the top-level adapter holds this list instance.
        administratorQuanXianNewBeans.clear();
        administratorQuanXianNewBeans.addAll(administratorQuanXianNewBean.data);
        // Marks a second-level row checked when none of its leaves has checked == 0, so a row with
        // no leaves is marked too. Flags that are already true are never reset here.
        for (int i = 0; i < administratorQuanXianNewBeans.size(); i++) {
            for (int k = 0; k < administratorQuanXianNewBeans.get(i).children.size(); k++) {
                boolean isAll = true;
                for (int m = 0; m < administratorQuanXianNewBeans.get(i).children.get(k).children.size(); m++) {
                    if (administratorQuanXianNewBeans.get(i).children.get(k).children.get(m).checked == 0) {
                        isAll = false;
                    }
                }
                if (isAll) {
                    administratorQuanXianNewBeans.get(i).children.get(k).check = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mIdList is static, so it is cleared here; otherwise it would keep its contents after
        // this screen closes.
        if (mIdList != null) {
            mIdList.clear();
        }
    }

    /**
     * One class serves both levels. With isTwo false it renders grey 16-size top-level rows that
     * each nest an adapter, and with isTwo true it renders white 14-size second-level rows with a
     * check icon and leaf chips.
     */
    public class RuleAdapter extends BaseQuickAdapter<AdministratorQuanXianNewBean.DataBean, BaseViewHolder> {

        boolean isTwo = false;
        boolean isThree = false;

        /**
         * Index of the parent top-level row, passed to setRule; it is -1 in the top-level adapter,
         * where setRule is never reached because that needs isTwo.
         */
        int onePosition = 0;

        public RuleAdapter(List<AdministratorQuanXianNewBean.DataBean> data, boolean isTwo, boolean isThree, int position) {
            super(R.layout.item_ruleadapter_item, data);
            this.isTwo = isTwo;
            this.isThree = isThree;
            this.onePosition = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, final AdministratorQuanXianNewBean.DataBean item) {
            helper.setText(R.id.title, item.label);
            // The check icon is visible only on second-level rows.
            helper.setGone(R.id.check_icon, isTwo);
            if (item.check) {
                helper.setImageResource(R.id.check_icon, R.drawable.icon_pan_check_s);
            } else {
                helper.setImageResource(R.id.check_icon, R.drawable.icon_pan_check);
            }

            TextView textView = helper.getView(R.id.title);
            LinearLayout linearLayout = helper.getView(R.id.rule_layout);

            if (isTwo) {
                textView.setTextSize(14);
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                textView.setTextSize(16);
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    // Flips this row's check flag and copies it to each child's checked value; at
                    // the second level these children are the leaf chips, so the whole row is
                    // selected or cleared at once. Only this adapter is refreshed.
                    item.check = !item.check;
                    for (int j = 0; j < item.children.size(); j++) {
                        item.children.get(j).checked = item.check ? 1 : 0;
                    }
                    notifyDataSetChanged();
                }
            });

            // The divider is shown only for rows that have children; it is hidden again below when
            // there are none.
            helper.setGone(R.id.layout_line, true);

            if (item.children.size() > 0) {
                if (isTwo) {
                    AutoFlowLayout rulegrid = helper.getView(R.id.list_rule);
                    final List<AdministratorQuanXianNewBean.DataBean> list = item.children;
                    // getAdapterPosition() is this row's index within its parent's children, and
                    // it is paired with onePosition so a chip tap can find this row again.
                    setRule(rulegrid, list, onePosition, helper.getAdapterPosition());
                    helper.setGone(R.id.list_rule, true);
                } else {
                    helper.setGone(R.id.list_rule, false);
                    RecyclerView recyclerView = helper.getView(R.id.twochildren);
                    // Each bind of a top-level row creates a new second-level adapter over that
                    // row's children, passing the row's own index as the parent index.
                    RuleAdapter twoAdapter = new RuleAdapter(item.children, true, false,helper.getAdapterPosition());
                    recyclerView.setAdapter(twoAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                }
            } else {
                helper.setGone(R.id.layout_line, false);
            }
        }
    }

    /**
     * Binds only a label into the same chip layout that setRule inflates.
     */
    public class RuleGridAdapter extends BaseQuickAdapter<AdministratorQuanXianNewBean.DataBean, BaseViewHolder> {

        public RuleGridAdapter(List<AdministratorQuanXianNewBean.DataBean> data) {
            super(R.layout.item_rulegridadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdministratorQuanXianNewBean.DataBean dataBean) {
            helper.setText(R.id.content, dataBean.label);
        }
    }
}
