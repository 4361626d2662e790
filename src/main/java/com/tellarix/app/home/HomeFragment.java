/*
 * Drives the home dashboard screen. When the view is created it binds the layout and wires up
 * pull-to-refresh, the search box, two pickers and a bar chart, then sends several presenter
 * requests whose results come back through the onSuccess and onFail callbacks this fragment
 * implements. Each callback checks that the response exists, reports success and that its target
 * views are still bound before it fills balances, order badges, warehouse chips, the
 * common-function pager, the banner, the sales chart or the search popup. The picker selections
 * are kept in user_type and date_type and are sent with every sales-volume request. A sticky
 * EventBus event reloads the common functions, and onDestroyView unbinds the views and unregisters
 * from the bus.
 */
package com.tellarix.app.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tellarix.app.R;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaAddPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.ObservableScrollView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.customview.textview.ScrollBanner;
import com.tellarix.app.customview.textview.VerticalScrollTextView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.AddEditFunctionEvent;
import com.tellarix.app.home.adapter.HomeBottomEightGridViewAdpter;
import com.tellarix.app.home.adapter.HomeTemplateRecyclerAdapter;
import com.tellarix.app.home.adapter.SearchListAdapter;
import com.tellarix.app.home.bean.ArticleCarouselBean;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.bean.HomeSalesVolumeBean;
import com.tellarix.app.home.bean.HomeSalesVolumeItemBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.home.bean.ThirdActionItemBean;
import com.tellarix.app.home.chart.MyAxisValueFormatter;
import com.tellarix.app.home.chart.XAxisValueFormatter;
import com.tellarix.app.home.chart.XYMarkerView;
import com.tellarix.app.home.model.IArticleCarouselModel;
import com.tellarix.app.home.model.ICommonActionModel;
import com.tellarix.app.home.model.IHomeSalesVolumeModel;
import com.tellarix.app.home.model.IIndexStatModel;
import com.tellarix.app.home.model.ISearchModel;
import com.tellarix.app.home.presenter.HomeArticleCarouselPresenter;
import com.tellarix.app.home.presenter.HomeCommonActionPresenter;
import com.tellarix.app.home.presenter.HomeIndexStatPresenter;
import com.tellarix.app.home.presenter.HomeSalesVolumePresenter;
import com.tellarix.app.home.presenter.SearchPresenter;
import com.tellarix.app.home.view.AdListActivity;
import com.tellarix.app.home.view.EditFunctionNewActivity;
import com.tellarix.app.indicator.HomeBottomPageIndicator;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.SalesReturnOrdersActivity;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyEightViewPagerAdpter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SystemUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for several presenters at once: each presenter is constructed with this
 * fragment and reports back through the matching onSuccess overload. The single onFail here only
 * stops the refresh animation.
 */
public class HomeFragment extends Fragment implements IIndexStatModel, ICommonActionModel, IHomeSalesVolumeModel, OnChartValueSelectedListener, IArticleCarouselModel, ISearchModel {

    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.chart_template)
    BarChart mChart;
    @BindView(R.id.rv_template)
    RecyclerView rvTemplate;
    @BindView(R.id.tv_kyye)
    TextView tvKyye;
    @BindView(R.id.tv_djye)
    TextView tvDjye;
    @BindView(R.id.tv_online_wfh_number)
    TextView tvOnlineWfhNumber;
    @BindView(R.id.tv_online_wfh)
    TextView tvOnlineWfh;
    @BindView(R.id.tv_online_dfk)
    TextView tvOnlineDfk;
    @BindView(R.id.tv_online_dfk_number)
    TextView tvOnlineDfkNumber;
    @BindView(R.id.tv_online_dsh)
    TextView tvOnlineDsh;
    @BindView(R.id.tv_online_dsh_number)
    TextView tvOnlineDshNumber;
    @BindView(R.id.tv_online_thh)
    TextView tvOnlineThh;
    @BindView(R.id.tv_online_thh_number)
    TextView tvOnlineThhNumber;
    @BindView(R.id.tv_offline_wfh)
    TextView tvOfflineWfh;
    @BindView(R.id.tv_offline_wfh_number)
    TextView tvOfflineWfhNumber;
    @BindView(R.id.tv_offline_yfh)
    TextView tvOfflineYfh;
    @BindView(R.id.tv_offline_yfh_number)
    TextView tvOfflineYfhNumber;
    @BindView(R.id.tv_offline_thh)
    TextView tvOfflineThh;
    @BindView(R.id.tv_offline_thh_number)
    TextView tvOfflineThhNumber;
    @BindView(R.id.tv_offline_all)
    TextView tvOfflineAll;
    @BindView(R.id.tv_offline_all_number)
    TextView tvOfflineAllNumber;
    @BindView(R.id.vp_bottom)
    ViewPager vpBottom;
    @BindView(R.id.ll_vp_bottom)
    LinearLayout llVpBottom;
    @BindView(R.id.tv_warhouse_kc)
    TextView tvWarhouseKc;
    @BindView(R.id.tv_warhouse_yxj)
    TextView tvWarhouseYxj;
    @BindView(R.id.tv_warhouse_zxl)
    TextView tvWarhouseZxl;
    @BindView(R.id.tv_warhouse_kcyj)
    TextView tvWarhouseKcyj;
    @BindView(R.id.tv_gonggao)
    VerticalScrollTextView tvGonggao;
    @BindView(R.id.sl_banner)
    ScrollBanner slBanner;
    @BindView(R.id.tv_benqi_xse)
    TextView tvBenqiXse;
    @BindView(R.id.tv_shangqi_xse)
    TextView tvShangqiXse;
    @BindView(R.id.tv_function_edit)
    TextView tvFunctionEdit;
    /**
     * Pull-to-refresh container with only refresh enabled; every index-stat response or onFail
     * call ends its animation through finishRefresh.
     */
    @BindView(R.id.refresh_bottom)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;
    /**
     * PaymentLayout, llOnlineOrders, Offlineorder and cangku are only ever switched to VISIBLE in
     * this fragment, by the shop status response; nothing here hides them again.
     */
    @BindView(R.id.PaymentLayout)
    LinearLayout PaymentLayout;
    @BindView(R.id.ll_online_orders)
    LinearLayout llOnlineOrders;
    @BindView(R.id.Offlineorder)
    LinearLayout Offlineorder;
    @BindView(R.id.cangku)
    LinearLayout cangku;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    @BindView(R.id.Commonfunctions)
    LinearLayout Commonfunctions;
    @BindView(R.id.sl_)
    ObservableScrollView sl;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    /**
     * Recreated on every getData call, as is actionPresenter, while volumePresenter and
     * carouselPresenter are created once and reused.
     */
    private HomeIndexStatPresenter indexStatPresenter;

    private HomeCommonActionPresenter actionPresenter;
    private HomeSalesVolumePresenter volumePresenter;

    /**
     * Built only after the shop status response arrives, so it stays null until then and a tap on
     * the user type label does nothing.
     */
    private OptionsPickerView userTypePickerView;
    private OptionsPickerView dateTypePickerView;

    private HomeArticleCarouselPresenter carouselPresenter;

    /**
     * Also serves as a readiness check: onSuccess(HomeSalesVolumeBean) drops the response while
     * this is still null.
     */
    private HomeTemplateRecyclerAdapter templateRecyclerAdapter;
    /**
     * One GridView per page of the common-function pager; the same list object is cleared and
     * refilled on each rebuild.
     */
    private List<View> viewPagerList;
    /**
     * Page count from the last initBottomViewPager call, also handed to the page indicator.
     */
    private int totalPage;
    private int mPageSize = 8;//每页显示的最大的数量

    /**
     * 用户类型默认是 1  线下客户
     */
    private String user_type = "1";
    /**
     * 日期条件默认是 3 本月
     */
    private String date_type = "3";
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; after unbind the bound view
     * fields are null, which is why the asynchronous callbacks check views for null.
     */
    Unbinder unbinder;
    /**
     * Index in flCangku of the warehouse chip currently highlighted; setOnClicekLayout restyles
     * every chip except this one.
     */
    private int seletPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen before initView, because initView immediately uses the bound views
        // and starts the network requests.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * The sales adapter is created only after getData has already sent its request, and
     * onSuccess(HomeSalesVolumeBean) ignores any response that arrives while the adapter is still
     * null.
     */
    private void initView() {

        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        // Load-more is off, so a pull-up gesture does not reach the onLoadMore handler below; only
        // pull-down refresh runs, and it calls getData.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reloads every dashboard section; the spinner stops when the index-stat request
                // completes or when onFail is called.
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //底部刷新
                actionPresenter.getHomeCommonAction(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
            }
        });
        // Fixed two-entry announcement list, shown one line at a time by the auto-scrolling text
        // view.
        List<String> list = new ArrayList<String>();
        list.add("公告信息；大家搜读好书的好");
        list.add("公告信息1；大家搜读好书的好");

        tvGonggao.setMaxLines(1);
        tvGonggao.setTextList(list);
        tvGonggao.startAutoScroll();
        //请求加载系列数据
        getData();

        tvFunctionEdit.setTag(true);

        // Registering delivers any sticky AddEditFunctionEvent at once, and that handler needs
        // actionPresenter, which getData has just created.
        EventBusUtils.register(this);//订阅定制器
        initBarChart();
        // Sales items are laid out two per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        templateRecyclerAdapter = new HomeTemplateRecyclerAdapter(getActivity());
        rvTemplate.setAdapter(templateRecyclerAdapter);
        // The date picker can be built here because its options are fixed; the user type picker
        // has to wait for the shop status response.
        setDateTypePickerView();

        //搜索键功能
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning true consumes it,
                // while any other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(v);
                    // A new SearchPresenter is created for each search; its result comes back to
                    // onSuccess(SearchBean), which opens the results popup.
                    new SearchPresenter(HomeFragment.this).getSearchListInfo(getActivity(), EditTextUtil.getEditTxtContent(mEtSearch),
                            GetRd3KeyUtil.getRd3Key(getActivity()));
                    return true;
                }
                return false;
            }
        });
        setisShowChengben();
    }

    /**
     * Sends the dashboard requests: sales volume for the current user_type and date_type, the
     * carousel request with the arguments 1 and 20, index statistics plus check_index, and the
     * common-action list. The requests are not chained, and each response is handled on its own by
     * its callback.
     */
    private void getData() {
        // Created once and kept, because the picker listeners call volumePresenter directly and
        // skip the request while it is still null.
        if (volumePresenter == null) {
            volumePresenter = new HomeSalesVolumePresenter(HomeFragment.this);
        }
        // On first load this sends the field defaults, user_type "1" and date_type "3".
        volumePresenter.getHomeSalesVolume(getContext(), user_type, date_type, GetRd3KeyUtil.getRd3Key(getActivity()));

        if (carouselPresenter == null) {
            carouselPresenter = new HomeArticleCarouselPresenter(this);
        }
        carouselPresenter.getHomeArticleCarousel(getActivity(), 1, 20);

        // Replaced on every refresh; the sticky event handler and onLoadMore use whichever
        // actionPresenter instance was created last.
        indexStatPresenter = new HomeIndexStatPresenter(this);
        indexStatPresenter.getHomeIndexStat(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
        indexStatPresenter.check_index(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));

        actionPresenter = new HomeCommonActionPresenter(this);
        actionPresenter.getHomeCommonAction(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
    }


    //显示成本价，做页面 控制
    private void setisShowChengben() {
        // The status response stores wapeibao_status into Constants before it builds the user type
        // picker, which reads that constant to decide whether to offer the second customer type.
        new CheckShopStatusPresenter(new ICheckShopStatusModel() {
            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Log.e("jgy", bean.getData().getJingguanyun_status());
                Constants.wapeibao_status = bean.getData().getWapeibao_status();
                // The response can arrive after onDestroyView has unbound the views. In that case
                // the constant is still saved, but no view is touched and the picker is not built.
                if (PaymentLayout == null) return;
                // Either status equal to "1" reveals the payment and online order sections; for
                // example, wapeibao "0" with yundian "1" still shows both.
                if ("1".equals(bean.getData().getWapeibao_status()) || "1".equals(bean.getData().getYundian_status())) {
                    PaymentLayout.setVisibility(View.VISIBLE);
                    llOnlineOrders.setVisibility(View.VISIBLE);
                }
                // The offline order and warehouse sections depend only on jingguanyun_status.
                if ("1".equals(bean.getData().getJingguanyun_status())) {
                    Offlineorder.setVisibility(View.VISIBLE);
                    cangku.setVisibility(View.VISIBLE);
                }

                // Must run after Constants.wapeibao_status is assigned above, since the picker
                // options depend on it.
                setUserTypePickerView();
            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }
        }).getCheckShopState(getContext(), GetRd3KeyUtil.getRd3Key(getContext()), "0");


        // A separate request whose result is stored in Constants.status; it changes no view in
        // this fragment.
        WarehouseAvailableAreaAddPresenter presenter = new WarehouseAvailableAreaAddPresenter();
        presenter.check_view_cost_status(getContext(), GetRd3KeyUtil.getRd3Key(getContext()), new ChooseSupplierModel() {
                    @Override
                    public void onGetListBean(ChooseSupplierListBean bean) {
                        Constants.status = bean.data.status;
                    }
                }
        );

    }

    /**
     * Splits the common-function items into pages of mPageSize, one GridView per page, and
     * installs them in vpBottom with a HomeBottomPageIndicator bound to llVpBottom. Each page
     * adapter receives the whole list together with its own page index and the page size. A null
     * list leaves the current pages untouched.
     */
    private void initBottomViewPager(List<ThirdActionItemBean> data) {
        if (data == null) {
            return;
        }
        /**
         * 总页数 向上取整
         */
        totalPage = (int) Math.ceil(data.size() * 1.0 / mPageSize);
        if (viewPagerList == null) {
            viewPagerList = new ArrayList<>();
        }
        // The list object is reused across rebuilds, so it is cleared first; otherwise pages from
        // the previous load would stay ahead of the new ones.
        viewPagerList.clear();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_egiht_gongge_gridview, null);
            HomeBottomEightGridViewAdpter gridViewAdpter = new HomeBottomEightGridViewAdpter(getActivity(), data, i, mPageSize);
            gridView.setAdapter(gridViewAdpter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                }
            });
            viewPagerList.add(gridView);
        }
        if (llVpBottom != null) {
            // Old children of the indicator layout are removed before a new
            // HomeBottomPageIndicator is given that layout and the new totalPage.
            llVpBottom.removeAllViews();
        }
        // A new adapter replaces the previous one on every rebuild.
        vpBottom.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        vpBottom.addOnPageChangeListener(new HomeBottomPageIndicator(getContext(), llVpBottom, totalPage));

    }

    /**
     * Shared failure callback: it only ends the refresh animation and leaves the data already on
     * screen unchanged.
     */
    @Override
    public void onFail() {
        finishRefresh();
    }

    /**
     * Fills the balance labels, offline order badges and warehouse chips. finishRefresh runs first
     * so the spinner stops even when the response is null or empty. The tvKyye check stands in for
     * all bound views, because unbind clears them together.
     */
    @Override
    public void onSuccess(HomeIndexStatBean bean) {
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS && tvKyye != null) {
            // Amounts get a ¥ prefix and are shown exactly as received, with no number formatting.
            if (bean.data.wx_amount != null) {
                tvKyye.setText("¥" + bean.data.wx_amount.available_amount);
                tvDjye.setText("冻结 ¥" + bean.data.wx_amount.pending_amount);
            }
            if (bean.data.offline_order_stat != null) {
                // Each count above zero is shown as a badge, and zero or less hides the badge so a
                // stale number is not left visible. For example, await_ship 3 shows "3" and
                // await_ship 0 hides it.
                if (bean.data.offline_order_stat.await_ship > 0) {
                    tvOfflineWfhNumber.setText("" + bean.data.offline_order_stat.await_ship);
                    tvOfflineWfhNumber.setVisibility(View.VISIBLE);
                } else {
                    tvOfflineWfhNumber.setVisibility(View.GONE);
                }

                if (bean.data.offline_order_stat.order_return > 0) {
                    tvOfflineThhNumber.setText("" + bean.data.offline_order_stat.order_return);
                    tvOfflineThhNumber.setVisibility(View.VISIBLE);
                } else {
                    tvOfflineThhNumber.setVisibility(View.GONE);
                }


                if (bean.data.offline_order_stat.all_orders > 0) {
                    tvOfflineAllNumber.setText("" + bean.data.offline_order_stat.all_orders);
                    tvOfflineAllNumber.setVisibility(View.VISIBLE);
                } else {
                    tvOfflineAllNumber.setVisibility(View.GONE);
                }

                if (bean.data.offline_order_stat.await_shipd > 0) {
                    tvOfflineYfhNumber.setText("" + bean.data.offline_order_stat.await_shipd);
                    tvOfflineYfhNumber.setVisibility(View.VISIBLE);
                } else {
                    tvOfflineYfhNumber.setVisibility(View.GONE);
                }
            }
            // Warehouse chips are rebuilt only when the list is present; otherwise the previous
            // chips and stats stay on screen.
            if (bean.data.warehouse_stat != null) {
                setWarHouse(bean.data.warehouse_stat);
            }
        }
    }

    /**
     * 设置仓库数据
     *
     * @param warehouseS
     */
    private void setWarHouse(final List<HomeIndexStatBean.DataBean.WarehouseStatBean> warehouseS) {
        // Rebuilds one chip per warehouse from scratch. The chip whose is_default is "1" fills the
        // four stat labels and is highlighted when created. Tapping any chip copies that
        // warehouse's stats into the same labels, highlights the chip and records its index.
        flCangku.removeAllViews();
        for (int i = 0; i < warehouseS.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_warhouse_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(warehouseS.get(i).warehouse_name);
            // If more than one entry is marked default, each of them is highlighted, and the stats
            // and index of the last one remain.
            if ("1".equals(warehouseS.get(i).is_default)) {
                tvWarhouseKc.setText("" + warehouseS.get(i).goods_number);
                tvWarhouseYxj.setText("" + warehouseS.get(i).offline_goods);
                tvWarhouseKcyj.setText("" + warehouseS.get(i).alarm_goods_number);
                tvWarhouseZxl.setText("" + warehouseS.get(i).sale_number);
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.shape_login_no_bg);
                seletPosition = i;
            }

            // Copy of the loop index captured for the click listener, which runs later.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvWarhouseKc.setText("" + warehouseS.get(finalI).goods_number);
                    tvWarhouseYxj.setText("" + warehouseS.get(finalI).offline_goods);
                    tvWarhouseKcyj.setText("" + warehouseS.get(finalI).alarm_goods_number);
                    tvWarhouseZxl.setText("" + warehouseS.get(finalI).sale_number);
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.shape_login_no_bg);
                    seletPosition = finalI;
                    // Resets the other chips after this one is highlighted; the chip index matches
                    // the list index because chips are added in list order.
                    setOnClicekLayout();
                }
            });
            flCangku.addView(view);
        }
    }

    /**
     * Restores the unselected colour and background on every chip except the one at seletPosition;
     * the selected chip keeps the style its click handler set.
     */
    private void setOnClicekLayout() {
        if (flCangku == null) {
            return;
        }
        int count = flCangku.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = flCangku.getChildAt(i);
            TextView textView = childAt.findViewById(R.id.tv_item);
            if (i != seletPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_6));
                textView.setBackgroundResource(R.drawable.shape_offline_order_edit_bg);
            }
        }
    }


    /**
     * Ends both the refresh and the load-more animations; the null check covers calls that come
     * after the view has been unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }

    @OnClick({R.id.tv_scan, R.id.tv_offline_all, R.id.tv_offline_thh,
            R.id.tv_user_type, R.id.tv_date_type, R.id.tv_offline_wfh,
            R.id.tv_offline_yfh, R.id.tv_setting, R.id.tv_function_edit, R.id.sl_banner})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Checked before the switch, so a rapid second tap returns without opening anything.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_scan:
                //扫描
                new MPermissionHelper(getActivity()).requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("isHome", true);
                        IntentManager.saoMaActivity(getActivity(), intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_setting:
                IntentManager.settingActivity(getActivity(), intent);
                break;
            case R.id.tv_user_type:
                if (userTypePickerView != null) {
                    userTypePickerView.show();
                }
                break;
            case R.id.tv_date_type:
                if (dateTypePickerView != null) {
                    dateTypePickerView.show();
                }
                break;
            case R.id.tv_offline_wfh://线下待发货
                // The awaiting-shipment entry passes position 1 and the shipped entry passes 2,
                // while the all-orders entry passes no position extra.
                intent.putExtra("position", 1);
                IntentManager.offlineOrdersActivity(getActivity(), intent);
                break;
            case R.id.tv_offline_yfh://线下已发货
                intent.putExtra("position", 2);
                IntentManager.offlineOrdersActivity(getActivity(), intent);
                break;
            case R.id.tv_offline_all://线下全部订单
                IntentManager.offlineOrdersActivity(getActivity(), intent);
                break;
            case R.id.tv_offline_thh://线下退货退款
                SalesReturnOrdersActivity.start(getContext());
                break;
            case R.id.tv_function_edit:
                intent.setClass(getActivity(), EditFunctionNewActivity.class);
                startActivity(intent);
                break;
            case R.id.sl_banner://广告位
                AdListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onSuccess(HomeCommonActionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Rebuilds the common-function pager only when the code is success and vpBottom is still
        // bound.
        if (bean.code == Constants.RESULT_CODE_SUCCESS && vpBottom != null) {
            initBottomViewPager(bean.data.list);
        }
    }

    @Override
    public void onSuccess(HomeCommonActivionListBean bean) {

    }

    @Override
    public void onSuccess(MyCommonListBean bean) {

    }

    /**
     * Turns the article titles into the banner list. The banner is stopped before the new list is
     * set, and scrolling restarts only when at least one title exists, so an empty response leaves
     * a stopped, empty banner.
     */
    @Override
    public void onSuccess(ArticleCarouselBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS && slBanner != null) {
            if (bean.data.list == null) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.data.list.size(); i++) {
                list.add("" + bean.data.list.get(i).title);
            }
            // Empties the banner's current list object before a new list replaces it.
            if (slBanner.getList() != null) {
                slBanner.getList().clear();
            }

            slBanner.stopScroll();
            slBanner.setList(list);
            if (list.size() == 0) {
                return;
            }
            slBanner.startScroll();
        }
    }

    /**
     * Updates the current and previous period totals, then shows the per-item breakdown in both
     * the list and the bar chart. A missing or empty return_list hides the chart and empties the
     * list, but the totals above are still updated.
     */
    @Override
    public void onSuccess(HomeSalesVolumeBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (templateRecyclerAdapter == null || tvBenqiXse == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            tvBenqiXse.setText("¥" + bean.data.list.volume_amount);
            tvShangqiXse.setText("¥" + bean.data.list.prev_volume_amount);

            if (bean.data.list.return_list == null || bean.data.list.return_list.size() == 0) {
                mChart.clear();
                mChart.setVisibility(View.GONE);
                templateRecyclerAdapter.clear();
                return;
            }
            mChart.setVisibility(View.VISIBLE);
            // mChart.clear drops the previous chart data, so setBarChartData builds a fresh data
            // set instead of reusing the old one. The same list feeds the adapter and the chart,
            // so bar i corresponds to row i.
            mChart.clear();
            templateRecyclerAdapter.clear();
            templateRecyclerAdapter.addAllData(bean.data.list.return_list);

            /**
             * 加载图表数据
             */
            setBarChartData(bean.data.list.return_list);

        }
    }


    /**
     * 接收常用功能编辑事件，重新加载常用功能
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AddEditFunctionEvent event) {
        // Being sticky, the last posted event is delivered again on each registration until it is
        // removed, which onDestroyView does.
        if (event == null) {
            return;
        }
        // actionPresenter is created in getData, which runs before this fragment registers.
        if (actionPresenter != null) {
            actionPresenter.getHomeCommonAction(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
        }
    }

    /**
     * unbind nulls the bound fields, so later asynchronous callbacks find null views and return
     * early. The sticky event is removed and the subscription dropped so that a recreated view
     * does not replay an old edit event.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (slBanner != null) {
            slBanner.stopScroll();
        }


        EventBusUtils.removeStickyEvent(AddEditFunctionEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Configures the chart once per view: no grid background and no scaling or pinch zoom, X
     * labels at the bottom in whole-number steps, and a left Y axis starting at zero with
     * headroom. The right axis is hidden, and the marker is given the same X formatter instance as
     * the axis.
     */
    private void initBarChart() {


        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        XAxisValueFormatter xAxisValueFormatter = new XAxisValueFormatter();

        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        //去掉英文描述
        mChart.getDescription().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps X labels on whole indices, matching the integer x values set in
        // setBarChartData.
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(xAxisValueFormatter);


        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = mChart.getAxisLeft();
        // Asks for about eight labels; false lets the library pick round spacing instead of
        // forcing exactly eight.
        leftAxis.setLabelCount(8, false);//线条的段数
        leftAxis.setValueFormatter(custom);


        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Leaves 15 percent of the range empty above the tallest bar so that value labels drawn
        // above bars have room.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisValueFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        // An empty description is set in addition to disabling the description above.
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setLogEnabled(false);
    }

    /**
     * Maps each item's order_amount to a bar at x equal to its index. Float.parseFloat throws
     * NumberFormatException for a non-numeric amount and NullPointerException for null. If the
     * chart already holds a data set, it is updated in place; otherwise a new set is built with
     * colours and a bar width.
     */
    private void setBarChartData(List<HomeSalesVolumeItemBean> mlist) {
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {
            float val = Float.parseFloat(mlist.get(i).order_amount);
            values.add(new BarEntry(i, val, null));
        }

        BarDataSet set1;

        // After mChart.clear in the sales callback, getData returns null, so that path takes the
        // else branch.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // Colours are taken by bar index and wrap around: bars 0 to 4 get five different
            // values, bars 5 to 9 share the last value, and an eleventh bar would use the first
            // colour again.
            set1.setColors(Color.parseColor("#8BD8FF"),
                    Color.parseColor("#28B6FF"),
                    Color.parseColor("#1768E4"),
                    Color.parseColor("#381BB4"),
                    Color.parseColor("#6E28C6"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4")
            );


            // Bar width in x units; with bars one unit apart this leaves gaps, and setFitBars pads
            // the axis by half a bar at each end so the edge bars are not cut.
            data.setBarWidth(.3f);

            mChart.setData(data);
            mChart.setFitBars(true);
            mChart.invalidate();

        }
        mChart.getDescription().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        // Bars grow upward over 1500 milliseconds each time this runs.
        mChart.animateY(1500);
    }


    /**
     * 用户类别选择器
     */
    private void setUserTypePickerView() {
        // The offline customer entry is always offered, while the mall customer entry appears only
        // when wapeibao_status is "1". Picking the offline label sets user_type to "1" and any
        // other entry sets "2"; the label is then updated and sales volume is reloaded with the
        // current date_type.
        final List payList = new ArrayList();
        payList.add("线下客户");
        if ("1".equals(Constants.wapeibao_status)) {
            payList.add("商城客户");
        }
        userTypePickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if ("线下客户".equals(payList.get(options1))) {
                    user_type = "1";
                } else {
                    user_type = "2";
                }
                tvUserType.setText("" + payList.get(options1));

                // The request is skipped if no presenter exists yet; normally getData has already
                // created one.
                if (volumePresenter != null) {
                    volumePresenter.getHomeSalesVolume(getActivity(), user_type, date_type
                            , GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }
        }).build();

        userTypePickerView.setPicker(payList);
    }

    /**
     * 日期类型选择器
     */
    private void setDateTypePickerView() {
        // Indexes 0 to 3 map to date_type "1" to "4"; for example, choosing the third entry sets
        // "3", the same value as the field's default.
        final List payList = new ArrayList();
        payList.add("今天");
        payList.add("本周");
        payList.add("本月");
        payList.add("本年度");

        dateTypePickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if ("今天".equals(payList.get(options1))) {
                    date_type = "1";
                } else if ("本周".equals(payList.get(options1))) {
                    date_type = "2";
                } else if ("本月".equals(payList.get(options1))) {
                    date_type = "3";
                } else {
                    date_type = "4";
                }
                tvDateType.setText("" + payList.get(options1));

                // Only sales volume is reloaded; the other dashboard sections keep their data.
                if (volumePresenter != null) {
                    volumePresenter.getHomeSalesVolume(getActivity(), user_type, date_type
                            , GetRd3KeyUtil.getRd3Key(getActivity()));
                }

            }
        }).build();

        dateTypePickerView.setPicker(payList);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onIndexCheckSuccess(HomeIndexStatBean bean) {

    }

    @Override
    public void onSuccess(SearchBean bean) {
        // Shows results in a popup dropped below the title bar. A null, failed or empty response
        // shows nothing, and each search creates a new popup.
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS)
            return;
        final List<SearchBean.DataBean> data = bean.getData();
        if (data.size() == 0) {
            return;
        }
        //搜索条目
        View view = View.inflate(getActivity(), R.layout.dialog_search, null);
        //准备PopUpwindow
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Making the popup focusable and outside-touchable lets the back key or a tap outside the
        // window dismiss it.
        View contentView = popupWindow.getContentView();
        //设置ContentView可以获取焦点
        contentView.setFocusable(true);
        //设置ContentView可以触摸
        contentView.setFocusableInTouchMode(true);
        //设置popupwindow可获取焦点
        popupWindow.setFocusable(true);

        //设置按外部后，关闭pw
        popupWindow.setOutsideTouchable(true);


        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View view_bg = contentView.findViewById(R.id.view_bg);
        // Results are shown in three columns of a vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // The adapter receives the popup window along with the context.
        SearchListAdapter adapter = new SearchListAdapter(getActivity(), popupWindow);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        recyclerView.setAdapter(adapter);
        // The adapter is new, so deleting first only guarantees an empty start before the results
        // are added.
        adapter.deleteAllData();
        adapter.addAllData(data);
        //显示
        popupWindow.showAsDropDown(mLlTitle);
        //背景添加点击事件
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the background view also closes the popup, in addition to outside
                // touches.
                popupWindow.dismiss();
            }
        });
    }

}
