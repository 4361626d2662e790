/*
 * Shows search results for one keyword across four fragments: goods, customers, sale orders and
 * purchase storage. The keyword and starting tab come from the intent extras, and each fragment is
 * built with that keyword and placed in a pager in a fixed order. The radio group and
 * selectPosition pick the page, and selectPosition also shows the underline image for that page.
 * Pressing tv_add sends the text typed in the search box to all four fragments at once, not just
 * the visible one.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.homenew.fragment.SearchCustomerFragment;
import com.tellarix.app.homenew.fragment.SearchGoodsFragment;
import com.tellarix.app.homenew.fragment.SearchPurchaseStorageFragment;
import com.tellarix.app.homenew.fragment.SearchSaleOrderFragment;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexSearchResultActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.iv_line4)
    ImageView iv_line4;
    /**
     * Stays null when the intent has no extras, and the fragments are then created with a null
     * keyword.
     */
    private String keyword;
    /**
     * Index into fragmentList; Bundle.getInt yields 0 when "selectposition" is absent, so the
     * goods page is the default.
     */
    private int position = 0;
    /**
     * The order of this list is a contract: tv_add and selectPosition address the fragments by
     * index 0 to 3.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
            position = bundle.getInt("selectposition");
            etSearch.setText(keyword);
        }
        fragmentList = new ArrayList<>();
        // Index 0 is goods, 1 customers, 2 sale orders and 3 purchase storage; reordering these
        // adds breaks the casts in tv_add.
        fragmentList.add(SearchGoodsFragment.getInstance(keyword));
        fragmentList.add(SearchCustomerFragment.getInstance(keyword));
        fragmentList.add(SearchSaleOrderFragment.getInstance(keyword));
        fragmentList.add(SearchPurchaseStorageFragment.getInstance(keyword));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // Sets the underline and the page directly, before the listener exists, so the radio
        // group's checked button is not changed by this call.
        selectPosition(position);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The button order differs from the page order: rb_daifahuo opens page 2 and
                // rb_yifahuo opens page 1. Ids not listed here change nothing.
                switch (i) {
                    case R.id.rb_all:
                        selectPosition(0);
                        break;
                    case R.id.rb_daifahuo:
                        selectPosition(2);
                        break;
                    case R.id.rb_yifahuo:
                        selectPosition(1);
                        break;
                    case R.id.rb_caigou:
                        selectPosition(3);
                        break;
                }
            }
        });

    }

    /**
     * Refreshes every fragment with the current text. Each cast depends on the index order in
     * fragmentList, so a mismatch throws ClassCastException.
     */
    @OnClick(R.id.tv_add)
    void tv_add() {
        // An empty box shows a toast and returns before any fragment is queried.
        if (EditTextUtil.isEditTextEmpty(etSearch)) {
            IndexSearchResultActivity.this.showToast("搜点什么吧");
            return;
        }
        ((SearchGoodsFragment) fragmentList.get(0)).getData(EditTextUtil.getEditTxtContent(etSearch), mContext);
        ((SearchCustomerFragment) fragmentList.get(1)).getData(EditTextUtil.getEditTxtContent(etSearch), mContext);
        ((SearchSaleOrderFragment) fragmentList.get(2)).getData(EditTextUtil.getEditTxtContent(etSearch), mContext);
        ((SearchPurchaseStorageFragment) fragmentList.get(3)).getData(EditTextUtil.getEditTxtContent(etSearch), mContext);
    }

    /**
     * Keeps exactly one of the four underline images visible and moves the pager to the same
     * index; for example, 2 shows ivLine3, hides the other three and opens the sale-order page.
     * Values outside 0 to 3 change nothing.
     */
    private void selectPosition(int selectPosition) {
        switch (selectPosition) {
            case 0:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                iv_line4.setVisibility(View.GONE);
                // The page switch is skipped once unbind has set vpContent to null.
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                break;
            case 1:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                iv_line4.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                break;
            case 2:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                iv_line4.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(2);
                }
                break;
            case 3:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                iv_line4.setVisibility(View.VISIBLE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(3);
                }
                break;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_index_search_restult;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Only tv_return is routed here. The keyboard is hidden before finish() so it does not stay
     * open over the previous screen.
     */
    @OnClick(R.id.tv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
        }

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }
}
