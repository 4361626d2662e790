/*
 * Shows the offline supplier list grouped under index letters, reloads it through a presenter when
 * the screen opens, when a search is submitted from the keyboard, when the refresh control is
 * tapped or after an edit screen returns, and hands a chosen supplier back to the caller as extra
 * "bean" with result code 100. Each response is split by map key into one group per key, sorted by
 * key with the "#" group moved last. The strings list holds those keys in the same order as the
 * adapter's groups, which lets the side index scroll to a group by its position. A supplier
 * created on the add screen is returned at once without reloading.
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
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.common.presenter.ChooseSupplierCustomerPresenter;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SideIndexLetter;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.offlineorder.view.AddSuppliersActivity;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 选择供应商
 */
public class PurchaseSupplieListActivity extends BaseActivity {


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
    /**
     * Created on the first load and reused, so its model callback is registered only once.
     */
    private ChooseSupplierCustomerPresenter chooseSupplierCustomerPresenter;
    /**
     * Groups in the map's iteration order, rebuilt on every non-empty response before being sorted
     * into listBeans.
     */
    private List<OfflineSupplierItemBean> chooseSupplierListBean = new ArrayList<>();
    /**
     * Sorted groups passed to the outer adapter; it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    List<OfflineSupplierItemBean> listBeans = new ArrayList<>();
    /**
     * Group keys kept index-aligned with listBeans; the side index receives this list and searches
     * it for a touched letter.
     */
    List<String> strings = new ArrayList<>();
    private ChooseSupplieAdapter chooseSupplieAdapter;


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
        return R.layout.activity_purchase_choose_supplie_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The adapter must exist before the first request, because the response callback calls
        // notifyDataSetChanged on it.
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
        intent.setClass(mContext, AddSuppliersActivity.class);
        // Request code 100 is matched in onActivityResult, which forwards the new supplier to the
        // caller.
        startActivityForResult(intent, 100);
    }

    private void sethSearch() {
        tv_qiehuanchangku.setVisibility(View.GONE);
        indexLetter.setOverlayTextView(tv_touch_letter)
                .setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {
                    @Override
                    public void onTouchAction(String touchedLetterText, int position) {
                        // Scrolls to the first group whose key equals the touched letter; a letter
                        // with no group leaves the list where it is.
                        for (int i = 0; i < strings.size(); i++) {
                            if (TextUtils.equals(strings.get(i), touchedLetterText)) {
                                if (xrv_content.getLayoutManager() != null) {
                                    // Index i in strings is the adapter position of that group,
                                    // because both lists are built and reordered together.
                                    xrv_content.getLayoutManager().scrollToPosition(i);
                                }
                                break;
                            }
                        }
                    }
                });
    }

    private void setAdapter() {
        chooseSupplieAdapter = new ChooseSupplieAdapter(listBeans);
        xrv_content.setAdapter(chooseSupplieAdapter);
        xrv_content.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setInputSearch() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditTextUtil.getEditTxtContent(et_search);
                    KeyboardUtil.hideKeyboard(v);
                    // The search text is read again inside setRequestPage and sent as the filter.
                    setRequestPage();
                    return true;
                }
                return false;
            }
        });

    }

    private void setRequestPage() {
        if (chooseSupplierCustomerPresenter == null) {
            chooseSupplierCustomerPresenter = new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
                @Override
                public void onGetListBean(ChooseSupplierListBean bean) {
                    // A missing or empty map shows the empty view and hides both the list and the
                    // side index.
                    if (bean.data.list == null || bean.data.list.size() < 1) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrv_content.setVisibility(View.GONE);
                        indexLetter.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrv_content.setVisibility(View.VISIBLE);
                        indexLetter.setVisibility(View.VISIBLE);
                        Map<String, List<OfflineSupplierItemBean>> list = bean.data.list;
                        chooseSupplierListBean.clear();
                        strings.clear();
                        for (Map.Entry<String, List<OfflineSupplierItemBean>> entry : list.entrySet()) {
                            chooseSupplierListBean.add(new OfflineSupplierItemBean(entry.getValue(), entry.getKey()));
                            strings.add(entry.getKey());
                        }
                        listBeans.clear();
                        // Natural String order puts "#" before letters, for example keys B, #, A
                        // become #, A, B.
                        Collections.sort(strings);
                        // Rebuilds listBeans in sorted-key order by matching each key to the group
                        // with that title.
                        for (int i = 0; i < strings.size(); i++) {
                            for (int j = 0; j < chooseSupplierListBean.size(); j++) {
                                if (strings.get(i).equals(chooseSupplierListBean.get(j).title)) {
                                    listBeans.add(chooseSupplierListBean.get(j));
                                }
                            }
                        }
                        for (int i = 0; i < listBeans.size(); i++) {
                            // Moves the "#" group and its key to the end of both lists at the same
                            // index, so #, A, B becomes A, B, #; only the first match is moved.
                            if (listBeans.get(i).title.equals("#")) {
                                String zimu = strings.get(i);
                                strings.remove(i);
                                strings.add(zimu);
                                OfflineSupplierItemBean listBean = listBeans.get(i);
                                listBeans.remove(i);
                                listBeans.add(listBean);
                                break;
                            }
                        }
                        // The side index shows exactly the keys in list order, including "#" at
                        // the end when present.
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
                }
            });
        }
        // Runs on every call, using the current search text as the filter.
        chooseSupplierCustomerPresenter.offline_supplier_list_all(this, GetRd3KeyUtil.getRd3Key(this), EditTextUtil.getEditTxtContent(et_search));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the add screen counts; the new supplier's id, name and phone
        // from the extras become a bean with an empty address, which is returned with the same
        // "bean" extra as a tapped row.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }

            OfflineSupplierItemBean bean = new OfflineSupplierItemBean();
            bean.offline_id = data.getStringExtra("id");
            bean.offline_name = data.getStringExtra("name");
            bean.offline_tel = data.getStringExtra("phone");
            bean.address = "";

            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(100, intent);
            finish();
            
        } else if (requestCode == 200) {
            // Edit screen results reload the list whatever the result code is.
            setRequestPage();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * Binds one supplier row inside a letter group; tapping the row selects that supplier, while
     * tapping edit opens the edit screen.
     */
    public class ChooseSupplieItemAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {


        public ChooseSupplieItemAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_purchase_supplie_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSupplierItemBean item) {
            helper.setText(R.id.tv_name, item.offline_name);
            helper.setText(R.id.offline_user_name, item.supplier_sn);
            helper.setText(R.id.add_time, "添加时间:" + item.add_time);
            // Province, city, district and address are joined with no separators.
            helper.setText(R.id.notes, item.province + item.city + item.district + item.address);
            helper.setText(R.id.tv_phone, item.offline_tel == null ? "" : item.offline_tel);
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", item);
                    // Selection ends this screen, returning the tapped supplier under "bean" with
                    // result code 100.
                    setResult(100, intent);
                    finish();
                }
            });
            helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AddSuppliersActivity.class);
                    intent.putExtra("bean", item);
                    // Request code 200 makes onActivityResult reload the list when the edit screen
                    // closes.
                    startActivityForResult(intent, 200);
                }
            });
        }
    }

    /**
     * Binds one letter group: a header with the key and a nested list of that group's suppliers.
     */
    public class ChooseSupplieAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {


        public ChooseSupplieAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_choose_supplie, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSupplierItemBean item) {
            helper.setText(R.id.tv_zimu, item.title);
            // The refresh control appears only on the first group, at adapter position 0.
            helper.setVisible(R.id.update_list, helper.getAdapterPosition() == 0);
            RecyclerView recyclerView = helper.getView(R.id.supplie_list);
            // A new inner adapter is set on each bind, so a recycled view holder shows the group
            // it is now bound to.
            recyclerView.setAdapter(new ChooseSupplieItemAdapter(item.listBeans));
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled holders keep their decorations, so adding one on every bind would stack
            // spacing; the count check adds it only once.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 2),
                        R.color.transparent));
            }
            helper.setOnClickListener(R.id.update_list, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reloads with the current search text, just like a keyboard search.
                    setRequestPage();
                }
            });
        }
    }
}
