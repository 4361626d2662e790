/*
 * Shows a searchable, paged merchant list that can be filtered by region, sorted by sales, newest
 * orders or location, and toggled for follow per row. All query state sits in activity fields
 * (sale, new_order, province_id, city, lat, lng, page). Refresh, load-more, the sort buttons, the
 * region picker and the search button each change that state and call requestPage, which sends it
 * with the search text through HomeIndexSearchPresenter. Replies come back through
 * onSuccess(YunDianListBean), which either applies a pending follow toggle or replaces or appends
 * a page, and through onFail, which rolls back a failed load-more. Picker options come from a
 * cached "addressList" JSON, or else are requested through AreaRegionPresenter.
 */
package com.tellarix.app.homenew;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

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
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.glideUtil.GlideHelper;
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
import com.tellarix.app.tencentmaps.util.LocationUtils;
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
 * 云店搜索
 */
public class YunDianSearchActivity extends BaseActivity implements IndexSearchModel, IAreaRegionModel {
    @BindView(R.id.et_search)
    EditText et_search;


    @BindView(R.id.all_pro)
    RadioButton all_pro;

    /**
     * Container the region picker is attached to through setDecorView.
     */
    @BindView(R.id.ll_)
    FrameLayout ll_;
    /**
     * Shown instead of xrv_content when the first page comes back empty.
     */
    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.xrv_content)
    RecyclerView xrv_content;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected int getLayout() {

        return R.layout.activity_yundian_search;
    }

    /**
     * Left empty; both presenters are created on first use, in requestPage and getAddress.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Adapter position of the row whose follow toggle is waiting for a reply; onSuccess reads it
     * while isAddFocus is set.
     */
    int selectPosition = 0;
    /**
     * "1"/"0" flags, one of them "1" after a sort button; the default sorts by sale.
     */
    String sale = "1";
    String new_order = "0";
    /**
     * "0" selects the whole country, matching the "0" ids given to 全国 in initRegionData.
     */
    String city = "0";
    String province_id = "0";

    /**
     * lat starts null and lng empty until startLocate gets a fix; both are sent as they stand in
     * every request.
     */
    private String lat;
    private String lng = "";

    /**
     * 1-based page sent with each request. loadingMore marks a load-more request so onFail knows
     * to step page back.
     */
    private int page = 1;
    private boolean loadingMore = false;

    @Override
    protected void initEventAndData() {
        // The adapter exists before setRefresh issues the first request, so the reply has a list
        // to fill.
        et_search.setBackgroundResource(R.drawable.shape_radius_grey_16);
        et_search.setHint("搜索商家名称及主营类目");
        setYunDianAdapter();
        getAddress();
        setRefresh();
    }

    private void setRefresh() {
        setYunDianAdapter();
        final SinaRefreshView headerView = new SinaRefreshView(this);//下拉头
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView headerView2 = new LoadingView(this);
        refresh.setBottomView(headerView2);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Back to page 1, so onSuccess clears the list before adding rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page advances before the request; if it fails, onFail steps it back (page 3
                // fails, page returns to 2).
                page++;
                loadingMore = true;
                requestPage();
            }
        });
        // Initial load, sorted by sale with no region filter.
        requestPage();
    }


    /**
     * 获取省市数据
     */

    private AreaRegionPresenter regionPresenter;

    private void getAddress() {
        // With cached region JSON the picker data is built at once; otherwise a request goes out
        // through AreaRegionPresenter.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String addressList = ACache.get(mContext).getAsString("addressList");
            // data.data holds the province list, each with its cities and their districts.
            AreaRegionBean areaRegionBean = new Gson().fromJson(addressList, AreaRegionBean.class);
            initRegionData(areaRegionBean.data.data);
        }
    }

    @OnClick({R.id.all_pro, R.id.sale_btn, R.id.new_order_btn, R.id.near_btn,})
    void setChangeLisen(View view) {
        switch (view.getId()) {
            case R.id.all_pro:
                // Opens only if region data has been loaded; see setPicker.
                setPicker(ll_);
                break;
            case R.id.sale_btn:
                sale = "1";
                new_order = "0";
                // Sort changes restart from the first page.
                page = 1;
                requestPage();
                break;
            case R.id.new_order_btn:
                new_order = "1";
                sale = "0";
                page = 1;
                requestPage();
                break;

            case R.id.near_btn:
                // Issues a request only when GPS is enabled; see startLocate.
                startLocate();
                break;
        }
    }

    /**
     * 请求商家列表
     */
    private void requestPage() {
        // Created here on first use. The adapter's follow click also uses this presenter; rows
        // only exist after a reply to a request made here, so it is set by then.
        if (indexSearchPresenter == null)
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        // The search text is read at send time, so every page, including load-more, uses whatever
        // is typed now.
        indexSearchPresenter.merchants_list(mContext, sale, new_order, province_id, city,
                EditTextUtil.getEditTxtContent(et_search), lat, lng, page, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 商家列表
     */
    private YunDianAdapter yunDianAdapter;

    private void setYunDianAdapter() {
        // Starts with an empty list; onSuccess fills it.
        yunDianAdapter = new YunDianAdapter(new ArrayList<>());
        xrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        xrv_content.setAdapter(yunDianAdapter);
        xrv_content.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3), R.color.line_light_color));
        xrv_content.setNestedScrollingEnabled(false);
    }


    private OptionsPickerView regionPickerView;

    /**
     * 初始化地区数据
     *
     * @param data
     */
    private List<String> options1Region = new ArrayList<>();
    /**
     * Parallel name and id lists share indices at every level. Example: provinces A (cities a1,
     * a2) and B (no cities) give options1Region [全国, A, B], options2Region [[全国], [a1, a2], [""]]
     * and options2RegionId [["0"], [a1 id, a2 id], ["0"]].
     */
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        // Without data the lists stay empty, and setPicker then returns without showing anything.
        if (data == null) {
            return;
        }
        // An exception during parsing is printed and leaves whatever rows were already added.
        try {
            options1Region.add("全国");

            options1RegionId.add("0");

            for (int n = 0; n < data.size(); n++) {
                options1Region.add(data.get(n).region_name + "");
                options1RegionId.add(data.get(n).region_id + "");
                List<String> options2 = new ArrayList<String>();
                List<String> options2Id = new ArrayList<String>();

                ArrayList<ArrayList<String>> options3 = new ArrayList<ArrayList<String>>();
                ArrayList<ArrayList<String>> options3Id = new ArrayList<ArrayList<String>>();

                List<AreaRegionItemBean> optionsList = data.get(n).list;

                for (int i = 0; i < optionsList.size(); i++) {
                    options2.add(optionsList.get(i).region_name + "");
                    options2Id.add(optionsList.get(i).region_id + "");
                    ArrayList<String> optionsn3 = new ArrayList<String>();
                    ArrayList<String> optionsn3Id = new ArrayList<String>();
                    List<AreaRegionItemBean.ListBean> optionsnList = optionsList.get(i).list;
                    // A city with no districts gets one empty entry, so each third-level list has
                    // at least one item.
                    if (optionsnList.size() == 0) {
                        optionsn3.add("");
                        optionsn3Id.add("");
                    } else {
                        for (int j = 0; j < optionsnList.size(); j++) {
                            optionsn3.add(optionsnList.get(j).region_name + "");
                            optionsn3Id.add(optionsnList.get(j).region_id + "");
                        }

                    }

                    options3.add(optionsn3);
                    options3Id.add(optionsn3Id);
                }

                // A province with no cities gets one empty city with id "0", so picking it sends
                // city "0".
                if (optionsList == null || optionsList.size() == 0) {
                    options2.add("");
                    options2Id.add("0");
                    ArrayList<String> optionsn3 = new ArrayList<String>();
                    ArrayList<String> optionsn3Id = new ArrayList<String>();
                    optionsn3.add("");
                    optionsn3Id.add("0");
                    options3.add(optionsn3);
                    options3Id.add(optionsn3Id);
                }


                options2Region.add(options2);
                options2RegionId.add(options2Id);

                options3Region.add(options3);
                options3RegionId.add(options3Id);
            }
            List<String> option2 = new ArrayList<String>();
            option2.add("全国");
            List<String> option2Id = new ArrayList<String>();
            option2Id.add("0");
            // Inserted at index 0 after the loop so level 2 lines up with the 全国 entry added first
            // to level 1.
            options2Region.add(0, option2);
            options2RegionId.add(0, option2Id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setPicker(FrameLayout ll_) {
        // Returns until region data exists, so tapping all_pro early does nothing.
        if (options1Region == null || options1Region.size() == 0) {
            return;
        }
        if (options2Region == null || options2Region.size() == 0) {
            return;
        }
        if (options3Region == null || options3Region.size() == 0) {
            return;
        }
        regionPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen city name becomes the label. Picking 全国 sets label 全国, province_id
                // "0" and city "0", which removes the region filter.
                all_pro.setText(options2Region.get(options1).get(option2));
                province_id = options1RegionId.get(options1);
                city = options2RegionId.get(options1).get(option2);
                page = 1;
                requestPage();

            }
        }).setDecorView(ll_).build();
        // Only two levels are passed, so the picker shows province and city; the district lists
        // are not used.
        regionPickerView.setPicker(options1Region, options2Region);
        regionPickerView.show();
    }

    @Override
    public void onRegionSuccess(AreaRegionBean data) {

    }


    @OnClick(R.id.index_search_finish)
    void index_search_finish() {
        finish();
    }

    @OnClick(R.id.index_search)
    void index_search() {
        // A new search restarts at page 1, so the old rows are cleared.
        page = 1;
        requestPage();
    }

    @Override
    public void onSuccess(GoodsListBean result) {

    }

    private HomeIndexSearchPresenter indexSearchPresenter;

    private boolean isAddFocus;

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {
    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean bean) {
        // isAddFocus is set only by a follow toggle; every other response takes the list branch
        // below.
        if (isAddFocus) {
            // Flips is_focus on the stored row rather than reloading, then redraws; the toast
            // shows the reply's msg.
            if ("1".equals(yunDianAdapter.getData().get(selectPosition).is_focus)) {
                yunDianAdapter.getData().get(selectPosition).is_focus = "0";
            } else {
                yunDianAdapter.getData().get(selectPosition).is_focus = "1";
            }
            isAddFocus = false;
            yunDianAdapter.notifyDataSetChanged();
            ToastUtil.showShortToast(bean.msg);
        } else {
            finishRefresh();
            loadingMore = false;
            // Page 1 replaces the list. An empty first page shows emptyView and returns before any
            // rows are added.
            if (page == 1) {
                yunDianAdapter.getData().clear();
                yunDianAdapter.notifyDataSetChanged();
                if (bean.data != null && bean.data.size() != 0) {

                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    xrv_content.setVisibility(View.GONE);
                    return;
                }
            } else {
                // An empty later page only shows a toast; the rows already loaded stay.
                if (bean.data == null || bean.data.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            emptyView.setVisibility(View.GONE);
            xrv_content.setVisibility(View.VISIBLE);
            // Appends the page after any earlier pages.
            if (bean.data != null)
                yunDianAdapter.addData(bean.data);

        }
    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onFail() {
        finishRefresh();
        // Only a load-more request moves page back; a failed refresh at page 1 leaves page 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {
    }

    private void finishRefresh() {
        // Ends both indicators, since the reply does not say whether a refresh or a load-more was
        // running.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Inner rather than static so the click handler can set the activity's selectPosition and
     * isAddFocus.
     */
    public class YunDianAdapter extends BaseQuickAdapter<YunDianListBean.DataBean, BaseViewHolder> {
        public YunDianAdapter(List<YunDianListBean.DataBean> data) {
            super(R.layout.item_yundian_list_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final YunDianListBean.DataBean item) {
            GlideHelper.setImageViewUrl(mContext, ("https://ossalbum.example/" + item.logo_thumb), (ImageView) holder.getView(R.id.iv_goods));
            holder.setText(R.id.tv_goods_name, item.shop_name)
                    .setText(R.id.order_num, "订单  " + item.order_num)
                    .setText(R.id.seg_name, "领域  " + item.seg_name)
                    .setText(R.id.city_name, "区域  " + item.city_name)
                    .setText(R.id.company_desc, "店铺介绍  " + item.company_desc)
                    .setText(R.id.focus_number, "关注  " + item.focus_number);

            RadioButton radioButton = holder.getView(R.id.is_focus);
            // is_focus "1" means followed, shown checked with 已关注; any other value shows 未关注.
            radioButton.setChecked("1".equals(item.is_focus));
            radioButton.setText("1".equals(item.is_focus) ? "已关注" : "未关注");
            holder.setOnClickListener(R.id.is_focus, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // the list. The request asks for the opposite of is_focus, and onSuccess flips
                    // the local value when the reply arrives.
                    selectPosition = holder.getAdapterPosition();
                    isAddFocus = true;
                    indexSearchPresenter.merchants_cloud_collect(mContext, item.shop_id, "1".equals(item.is_focus) ? "0" : "1", GetRd3KeyUtil.getRd3Key(mContext));
                }
            });

        }

    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    private void startLocate() {
        // With GPS off the method does nothing, so near_btn sends no request.
        boolean gpsEnable = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnable) {
            //获取定位服务
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            //获取当前能够用的位置提供器。
            String provider = locationManager.getBestProvider(LocationUtils.getCriteria(), true);
            if (provider != null) {
                // getLastKnownLocation may return null when no fix is cached; the coordinates then
                // stay unchanged.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    lat = location.getLatitude() + "";
                    lng = location.getLongitude() + "";
                    Log.e("jgy", "定位方式：" + location.getProvider());
                    Log.e("jgy", "纬度：" + location.getLatitude());
                    Log.e("jgy", "经度：" + location.getLongitude());
                    Log.e("jgy", "海拔：" + location.getAltitude());
                    Log.e("jgy", "时间：" + location.getTime());
                }
            }
            // Requests even without a position, in which case lat and lng keep their earlier
            // values. Like the other sorts, it restarts from the first page.
            page = 1;
            requestPage();
        }
    }
}
