/*
 * Search entry screen where the user types a keyword and picks one of four radio kinds. The search
 * action puts the keyword and the kind's page index into a bundle for IndexSearchResultActivity.
 * Goods is checked on start, so the index is 0 unless another kind is picked. The finish action
 * hides the keyboard and then closes the screen.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

/**
 * 首页搜索: a keyword and the kind to search (goods, customers, sale orders, purchase orders). The
 * search opens IndexSearchResultActivity on the page of the chosen kind.
 */
public class IndexSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.index_search_group)
    RadioGroup index_search_group;
    @BindView(R.id.goods)
    RadioButton goods;
    @BindView(R.id.kehu)
    RadioButton kehu;
    @BindView(R.id.sale)
    RadioButton sale;
    @BindView(R.id.caigou)
    RadioButton caigou;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @Override
    protected int getLayout() {
        return R.layout.activity_index_search;
    }

    @Override
    protected void initEventAndData() {
        // Checking goods up front makes sure the group has a checked button when the search runs.
        goods.setChecked(true);
    }

    /**
     * Page index of IndexSearchResultActivity: 0 goods, 1 customers, 2 sale orders, 3 purchase
     * orders.
     */
    private int getSelectPosition() {
        int checkedId = index_search_group.getCheckedRadioButtonId();
        if (checkedId == R.id.kehu) {
            return 1;
        } else if (checkedId == R.id.sale) {
            return 2;
        } else if (checkedId == R.id.caigou) {
            return 3;
        }
        // Goods, and any id not listed (including -1 when nothing is checked), map to page 0.
        return 0;
    }

    void index_search_finish() {
        KeyboardUtil.hideKeyboard(et_search);
        finish();
    }

    void index_search() {
        // An empty keyword shows a toast and stops before the keyboard is hidden or anything is
        // opened.
        if (EditTextUtil.isEditTextEmpty(et_search)) {
            showToast("搜点什么吧");
            return;
        }
        KeyboardUtil.hideKeyboard(et_search);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", EditTextUtil.getEditTxtContent(et_search));
        // The result screen receives the bundle keys "keyword" and "selectposition". For example,
        // with sale checked, selectposition is 2.
        bundle.putInt("selectposition", getSelectPosition());
        gotoActivity(IndexSearchResultActivity.class, bundle);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }
}
