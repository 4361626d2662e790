/*
 * Shows a brand picker that groups brands under keys sent by the server, sorts the groups, and
 * puts a fixed "不限" group first. initEventAndData creates the adapter over listBeans, requests the
 * list, then wires the side letter index and the search box. Each server response rebuilds strings
 * and listBeans in place and notifies the adapter, so the adapter always sees the same list
 * object. Tapping a brand returns it under the "bean" extra with result code 100. Adding a brand
 * via BrandAddActivity triggers a reload when that screen returns 100.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.brand.view.BrandAddActivity;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.common.presenter.ChooseSupplierCustomerPresenter;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SideIndexLetter;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Works through two nested adapters: the outer one draws one row per key group, and the inner one
 * lists that group's brands.
 */
public class ChooseBrandListActivity extends BaseActivity {

    @BindView(R.id.index_letter)
    SideIndexLetter indexLetter;
    @BindView(R.id.tv_touch_letter)
    TextView tv_touch_letter;
    @BindView(R.id.xrv_content)
    RecyclerView xrv_content;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tv_qiehuanchangku;

    @BindView(R.id.tv_dialog)
    TextView tv_dialog;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.empty_view)
    View emptyView;

    private ChooseSupplierCustomerPresenter chooseSupplierCustomerPresenter;
    /**
     * Holds one group per server key in map iteration order, before sorting; it is cleared and
     * refilled on every response.
     */
    private List<OfflineSupplierItemBean> chooseSupplierListBean = new ArrayList<>();
    private ChooseSupplieAdapter chooseSupplieAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_brand;
    }


    @Override
    protected void initEventAndData() {

        // setAdapter has to run before the first request, because the response callback notifies
        // chooseSupplieAdapter.
        setAdapter();
        setRequestPage();
        sethSearch();
        setInputSearch();
    }

    @OnClick(R.id.tv_return)
    void tv_return() {
        finish();
    }

    @OnClick(R.id.tv_dialog)
    void tv_dialog() {
        Intent intent = new Intent();
        intent.setClass(this, BrandAddActivity.class);
        // Request code 100 is the value onActivityResult checks before reloading the list.
        startActivityForResult(intent, 100);
    }

    private void sethSearch() {
        tv_qiehuanchangku.setVisibility(View.GONE);
        indexLetter.setOverlayTextView(tv_touch_letter)
                .setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {
                    @Override
                    public void onTouchAction(String touchedLetterText, int position) {
                        // The letter is looked up in strings, but the adapter shows listBeans,
                        // which has the "不限" group put in front. The index found here is
                        // therefore shifted by one to reach the matching adapter row.
                        for (int i = 0; i < strings.size(); i++) {
                            if (TextUtils.equals(strings.get(i), touchedLetterText)) {
                                RecyclerView.LayoutManager layoutManager = xrv_content.getLayoutManager();
                                if (layoutManager != null) {
                                    // Example: with strings [A, B, C], touching B matches i = 1,
                                    // so the list scrolls to row 2, because row 0 holds the "不限"
                                    // group.
                                    layoutManager.scrollToPosition(i + 1);
                                }
                                break;
                            }
                        }
                    }
                });

    }

    private void setAdapter() {
        // The adapter keeps listBeans by reference, so responses must change that list in place;
        // assigning a new list would leave the adapter showing stale rows.
        chooseSupplieAdapter = new ChooseSupplieAdapter(listBeans);
        xrv_content.setAdapter(chooseSupplieAdapter);
        xrv_content.setLayoutManager(new LinearLayoutManager(this));
    }

    public class ChooseSupplieAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {

        public ChooseSupplieAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_choose_supplie, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final OfflineSupplierItemBean item) {
            holder.setText(R.id.tv_zimu, item.title);
            holder.setText(R.id.choose_supplie_title,"找不到品牌?");
            // Only the first row, which is the "不限" group once a response has arrived, shows the
            // refresh control.
            holder.setVisible(R.id.update_list, holder.getAdapterPosition() == 0);
            RecyclerView view = holder.getView(R.id.supplie_list);
            // Rows are recycled, so a fresh inner adapter is set on each bind; the decoration
            // check stops dividers from stacking up on a reused RecyclerView.
            view.setAdapter(new ChooseSupplieItemAdapter(item.listBeans));
            view.setLayoutManager(new LinearLayoutManager(mContext));
            if (view.getItemDecorationCount() == 0) {
                view.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, .5f), R.color.line_light_color));
            }
            holder.setOnClickListener(R.id.update_list, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refresh repeats the request with whatever text is currently in the search
                    // box.
                    setRequestPage();
                }
            });
        }
    }

    public class ChooseSupplieItemAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {

        public ChooseSupplieItemAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_choose_brand, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final OfflineSupplierItemBean item) {
            holder.setText(R.id.titem_brand_name, item.brandname);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen item is put into the result intent, and the activity finishes at
                    // once; the caller reads it under "bean" with result code 100.
                    Intent intent = new Intent();
                    intent.putExtra("bean", item);
                    setResult(100, intent);
                    finish();
                }
            });
        }
    }

    private void setInputSearch() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditTextUtil.getEditTxtContent(et_search);
                    // 隐藏软键盘
                    KeyboardUtil.hideKeyboard(v);
                    //请求网络
                    setRequestPage();
                    return true;
                }
                return false;
            }
        });
    }


    private void setRequestPage() {
        // The presenter and its callback are created on the first call only; later calls just send
        // the request again, this time with the current search text.
        if (chooseSupplierCustomerPresenter == null) {
            chooseSupplierCustomerPresenter = new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
                @Override
                public void onGetListBean(ChooseSupplierListBean bean) {
                    Map<String, List<OfflineSupplierItemBean>> list = bean.data.list;
                    // Both lists are emptied first so that a repeated response replaces the
                    // previous groups instead of adding to them.
                    chooseSupplierListBean.clear();
                    strings.clear();
                    for (Map.Entry<String, List<OfflineSupplierItemBean>> entry : list.entrySet()) {
                        chooseSupplierListBean.add(new OfflineSupplierItemBean(entry.getValue(), entry.getKey()));
                        strings.add(entry.getKey());
                    }
                    listBeans.clear();
                    // Sorts keys by String natural order, then appends groups in that order; map
                    // keys are unique, so each key matches exactly one group. Example: keys {C, A}
                    // give strings [A, C], and listBeans becomes [不限, A, C] after the insert
                    // below.
                    Collections.sort(strings);
                    // 按字母顺序排列分组
                    for (int i = 0; i < strings.size(); i++) {
                        for (int i1 = 0; i1 < chooseSupplierListBean.size(); i1++) {
                            if (strings.get(i).equals(chooseSupplierListBean.get(i1).title)) {
                                listBeans.add(chooseSupplierListBean.get(i1));
                            }
                        }
                    }
                    //添加一个不限的品牌 给商品列表 获取全部品牌的分类
                    List<OfflineSupplierItemBean> beans = new ArrayList<>();
                    beans.add(new OfflineSupplierItemBean("不限品牌", ""));
                    listBeans.add(0, new OfflineSupplierItemBean(beans, "不限"));
                    // The index receives the sorted keys without "不限", which is why touch
                    // positions are offset by one.
                    indexLetter.setList(strings);
                    chooseSupplieAdapter.notifyDataSetChanged();
                    if (listBeans.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrv_content.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrv_content.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Each request sends this activity, the key from GetRd3KeyUtil and the current search box
        // text.
        chooseSupplierCustomerPresenter.merchants_brand_list_all(this, GetRd3KeyUtil.getRd3Key(this), EditTextUtil.getEditTxtContent(et_search));
    }

    /**
     * listBeans holds the rows the outer adapter shows, and strings holds the sorted keys that
     * feed the side index; both are created with the activity, before initEventAndData runs.
     */
    List<OfflineSupplierItemBean> listBeans = new ArrayList<>();
    List<String> strings = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when BrandAddActivity returns 100; any other result, such as backing out,
        // leaves the list unchanged.
        if (requestCode == 100 && resultCode == 100) {
            //刷新
            setRequestPage();
        }

    }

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
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
