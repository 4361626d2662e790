/*
 * Shows a pending-review screen with two order lists, offline orders and sale returns, as
 * fragments in a pager that cannot be swiped. A radio group is the only way to switch pages and
 * move the underline. The search action sends the same query text to both fragments at once. It
 * does this by casting the entries of fragmentList by index.
 */
package com.tellarix.app.homenew;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.homenew.fragment.IndexOfflineOrdersFragment;
import com.tellarix.app.homenew.fragment.IndexSaleReturnOrdersFragment;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ToBeeviewedActivity extends BaseTitleActivity {
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Index 0 is IndexOfflineOrdersFragment and index 1 is IndexSaleReturnOrdersFragment; tv_add
     * casts by these positions, so the order added in initEventAndData must stay the same.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tobeeviewed;
    }

    @Override
    protected void initEventAndData() {
        setTitle("待审核");
        fragmentList.add(new IndexOfflineOrdersFragment());
        fragmentList.add(new IndexSaleReturnOrdersFragment());

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // Swiping is turned off, so page changes come only through the radio group and stay in
        // step with the underlines.
        vpContent.setNoScroll(true);
        // A limit of 2 covers both pages, so the pager keeps the other fragment created while one
        // is shown.
        vpContent.setOffscreenPageLimit(2);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        selectPosition(0);
                        break;
                    case R.id.rb_daifahuo:
                        selectPosition(1);
                        break;
                }
            }
        });

    }

    /**
     * Shows the underline of the selected tab, hides the other and moves the pager; values other
     * than 0 or 1 change nothing.
     */
    private void selectPosition(int selectPosition) {
        switch (selectPosition) {
            case 0:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                break;
            case 1:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick(R.id.tv_add)
    void tv_add() {
        // An empty search box only shows a toast. Otherwise the same text goes to both fragments,
        // so both lists are filtered, not just the visible one.
        if (EditTextUtil.isEditTextEmpty(etSearch)) {
            showToast("搜点什么吧");
            return;
        }
        ((IndexOfflineOrdersFragment) fragmentList.get(0)).getData(EditTextUtil.getEditTxtContent(etSearch));
        ((IndexSaleReturnOrdersFragment) fragmentList.get(1)).getData(EditTextUtil.getEditTxtContent(etSearch));
    }
}
