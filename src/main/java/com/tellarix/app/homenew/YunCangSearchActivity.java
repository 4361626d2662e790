/*
 * Runs a goods search screen: the keyword, the search mode, a sort field and direction, and a
 * province/city/district filter are sent through HomeIndexSearchPresenter.yuncang_list. Results
 * come back in onSuccess(GoodsListBean) and fill UnsalableAdapter. Page 1 replaces the rows and
 * later pages append. The search button, both sort buttons and the region picker reset page to 1
 * before calling requestPage, pull-to-refresh does the same when the keyword is non-empty, and
 * load-more increments page, with onFail rolling a failed load-more back. The picker reads three
 * parallel name/id tables that initRegionData builds once from the cached "addressList" JSON.
 */
package com.tellarix.app.homenew;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.bean.GoodsListItemBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the two model interfaces implemented here, only onSuccess(GoodsListBean) and onFail act; the
 * other callbacks are empty.
 */
public class YunCangSearchActivity extends BaseActivity implements IndexSearchModel, IAreaRegionModel {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.xrv_content)
    RecyclerView xrv_content;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.all_pro)
    RadioButton all_pro;
    @BindView(R.id.ll_)
    FrameLayout ll_;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.yuncang_layout)
    LinearLayout yuncang_layout;
    @BindView(R.id.search_yuncang)
    TextView search_yuncang;
    @BindView(R.id.new_order_btn)
    RadioButton new_order_btn;
    @BindView(R.id.sale_btn)
    RadioButton sale_btn;

    /**
     * Created lazily on the first requestPage call and reused for every later request.
     */
    private HomeIndexSearchPresenter indexSearchPresenter;
    private AreaRegionPresenter regionPresenter;
    private boolean isAddFocus;
    private OptionsPickerView regionPickerView;
    int selectPosition = 0;
    private UnsalableAdapter unsalableAdapter;
    /**
     * One-based page number sent with each request; onSuccess treats page == 1 as "replace the
     * list" and any other value as "append".
     */
    private int page = 1;
    /**
     * Set only by onLoadMore, so onFail can tell a failed load-more, whose increment it undoes,
     * from a failed first-page request.
     */
    private boolean loadingMore = false;
    //地区数据（标识地区）
    private List<String> options1Region = new ArrayList<>();
    /**
     * Parallel to options1Region: index i holds the id of the name at index i.
     */
    private List<String> options1RegionId = new ArrayList<>();
    /**
     * Indexed [province][city]; options2RegionId has the same shape and holds the ids.
     */
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * Indexed [province][city][district], aligned with options2Region; options3RegionId holds the
     * matching ids.
     */
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    /**
     * Holds the id of an mList entry ("1", "2" or "3") and is sent unchanged as the search mode.
     */
    private String search_type = "1";
    /**
     * Either "number" or "price" once a sort button has been pressed, and empty before that.
     */
    String order = "";//排序字段
    /**
     * Repeated taps on the same sort button cycle this through "asc", "desc" and "" (unsorted).
     */
    String sort = "";//排序方式
    /**
     * "0" is the id the region tables give their leading catch-all entries, so the initial values
     * match choosing those entries.
     */
    String city = "0";
    String province_id = "0";
    String district_id = "0";
    /**
     * Popup entries whose ids are "1" to "3", so the entry for id n sits at index n - 1.
     */
    private List<DLPopItem> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_yuncang_search;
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
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        et_search.setHint("搜索名称、规格");
        // Must be read before getType, which parses it; the intent is expected to carry "1", "2"
        // or "3".
        search_type = getIntent().getStringExtra("search_type");
        getType();
        setYunDianAdapter();
        getAddress();
        setRefresh();
    }

    private void getType() {
        mList.clear();
        mList.add(new DLPopItem("模糊搜索", "1"));
        mList.add(new DLPopItem("精准搜索", "2"));
        mList.add(new DLPopItem("零件编号", "3"));
        // Maps the id to its list index, e.g. "3" becomes index 2 and shows the third label.
        search_yuncang.setText(mList.get(Integer.parseInt(search_type) - 1).getText());
    }

    /**
     * Sets up the pull-down header and the load-more footer. Both gestures send a request only
     * when the search box has text.
     */
    private void setRefresh() {
        setYunDianAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        /*设置是否可以下拉刷新*/
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // With an empty keyword no request is sent, but finishRefresh is still needed so
                // the header stops its animation.
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    page = 1;
                    requestPage();
                } else {
                    finishRefresh();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    // page is incremented before the request and is rolled back in onFail, but
                    // not on an empty page.
                    page++;
                    // Marks this request as a load-more so onFail knows to undo the increment
                    // above.
                    loadingMore = true;
                    requestPage();
                } else {
                    finishRefresh();
                }
            }
        });
    }

    @OnClick(R.id.search_yuncang)
    void search_yuncang() {
        DLPopupWindow popupWindow = new DLPopupWindow(mContext, mList, 100);
        popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                search_type = mList.get(position).getId();
                search_yuncang.setText(mList.get(position).getText());
            }
        });
        popupWindow.showAsDropDown(yuncang_layout, 0, 0);
    }

    /**
     * If the cache has the region JSON, it is parsed with Gson and its nested data list goes to
     * initRegionData. Otherwise the region presenter is created and asked to fetch the data.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            Gson gson = new Gson();
            String info = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean bean = gson.fromJson(info, AreaRegionBean.class);
            initRegionData(bean.data.data);
        }
    }

    @OnClick({R.id.all_pro, R.id.new_order_btn, R.id.sale_btn})
    void setChangeLisen(View view) {
        switch (view.getId()) {
            case R.id.all_pro:
                setPicker(ll_);
                break;
            case R.id.new_order_btn:
                sale_btn.setChecked(false);
                serDrawableRight(sale_btn, R.drawable.icon_common_sort);
                // Trace for repeated taps while order is "number": "" → "asc" (up icon), "asc" →
                // "desc" (down icon), "desc" → "" (neutral icon). The empty value is then sent as
                // the sort direction.
                if ("number".equals(order)) {
                    if (TextUtils.isEmpty(sort)) {
                        sort = "asc";
                        serDrawableRight(new_order_btn, R.drawable.icon_common_asc);
                    } else if ("asc".equals(sort)) {
                        sort = "desc";
                        serDrawableRight(new_order_btn, R.drawable.icon_common_desc);
                    } else if ("desc".equals(sort)) {
                        sort = "";
                        serDrawableRight(new_order_btn, R.drawable.icon_common_sort);
                    }
                } else {
                    // Coming from the other field, or from no field, always starts at ascending.
                    sort = "asc";
                    serDrawableRight(new_order_btn, R.drawable.icon_common_asc);
                }
                order = "number";
                // A re-sort restarts paging, so onSuccess replaces the list instead of appending
                // to it.
                page = 1;
                requestPage();
                break;
            case R.id.sale_btn:
                new_order_btn.setChecked(false);
                serDrawableRight(new_order_btn, R.drawable.icon_common_sort);
                if ("price".equals(order)) {
                    if (TextUtils.isEmpty(sort)) {
                        sort = "asc";
                        serDrawableRight(sale_btn, R.drawable.icon_common_asc);
                    } else if ("asc".equals(sort)) {
                        sort = "desc";
                        serDrawableRight(sale_btn, R.drawable.icon_common_desc);
                    } else if ("desc".equals(sort)) {
                        sort = "";
                        serDrawableRight(sale_btn, R.drawable.icon_common_sort);
                    }
                } else {
                    sort = "asc";
                    serDrawableRight(sale_btn, R.drawable.icon_common_asc);
                }
                order = "price";
                page = 1;
                requestPage();
                break;
        }
    }

    private void serDrawableRight(RadioButton button, int drawableId) {
        // Replaces only the right-hand compound drawable, sized to its intrinsic bounds; the other
        // three sides are set to null.
        Drawable drawable = getResources().getDrawable(drawableId);
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void requestPage() {
        // Every request sends the full current state: mode, trimmed keyword text, sort field and
        // direction, the three region ids, the page and the key from GetRd3KeyUtil.
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        indexSearchPresenter.yuncang_list(mContext, search_type, EditTextUtil.getEditTxtContent(et_search), order, sort, province_id, city, district_id, page, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void setYunDianAdapter() {
        // Starts from an empty backing list, which onSuccess later clears and appends to.
        unsalableAdapter = new UnsalableAdapter(new ArrayList<>());
        xrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        xrv_content.setAdapter(unsalableAdapter);
        xrv_content.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
        xrv_content.setNestedScrollingEnabled(false);
    }

    //滞销适配器
    public class UnsalableAdapter extends BaseQuickAdapter<GoodsListItemBean, BaseViewHolder> {

        public UnsalableAdapter(List<GoodsListItemBean> data) {
            // Each row is inflated from item_yuncang, and the passed list becomes the adapter's
            // data.
            super(R.layout.item_yuncang, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsListItemBean item) {
            // The thumbnail path from the item is appended to a fixed image host before loading.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.goods_thumb));
            helper.setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格  " + item.goods_spec)
                    .setText(R.id.sale_number, "品牌  " + item.brand_name)
                    .setText(R.id.goods_erp_number, "价位  " + item.shop_price)
                    .setText(R.id.warehouse_name, "库存 " + item.goods_erp_number);
            // The listener is set on every bind because rows are recycled, so the captured item is
            // always the one currently shown.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The details screen receives the warehouse and goods ids under these keys.
                    bundle.putString("warehouse_id", item.warehouse_id);
                    bundle.putString("goods_id", item.goods_id);
                    gotoActivity(YunCangDetailsActivity.class, bundle);
                }
            });
        }
    }

    @OnClick(R.id.index_search_finish)
    void index_search_finish() {
        finish();
    }

    @OnClick(R.id.index_search)
    void index_search() {
        page = 1;
        requestPage();
    }

    @Override
    public void onSuccess(GoodsListBean bean) {
        // Stops both indicators first, so the early return for an empty first page also ends them.
        finishRefresh();
        loadingMore = false;
        if (page == 1) {
            // Cleared before the empty check so that an empty first page leaves no rows from the
            // previous query.
            unsalableAdapter.getData().clear();
            if (bean.data == null || bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrv_content.setVisibility(View.GONE);
                return;
            }
        } else {
            // A missing data block or a null list counts as an empty page.
            if (bean.data == null || bean.data.list == null || bean.data.list.size() == 0) {
                // On an empty later page a toast is shown, but the existing rows stay visible and
                // nothing is appended.
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrv_content.setVisibility(View.VISIBLE);
        // Needed because the later-page branch does not return on a missing data block or a null
        // list.
        if (bean.data != null && bean.data.list != null) {
            unsalableAdapter.addData(bean.data.list);
        }
    }

    private void finishRefresh() {
        // refresh is null once the view bindings are cleared. Both calls are made so whichever of
        // refresh or load-more is active ends.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * The remaining model callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean bean) {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a load-more moving from page 2 to 3 fails, so page goes back to 2 and the next
        // load-more asks for 3 again. A failed page-1 request leaves page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    /**
     * 功能描述：地区选择
     */
    private void initRegionData(List<AreaRegionBean.DataBean> mdata) {
        // With null data all tables stay empty, and setPicker then returns without showing
        // anything.
        if (mdata == null) return;
        try {
            // Index 0 of level 1 is a nationwide entry with id "0". Its level-2 and level-3
            // entries are inserted at index 0 after the loop, which keeps all three tables
            // aligned.
            options1Region.add("全国");
            options1RegionId.add("0");
            for (int i = 0; i < mdata.size(); i++) {
                options1Region.add("" + mdata.get(i).region_name);
                options1RegionId.add("" + mdata.get(i).region_id);

                ArrayList<String> options2_items = new ArrayList<>();
                ArrayList<String> options2_items_id = new ArrayList<>();
                ArrayList<ArrayList<String>> options3_items_temp = new ArrayList<>();
                ArrayList<ArrayList<String>> options3_items_id_temp = new ArrayList<>();
                List<AreaRegionItemBean> mdataList = mdata.get(i).list;
                // Each province's city list starts with a catch-all entry with id "0", so source
                // city j ends up at picker index j + 1.
                options2_items.add("全部");
                options2_items_id.add("0");
                for (int j = 0; j < mdataList.size(); j++) {
                    options2_items.add("" + mdataList.get(j).region_name);
                    options2_items_id.add("" + mdataList.get(j).region_id);

                    ArrayList<String> options3_items = new ArrayList<>();
                    ArrayList<String> options3_items_id = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> areaList = mdataList.get(j).list;
                    // A city with no districts gets one blank district, so after the catch-all is
                    // inserted its list has two entries.
                    if (areaList.size() == 0) {
                        options3_items.add("");
                        options3_items_id.add("");
                    } else {
                        for (int k = 0; k < areaList.size(); k++) {
                            options3_items.add("" + areaList.get(k).region_name);
                            options3_items_id.add("" + areaList.get(k).region_id);
                        }
                    }
                    // Inserted at index 0 so each district list also begins with its catch-all
                    // with id "0".
                    options3_items.add(0, "全部");
                    options3_items_id.add(0, "0");

                    options3_items_temp.add(options3_items);
                    options3_items_id_temp.add(options3_items_id);
                }
                ArrayList<String> options3_items = new ArrayList<>();
                ArrayList<String> options3_items_id = new ArrayList<>();
                options3_items.add("全部");
                options3_items_id.add("0");
                // The catch-all city at index 0 gets a district list holding only its catch-all,
                // inserted first to stay aligned with that city.
                options3_items_temp.add(0, options3_items);
                options3_items_id_temp.add(0, options3_items_id);

                // A province with no cities ends with city list [catch-all, blank] and district
                // lists [[catch-all], [blank]], so both indices stay valid.
                if (mdataList == null || mdataList.size() == 0) {
                    options2_items.add("");
                    options2_items_id.add("0");
                    ArrayList<String> options2_items_temp = new ArrayList<>();
                    ArrayList<String> options2_items_id_temp = new ArrayList<>();
                    options2_items_temp.add("");
                    options2_items_id_temp.add("0");
                    options3_items_temp.add(options2_items_temp);
                    options3_items_id_temp.add(options2_items_id_temp);
                }
                options2Region.add(options2_items);
                options2RegionId.add(options2_items_id);
                options3Region.add(options3_items_temp);
                options3RegionId.add(options3_items_id_temp);
            }
            List<String> options2_items = new ArrayList<>();
            options2_items.add("全国");
            List<String> options2_items_id = new ArrayList<>();
            options2_items_id.add("0");
            options2Region.add(0, options2_items);
            options2RegionId.add(0, options2_items_id);
            ArrayList<ArrayList<String>> options3_items_temp = new ArrayList<>();
            ArrayList<ArrayList<String>> options3_items_id_temp = new ArrayList<>();
            ArrayList<String> options3_items = new ArrayList<>();
            options3_items.add("全国");
            options3_items_temp.add(options3_items);
            ArrayList<String> options3_items_id = new ArrayList<>();
            options3_items_id.add("0");
            options3_items_id_temp.add(options3_items_id);
            options3Region.add(0, options3_items_temp);
            options3RegionId.add(0, options3_items_id_temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPicker(FrameLayout ll_) {
        // Does nothing until initRegionData has filled all three tables.
        if (options1Region == null || options1Region.size() == 0) return;
        if (options2Region == null || options2Region.size() == 0) return;
        if (options3Region == null || options3Region.size() == 0) return;
        // The picker is built again on each call and attached to the ll_ FrameLayout as its decor
        // view.
        regionPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The button label shows the city and district names only, not the province.
                all_pro.setText(options2Region.get(options1).get(options2) + "-" +
                        options3Region.get(options1).get(options2).get(options3));
                // Example: picking index 0 at every level (nationwide) sets province, city and
                // district ids all to "0", because each table's leading entry has id "0".
                province_id = options1RegionId.get(options1);
                city = options2RegionId.get(options1).get(options2);
                district_id = options3RegionId.get(options1).get(options2).get(options3);
                Log.e("jgy", options1Region.get(options1) + "--" +
                        options2Region.get(options1).get(options2) + "---" +
                        options3Region.get(options1).get(options2).get(options3));
                page = 1;
                requestPage();
            }
        }).setDecorView(ll_).build();
        // The three levels are linked: the second and third wheels show the sublists for the
        // current first and second selections.
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
        regionPickerView.show();
    }
}
