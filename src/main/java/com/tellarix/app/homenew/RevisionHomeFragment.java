/*
 * Drives the app's home dashboard: a Fragment that fills a sales chart, targets, funds, warehouse
 * stats, picking, purchases, stale goods, two rankings, customer assets, online-store counts and a
 * shortcut pager from server replies. getData sends one HomeNewPresenter request per panel, using
 * the filter codes held in the String fields near the end of the class. The presenter answers
 * through the overloaded onSuccess methods, and most of them cast their RecyclerView's adapter and
 * refill it. Each picker writes its choice into the matching filter field before it re-requests,
 * so pull-to-refresh and the detail screens reuse that choice. initView must create every adapter
 * before getData runs, and the EventBus registration there is paired with unregistering in
 * onDestroyView.
 */
package com.tellarix.app.homenew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.tellarix.app.R;
import com.tellarix.app.analyze.view.PaymentListActivity;
import com.tellarix.app.analyze.view.ReceiptListActivity;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.commodity.warehouse.WarehouseListActivity;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaAddPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyMarkerView;
import com.tellarix.app.customview.RoundProgressBar;
import com.tellarix.app.dialog.LianXiDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.AddEditFunctionEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.home.adapter.HomeBottomEightGridViewAdpter;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.home.bean.ThirdActionItemBean;
import com.tellarix.app.home.model.ICommonActionModel;
import com.tellarix.app.home.presenter.HomeCommonActionPresenter;
import com.tellarix.app.home.view.EditFunctionNewActivity;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexMenuListBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SaleDataDetailsBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.homenew.model.SaleDataModel;
import com.tellarix.app.homenew.presenter.AccountingReminderActivity;
import com.tellarix.app.homenew.presenter.HomeNewPresenter;
import com.tellarix.app.homenew.presenter.SaleDataPresenter;
import com.tellarix.app.indicator.HomeBottomPageIndicator;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.view.ProductServiceActivity;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.offlinecustomer.OfflineCustomerActivity;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyEightViewPagerAdpter;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenter callback interfaces, so each panel's reply arrives at one of the
 * overloaded onSuccess methods below, chosen by the bean type it carries. The error callbacks are
 * implemented here for the warehouse and offline-customer panels. The fragment's fields are shared
 * by the inner adapters, which read warehouse_id and start activities through the fragment at
 * click time.
 */
public class RevisionHomeFragment extends Fragment implements HomeNewlModel, ICommonActionModel {
    /**
     * Label of the warehouse picker. The warehouse reply refills wareHoseList, which feeds the
     * picker, and the chosen name is written here when the user selects an entry.
     */
    @BindView(R.id.warehose_choose)
    TextView warehose_choose;
    @BindView(R.id.sale_racktv)
    TextView sale_racktv;
    @BindView(R.id.unsalable_tv)
    TextView unsalable_tv;
    @BindView(R.id.caigou_tv)
    TextView caigou_tv;
    @BindView(R.id.capital_tv)
    TextView capital_tv;
    @BindView(R.id.sale_racktv1)
    TextView sale_racktv1;
    @BindView(R.id.warehouse_layout)
    LinearLayout warehouse_layout;
    @BindView(R.id.warehose_choose_layout)
    LinearLayout warehose_choose_layout;
    /**
     * Three-column stock grid filled by onSuccess(IndexWarehouseBean); wousehouse_no_data replaces
     * it when the warehouse request fails.
     */
    @BindView(R.id.wousehouse_list)
    RecyclerView wousehouse_list;
    @BindView(R.id.wousehouse_no_data)
    ImageView wousehouse_no_data;

    /**
     * Three-column grid of six customer tiles, backed by indexCustomerBean and hidden by
     * onCusomerError.
     */
    @BindView(R.id.ofLine_customer_list)
    RecyclerView ofLine_customer_list;
    @BindView(R.id.ofline_customer_no_data)
    ImageView ofline_customer_no_data;
    /**
     * Picking ranking list; its reply shows at most two rows, and picking_no_data is shown when
     * the reply is empty.
     */
    @BindView(R.id.picking_list)
    RecyclerView picking_list;
    @BindView(R.id.picking_no_data)
    ImageView picking_no_data;
    @BindView(R.id.purchase_list)
    RecyclerView purchase_list;
    @BindView(R.id.unsalable_list)
    RecyclerView unsalable_list;
    @BindView(R.id.sales_ranking_list)
    RecyclerView sales_ranking_list;
    @BindView(R.id.customer_assets_list)
    RecyclerView customer_assets_list;
    @BindView(R.id.gross_profit_list)
    RecyclerView gross_profit_list;
    @BindView(R.id.customer_assets_no_data)
    ImageView customer_assets_no_data;
    @BindView(R.id.gross_profit_no_data)
    ImageView gross_profit_no_data;
    @BindView(R.id.sale_rank_no_data)
    ImageView sale_rank_no_data;
    @BindView(R.id.sale_rackLayout)
    LinearLayout sale_rackLayout;
    @BindView(R.id.Grossprofit_rackLayout)
    LinearLayout Grossprofit_rackLayout;
    @BindView(R.id.unsalable_no_data)
    ImageView unsalable_no_data;
    @BindView(R.id.kefu_msg)
    TextView kefu_msg;
    @BindView(R.id.unsalable_layout)
    LinearLayout unsalable_layout;
    @BindView(R.id.caigoulayout)
    LinearLayout caigoulayout;
    @BindView(R.id.picking_layout)
    LinearLayout picking_layout;
    @BindView(R.id.unsalable_lay)
    LinearLayout unsalable_lay;
    @BindView(R.id.sale_layout)
    LinearLayout sale_layout;
    @BindView(R.id.xianxia_kh)
    LinearLayout xianxia_kh;
    @BindView(R.id.yj_mb_layout)
    LinearLayout yj_mb_layout;
    @BindView(R.id.zj_xinxi)
    LinearLayout zj_xinxi;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.zhixiao_layout)
    LinearLayout zhixiao_layout;
    @BindView(R.id.kh_zicang)
    LinearLayout kh_zicang;
    @BindView(R.id.gross_profit_layout)
    LinearLayout gross_profit_layout;
    @BindView(R.id.sale_rank_layout)
    LinearLayout sale_rank_layout;
    @BindView(R.id.maolirun_layout)
    LinearLayout maolirun_layout;
    @BindView(R.id.sale_paihang)
    LinearLayout sale_paihang;

    @BindView(R.id.jianhuo_layout)
    LinearLayout jianhuo_layout;
    @BindView(R.id.jianhuo_tv)
    TextView jianhuo_tv;
    @BindView(R.id.customer_num)
    TextView customer_num;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.amount_total)
    TextView amount_total;
    @BindView(R.id.order_num_total)
    TextView order_num_total;
    @BindView(R.id.visit_num_total)
    TextView visit_num_total;
    @BindView(R.id.business_amount_total)
    TextView business_amount_total;
    @BindView(R.id.business_order_num_total)
    TextView business_order_num_total;
    @BindView(R.id.business_visit_num_total)
    TextView business_visit_num_total;
    @BindView(R.id.amount_percent)
    TextView amount_percent;
    @BindView(R.id.order_num_percent)
    TextView order_num_percent;
    @BindView(R.id.visit_num_percent)
    TextView visit_num_percent;
    /**
     * Pull-to-refresh container. A pull reruns getData, and the spinner is stopped by the picking,
     * purchase, stale-goods or funds callback, whichever of them comes first, not when all panels
     * have answered.
     */
    @BindView(R.id.sl_me)
    SwipeRefreshLayout slMe;
    @BindView(R.id.capital_layout)
    LinearLayout capital_layout;
    /**
     * Radio pair choosing the customer-assets view. type_btn_one sends code "2" (the device view),
     * otherwise code "1" is sent. setChange hides the pair when industry is not "1".
     */
    @BindView(R.id.set_type_assets)
    RadioGroup set_type_assets;
    @BindView(R.id.type_btn_one)
    RadioButton type_btn_one;
    @BindView(R.id.type_btn_two)
    RadioButton type_btn_two;
    @BindView(R.id.receipt_total)
    TextView receipt_total;
    @BindView(R.id.paymentslip_total)
    TextView paymentslip_total;
    /**
     * Ring progress bars fed with the three percent values of the business-target reply.
     */
    @BindView(R.id.progress_jine)
    RoundProgressBar progress_jine;
    @BindView(R.id.progress_order_count)
    RoundProgressBar progress_order_count;
    @BindView(R.id.progress_visit_count)
    RoundProgressBar progress_visit_count;
    @BindView(R.id.account_layout)
    LinearLayout account_layout;
    @BindView(R.id.account_title)
    TextView account_title;
    @BindView(R.id.news_company)
    CardView news_company;
    @BindView(R.id.Tobereviewed)
    TextView Tobereviewed;
    @BindView(R.id.jingyingleibie)
    TextView jingyingleibie;
    @BindView(R.id.yundian_type_choose)
    LinearLayout yundian_type_choose;
    @BindView(R.id.order_type)
    CardView order_type;
    /**
     * Root view inflated in onCreateView. setSelectTv and setSelectYiRUnTv look up the tab views
     * in it by id rather than through ButterKnife bindings.
     */
    private View view;
    /**
     * Released in onDestroyView. Unbinding sets the bound view fields back to null, which is why
     * the warehouse callbacks check for null before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.offline_otherexp_order_amount_unit)
    TextView offline_otherexp_order_amount_unit;
    @BindView(R.id.offline_otherexp_order_amount)
    TextView offline_otherexp_order_amount;
    @BindView(R.id.offline_return_count)
    TextView offline_return_count;
    @BindView(R.id.maoli_unit)
    TextView maoli_unit;
    @BindView(R.id.maoli)
    TextView maoli;
    @BindView(R.id.offline_return_money_unit)
    TextView offline_return_money_unit;
    @BindView(R.id.offline_return_money)
    TextView offline_return_money;
    @BindView(R.id.offline_orde_number)
    TextView offline_orde_number;
    @BindView(R.id.offline_order_money_unit)
    TextView offline_order_money_unit;
    @BindView(R.id.offline_order_money)
    TextView offline_order_money;
    /**
     * Sales trend chart, cleared and rebuilt from scratch by setChar on every sales-data reply.
     */
    @BindView(R.id.chart_sale)
    LineChart chart_sale;
    /**
     * Pager of shortcut grids built by initBottomViewPager; llVpBottom next to it hosts the page
     * indicator.
     */
    @BindView(R.id.vp_bottom)
    ViewPager vpBottom;
    @BindView(R.id.ll_vp_bottom)
    LinearLayout llVpBottom;
    @BindView(R.id.sale_data_tv)
    TextView sale_data_tv;
    @BindView(R.id.order_name_tv)
    TextView order_name_tv;
    @BindView(R.id.order_name)
    LinearLayout order_name;
    @BindView(R.id.yundian_layout)
    LinearLayout yundian_layout;
    @BindView(R.id.yundian_choose)
    LinearLayout yundian_choose;
    @BindView(R.id.yundian_choose_tv)
    TextView yundian_choose_tv;
    @BindView(R.id.yundian_list)
    RecyclerView yundian_list;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_unread_count)
    TextView tv_unread_count;
    @BindView(R.id.yundian_type)
    TextView yundian_type_tv;
    @BindView(R.id.yejimubiao_tv)
    TextView yejimubiao_tv;
    @BindView(R.id.yejimubiao_layout)
    LinearLayout yejimubiao_layout;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * Created lazily in getData and then reused by every picker and tab handler. Those handlers
     * call it without a null check, so they depend on initView having run getData first.
     */
    private HomeNewPresenter homeNewPresenter;


    /**
     * Number of shortcut items per pager page. It is used for the page count and is also passed,
     * with the page index, to each grid adapter.
     */
    private int mPageSize = 8;
    /**
     * List handed to OfLineAdapter at creation. onSuccess(IndexCustomerBean) clears it, adds six
     * tiles and then notifies the adapter.
     */
    private List<IndexMenuListBean> indexCustomerBean = new ArrayList<>();
    /**
     * One GridView per shortcut page. It is cleared and rebuilt each time the shortcut list is
     * fetched.
     */
    private List<View> viewPagerList = new ArrayList<>();
    /**
     * Contact text from the user-type reply. It appears in the trial banner and is passed to the
     * contact dialog in kefu_layout, so it is null until that reply arrives.
     */
    private String jingguanyun_kefu;
    /**
     * Set from the user-type reply. "2" blocks the chat entry in tv_kefu, the IndexMenuListBean
     * event forces it to "1", and bug_pro passes it on as the type extra.
     */
    private String account_type;
    /**
     * Warehouse picker entries built from the warehouse reply. warehose_choose_layout inserts a
     * leading "我的仓库" entry with an empty id whenever none is present.
     */
    List<DLPopItem> wareHoseList = new ArrayList<>();
    /**
     * Null until a warehouse is picked. Choosing the leading entry sets it to empty text.
     * YunDianAdapter's click routing branches on whether it is empty, and getData sends it so a
     * refresh keeps the chosen warehouse.
     */
    private String warehouse_id;//仓库id
    /**
     * Industry id read from SPUtils in setChange, with "0" as the default. "1" keeps the asset
     * radio pair and the review link visible and adds the parts-and-repair row to the
     * customer-assets list.
     */
    private String industry;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    /**
     * Set by the account-info request in setisShowChengben. find() proceeds only when it is "1",
     * so while that reply is pending the value is null and the tap just shows the toast.
     */
    private String is_discover;
    @BindView(R.id.caigou_layout)
    LinearLayout caigou_layout;

    /**
     * Binding has to happen before initView, because every adapter setup in initView touches bound
     * RecyclerViews and getData reads type_btn_one.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sends every panel request at once, each with that panel's current filter field, so a refresh
     * keeps the user's picks. The replies come back through the onSuccess overloads in no fixed
     * order. This method runs from initView and again on each pull-to-refresh.
     */
    private void getData() {
        // Pushes the title bar below the status bar: padding is the status bar height plus 8dp.
        // The same value is recomputed on each refresh.
        ll_title.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()) + DisplayUtil.dip2px(getContext(), 8), 0, 0);
        // Only the first call creates the presenter, so refreshes reuse the same instance that the
        // pickers use.
        if (homeNewPresenter == null) {
            homeNewPresenter = new HomeNewPresenter(this);
        }
        //验证店铺是否有资料
        homeNewPresenter.getAppliyFillStoreInfo(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
        //验证用途是否为云通用户
        homeNewPresenter.check_yuntong_user_type(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
        //首页业绩店目标
        homeNewPresenter.index_business_target_info(getContext(), yeji_type, GetRd3KeyUtil.getRd3Key(getContext()));
        //客户设备
        if (type_btn_one.isChecked()) {
            // Follows the radio state so that a refresh reloads the assets view the user last
            // chose. This mirrors the choice made by setChange's listener.
            homeNewPresenter.customer_assets_info(getContext(), "2", GetRd3KeyUtil.getRd3Key(getContext()));
        } else {
            homeNewPresenter.customer_assets_infoTwo(getContext(), "1", GetRd3KeyUtil.getRd3Key(getContext()));
        }
        //商户云店
        homeNewPresenter.merchants_cloud_info(getContext(), yundian_date_type, yundian_type, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页获取仓库名称
        homeNewPresenter.index_warehouse_list(getContext(), warehouse_id, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页采购订单数据
        homeNewPresenter.sales_purchase_order(getContext(), time_sign, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页滞销商品
        homeNewPresenter.index_unsalable_list(getContext(), range, 1, 2, "", "", GetRd3KeyUtil.getRd3Key(getContext()));
        //获取资金数据
        homeNewPresenter.get_receipt_total(getContext(), date_type, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页销售排行
        homeNewPresenter.IndexSalerankindex_data(getContext(), data_type, type, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页毛利榜
        homeNewPresenter.IndexProfitrankindex_data(getContext(), mdata_type, mtype, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页销售数据
        homeNewPresenter.index_saledata(getContext(), sale_data_type, sale_type, GetRd3KeyUtil.getRd3Key(getContext()));
        //首页拣货排行
        homeNewPresenter.IndexPackrankindex_data(getContext(), jh_type, GetRd3KeyUtil.getRd3Key(getContext()));
        //获取自定义菜单列表数据
        commonActionPresenter = new HomeCommonActionPresenter(this);
        // A new HomeCommonActionPresenter is made on each call. The AddEditFunctionEvent handler
        // reuses whichever instance was stored last, and it skips the request while this field is
        // still null.
        commonActionPresenter.getHomeCommonAction(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));

        // Loads the shop, cost-view and discovery flags into Constants and is_discover; see
        // setisShowChengben.
        setisShowChengben();


        // Loads the per-section visibility flags; the reply is applied by setIndexShow.
        getCustomerPanel();
    }

    /**
     * Fetches two unread counts through one SaleDataPresenter. The reply in
     * onSuccess(CommonSuccessBean) drives the message badge, and the one in onUnRedSuccess drives
     * the support badge. It runs on every onResume and whenever a ChatActivity event is posted.
     */
    public void getMsgcount() {
        SaleDataPresenter saleDataPresenter = new SaleDataPresenter(new SaleDataModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // data is parsed as a double and then cast, so a decimal text is truncated: "3.0"
                // gives 3 and "2.9" gives 2. A value that is not a number makes parseDouble throw
                // NumberFormatException.
                int unreadCount = (int) Double.parseDouble(bean.data.toString());
                // Zero or a negative count hides the badge instead of showing "0".
                if (unreadCount > 0) {
                    tv_unread_count.setText(unreadCount + "");
                    tv_unread_count.setVisibility(View.VISIBLE);
                } else {
                    tv_unread_count.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUnRedSuccess(CommonSuccessBean bean) {
                // Same truncating parse for the support count; for example "12.0" is shown as
                // "12".
                int serviceUnreadCount = (int) Double.parseDouble(bean.data.toString());

                if (serviceUnreadCount > 0) { //客服消息
                    kefu_msg.setText(serviceUnreadCount + "");
                    kefu_msg.setVisibility(View.VISIBLE);
                } else {
                    kefu_msg.setVisibility(View.GONE);
                }

            }

            // These remaining SaleDataModel callbacks are required by the interface and have no
            // use in the badge request.
            @Override
            public void onSuccess(MaoLiDetailsBean bean) {

            }

            @Override
            public void onSuccess(IndexSaleDataBean indexSaleDataBean) {

            }

            @Override
            public void onSuccess(SaleDataDetailsBean bean) {

            }
        });
        saleDataPresenter.msg_count(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
        saleDataPresenter.get_unread_num(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
    }

    /**
     * Badge counts are refreshed each time the fragment resumes, for example after returning from
     * a chat screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMsgcount();
    }

    /**
     * Requests which dashboard sections are enabled. Only the IndexSaleDataBean callback does
     * anything: it passes the reply to setIndexShow. This runs from getData and again on
     * IndexMenuListBean events.
     */
    private void getCustomerPanel() {
        new SaleDataPresenter(new SaleDataModel() {
            @Override
            public void onSuccess(IndexSaleDataBean o) {
                setIndexShow(o);
            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(MaoLiDetailsBean bean) {

            }

            @Override
            public void onSuccess(SaleDataDetailsBean bean) {

            }

            @Override
            public void onUnRedSuccess(CommonSuccessBean bean) {

            }
        }).get_custom_panel(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
    }

    /**
     * 刷新
     */
    private void setRefresh() {
        // Colours the spinner and wires the pull gesture to getData, which re-sends every panel
        // request with the current filters.
        slMe.setColorSchemeResources(R.color.themeColor);
        slMe.setProgressBackgroundColorSchemeResource(android.R.color.white);// 设置进度条的背景，这里用的系统的白色
        slMe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                //重新刷新
                getData();
            }
        });
    }

    @OnClick(R.id.et_search)
    void et_search() {
        // Returns early when SystemUtil reports a fast repeat tap, so that a double tap does not
        // open the search screen twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), IndexSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.Tobereviewed)
    void Tobereviewed() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        // The int extra type 2 is handed to ToBeeviewedActivity. The link itself is hidden by
        // setChange unless industry is "1".
        intent.putExtra("type", 2);
        intent.setClass(getContext(), ToBeeviewedActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.online_data)
    void online_data() {
        // The details screen opens only from the success callback of the "offline_details" check.
        // It always asks for date type "3", whereas yundian_more passes the user's chosen
        // yundian_date_type.
        CheckAuth("offline_details", new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), YunDianDetailsActivity.class);
                intent.putExtra("yundian_date_type", "3");
                startActivity(intent);
            }
        });


    }

    @OnClick(R.id.find)
    void find() {
        // Blocked unless is_discover is exactly "1", which includes the time before the
        // account-info reply has arrived.
        if (!"1".equals(is_discover)) {
            ToastUtil.showShortToast("请开启发现权限");
            return;
        }
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), YundianYuncangActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.jysj_more)
    void jysj_more() {
        Intent intent = new Intent();
        // Passes the current sales period code so that the analysis screen opens on the same
        // period as the home chart.
        intent.putExtra("date_type", sale_type);
        intent.setClass(getContext(), BusinessAnalysisActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.order_name)
    void order_name() {
        // Metric picker for the sales block. Ids "1" to "4" become sale_data_type, are sent with
        // the current period, and are also stored in each chart point's data by setChar.
        List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("销货", "1"));
        mList.add(new DLPopItem("退货", "2"));
        mList.add(new DLPopItem("毛利", "3"));
        mList.add(new DLPopItem("费用", "4"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                order_name_tv.setText(mList.get(position).getText());
                // Stored before the request so that later period changes and refreshes ask for the
                // same metric.
                sale_data_type = mList.get(position).getId();
                homeNewPresenter.index_saledata(getContext(), sale_data_type, sale_type, GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(order_name, 0, 0);
    }

    @OnClick(R.id.sale_ranking_more)
    void sale_ranking_more() {
        Intent intent = new Intent();
        intent.putExtra("option", "salerank");//option  参数  salerank 销售榜  maoli 毛利榜
        // data_type is the dimension tab ("1", "2" or "3", set by the three tab handlers) and type
        // is the period, so the full list opens with the same filters as the home board.
        intent.putExtra("data_type", data_type);
        intent.putExtra("type", type);
        intent.setClass(getContext(), SalesRankingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.maoli_more)
    void maoli_more() {
        Intent intent = new Intent();
        intent.putExtra("option", "maoli");//option  参数  salerank 销售榜  maoli 毛利榜
        // The profit board has its own mdata_type and mtype pair, independent of the sales board
        // filters.
        intent.putExtra("data_type", mdata_type);
        intent.putExtra("type", mtype);
        intent.setClass(getContext(), SalesRankingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.capital_layout)
    void capital_layout() {
        // Funds period picker. Its ids are not in list order: 今日 is "2", 本月 "1", 上月 "3" and 本年
        // "4". date_type starts at "1".
        List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("今日", "2"));
        mList.add(new DLPopItem("本月", "1"));
        mList.add(new DLPopItem("上月", "3"));
        mList.add(new DLPopItem("本年", "4"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                capital_tv.setText(mList.get(position).getText());
                // Saved so that a refresh reloads funds for the same period.
                date_type = mList.get(position).getId();
                homeNewPresenter.get_receipt_total(getContext(), mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(capital_layout, 0, 0);
    }

    @OnClick(R.id.assets_more)
    void assets_more() {
        startActivity(new Intent(getContext(), CustomerAssetsActivity.class));
    }

    @OnClick(R.id.yundian_more)
    void yundian_more() {
        Intent intent = new Intent();
        intent.setClass(getContext(), YunDianDetailsActivity.class);
        intent.putExtra("yundian_date_type", yundian_date_type);
        startActivity(intent);
    }

    @OnClick({R.id.maoli_layout, R.id.sale_data_layout, R.id.sale_return_layout, R.id.other_money_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        boolean isOtherMoneyEnter = false;//是不是费用

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.maoli_layout:
                bundle.putString("click_type", "3");
                break;
            case R.id.other_money_layout:
                isOtherMoneyEnter = true;
                bundle.putString("click_type", "4");
                break;
            case R.id.sale_data_layout:
                bundle.putString("click_type", "1");
                break;
            case R.id.sale_return_layout:
                bundle.putString("click_type", "2");
                break;
        }

        bundle.putString("date_type", sale_type);
        intent.setClass(getContext(), isOtherMoneyEnter ? OtherSaleDataDetailsActivity.class : SaleDataDetailsActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @OnClick(R.id.order_type)
    void order_type() {
        // Period picker for the sales block. The ids are not in list order (上月 is "5" and 本年 is
        // "4"), and setChar treats "3" and "5" as month periods that get 16 axis labels.
        List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));
        mList.add(new DLPopItem("上年", "6"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Saved before the request because setChar reads sale_type when the reply arrives,
                // and it formats the x axis for this period.
                sale_type = mList.get(position).getId();
                sale_data_tv.setText(mList.get(position).getText());
                homeNewPresenter.index_saledata(getContext(), sale_data_type, sale_type, GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(order_type, 0, 0);
    }

    @OnClick(R.id.unsalable_layout)
    void unsalable_layout() {
        // Range picker for stale goods, from 半年 "1" to 三年 "4". The fixed 1, 2, "", "" arguments
        // match the ones getData sends.
        List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("半年", "1"));
        mList.add(new DLPopItem("一年", "2"));
        mList.add(new DLPopItem("两年", "3"));
        mList.add(new DLPopItem("三年", "4"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                unsalable_tv.setText(mList.get(position).getText());
                // Kept for refreshes and for unsalable_more, which opens the full list with this
                // range.
                range = mList.get(position).getId();
                homeNewPresenter.index_unsalable_list(getContext(), mList.get(position).getId(), 1, 2, "", "", GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(unsalable_layout, 0, 0);
    }

    @OnClick(R.id.jianhuo_layout)
    void jianhuo_layout() {
        // Picking-rank period picker with the same ids as the sales pickers. jh_type also goes to
        // PickingListActivity through jianhuo_more.
        List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));
        mList.add(new DLPopItem("上年", "6"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                jianhuo_tv.setText(mList.get(position).getText());
                jh_type = mList.get(position).getId();
                homeNewPresenter.IndexPackrankindex_data(getContext(), mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(jianhuo_layout, 0, 0);
    }

    @OnClick(R.id.yundian_choose)
    void yundian_choose() {
        // Online-store period picker. Here the ids run in list order from "1" to "6", unlike the
        // other period pickers, where 上月 is "5" and the current year is "4".
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "4"));
        mList.add(new DLPopItem("今年", "5"));
        mList.add(new DLPopItem("去年", "6"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                yundian_choose_tv.setText(mList.get(position).getText());
                yundian_date_type = mList.get(position).getId();
                // Sends the new period together with the currently chosen source, yundian_type.
                homeNewPresenter.merchants_cloud_info(getContext(), mList.get(position).getId(), yundian_type, GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(yundian_choose, 0, 0);
    }

    @OnClick(R.id.yundian_type_choose)
    void yundian_type_choose() {
        // Source picker for the online-store panel with codes "1" and "3". A change keeps
        // yundian_date_type and replaces only the source.
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("线上数据", "1"));
        mList.add(new DLPopItem("精管云店", "3"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 80);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                yundian_type_tv.setText(mList.get(position).getText());
                yundian_type = mList.get(position).getId();
                homeNewPresenter.merchants_cloud_info(getContext(), yundian_date_type, mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(yundian_type_choose, 0, 0);
    }

    @OnClick(R.id.yejimubiao_layout)
    void yejimubiao_layout() {
        // Target period picker: 本月 "1", 本季 "2", 本年 "3". yeji_type also goes to
        // PerformanceObjectivesDetails through yj_mb_more.
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("本月", "1"));
        mList.add(new DLPopItem("本季", "2"));
        mList.add(new DLPopItem("本年", "3"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                yejimubiao_tv.setText(mList.get(position).getText());
                yeji_type = mList.get(position).getId();
                homeNewPresenter.index_business_target_info(getContext(), mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(yejimubiao_layout, 0, 0);
    }

    @OnClick(R.id.warehose_choose_layout)
    void warehose_choose_layout() {
        // Adds the leading "我的仓库" entry only when no entry already has that exact text. The
        // warehouse reply clears the list, so the entry is added again on the next open after each
        // reply.
        boolean isHave = false;
        for (int i = 0; i < wareHoseList.size(); i++) {
            if (wareHoseList.get(i).getText().equals("我的仓库")) {
                isHave = true;
                break;
            }
        }

        if (!isHave) { //没有默认添加
            // An entry with an empty id: picking it sends an empty warehouse_id, which
            // YunDianAdapter handles the same way as when no warehouse is chosen.
            wareHoseList.add(0, new DLPopItem("我的仓库", ""));
        }


        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), wareHoseList, 120);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                warehose_choose.setText(wareHoseList.get(position).getText());
                // Picking reloads the stock tiles for that warehouse. The reply also rebuilds
                // wareHoseList from the server's warehouse list.
                warehouse_id = wareHoseList.get(position).getId();
                homeNewPresenter.index_warehouse_list(getContext(), warehouse_id, GetRd3KeyUtil.getRd3Key(getContext()));


            }
        });
        dlPopupWindow.showAsDropDown(warehose_choose_layout, 0, 0);
    }

    @OnClick(R.id.sale_rackLayout)
    void sale_rackLayout() {
        // Period picker for the sales board. It stores type, which setSelectTv reuses when the
        // dimension tab changes.
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));
        mList.add(new DLPopItem("上年", "6"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                type = mList.get(position).getId();
                sale_racktv.setText(mList.get(position).getText());
                homeNewPresenter.IndexSalerankindex_data(getContext(), data_type, mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(sale_rackLayout, 0, 0);
    }

    @OnClick(R.id.caigou_layout)
    void caigou_layout() {
        List<DLPopItem> mList = new ArrayList<>();
        // The purchase period uses word codes instead of numbers. time_sign starts at "month", the
        // code of the 本月 entry.
        mList.add(new DLPopItem("今日", "today"));
        mList.add(new DLPopItem("昨日", "lastday"));
        mList.add(new DLPopItem("本月", "month"));
        mList.add(new DLPopItem("上月", "lastmonth"));
        mList.add(new DLPopItem("本年", "year"));
        mList.add(new DLPopItem("上年", "lastyear"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                caigou_tv.setText(mList.get(position).getText());
                time_sign = mList.get(position).getId();
                homeNewPresenter.sales_purchase_order(getContext(), mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(caigou_layout, 0, 0);
    }

    @OnClick(R.id.Grossprofit_rackLayout)
    void Grossprofit_rackLayout() {
        // Period picker for the profit board. It stores mtype for setSelectYiRUnTv and maoli_more.
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));
        mList.add(new DLPopItem("上年", "6"));
        DLPopupWindow dlPopupWindow = new DLPopupWindow(getContext(), mList, 0);
        dlPopupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                mtype = mList.get(position).getId();
                sale_racktv1.setText(mList.get(position).getText());
                homeNewPresenter.IndexProfitrankindex_data(getContext(), mdata_type, mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        dlPopupWindow.showAsDropDown(Grossprofit_rackLayout, 0, 0);
    }

    @OnClick(R.id.jianhuo_more)
    void jianhuo_more() {
        Intent intent = new Intent();
        // Passes the picking period so that the list opens on the same range as the home panel.
        intent.putExtra("type", jh_type);
        intent.setClass(getContext(), PickingListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.kehu_layout)
    void kehu_layout() {
        // Sets the sales board dimension before setSelectTv, which highlights the tab and
        // re-requests with the new data_type and the current period.
        data_type = "1";
        setSelectTv(0);
    }

    @OnClick(R.id.goods_layout)
    void goods_layout() {
        data_type = "2";
        setSelectTv(1);
    }

    @OnClick(R.id.yewuyuan_layout)
    void yewuyuan_layout() {
        data_type = "3";
        setSelectTv(2);
    }

    @OnClick(R.id.kehu_layout1)
    void kehu_layout1() {
        // The same three tabs for the profit board, writing mdata_type before setSelectYiRUnTv
        // re-requests.
        mdata_type = "1";
        setSelectYiRUnTv(0);
    }

    @OnClick(R.id.goods_layout1)
    void goods_layout1() {
        mdata_type = "2";
        setSelectYiRUnTv(1);
    }

    @OnClick(R.id.yewuyuan_layout1)
    void yewuyuan_layout1() {
        mdata_type = "3";
        setSelectYiRUnTv(2);
    }

    @OnClick(R.id.yingshou)
    void yingshou() {
        ReceiptListActivity.start(getContext());
    }

    @OnClick(R.id.yingfu)
    void yingfu() {
        PaymentListActivity.start(getContext());
    }

    @OnClick(R.id.yj_mb_more)
    void yj_mb_more() {
        Intent intent = new Intent();
        intent.putExtra("yeji_type", yeji_type);
        intent.setClass(getContext(), PerformanceObjectivesDetails.class);
        startActivity(intent);
    }

    @OnClick(R.id.unsalable_more)
    void unsalable_more() {
        Intent intent = new Intent();
        intent.putExtra("range", range);
        intent.setClass(getContext(), UnsalableListActivity.class);
        startActivity(intent);
    }

    /**
     * The adapters must exist before getData, because each onSuccess casts its RecyclerView's
     * adapter. The listeners are attached afterwards. Registering with EventBus comes last, so
     * sticky events delivered on registration find the presenters already created.
     */
    private void initView() {
        setYunDianAdapter();
        setOffLineAdapter();
        setWoreHoseAdapter();
        setPickingAdapter();
        setPurchaseAdapter();
        setUnsalableAdapter();
        setSaleRackAdapter();
        setCustomerAssetsAdapter();
        setGrossprofitAdapter();
        getData();
        setChange();
        setRefresh();
        EventBusUtils.register(this);
    }

    /**
     * radioButton切换的回调监听
     */
    private void setChange() {
        // Reads industry_id from SPUtils, with "0" when it is missing. Any value other than "1"
        // hides the asset radio pair and the review link.
        industry = SPUtils.get(getContext(), "industry_id", "0").toString();
        if (!"1".equals(industry)) {
            set_type_assets.setVisibility(View.GONE);
            Tobereviewed.setVisibility(View.GONE);
        }

        // A toggle re-requests with the same code choice that getData makes: "2" for the device
        // button, otherwise "1".
        set_type_assets.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (type_btn_one.isChecked()) { //设备
                    homeNewPresenter.customer_assets_info(getContext(), "2", GetRd3KeyUtil.getRd3Key(getContext()));
                } else {
                    homeNewPresenter.customer_assets_infoTwo(getContext(), "1", GetRd3KeyUtil.getRd3Key(getContext()));
                }
            }
        });
    }

    /**
     * 首页获取线下客户
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexCustomerBean bean) {
        // Rebuilds the six tiles in a fixed order. OfLineAdapter routes taps by these exact label
        // texts, so changing a label also needs the switch there changed.
        ofLine_customer_list.setVisibility(View.VISIBLE);
        ofline_customer_no_data.setVisibility(View.GONE);
        indexCustomerBean.clear();
        indexCustomerBean.add(new IndexMenuListBean("客户总数", bean.data.customer_total, R.color.index_kh_zs));
        indexCustomerBean.add(new IndexMenuListBean("本月复购", bean.data.customer_month_repurchase, R.color.index_by_fg));
        indexCustomerBean.add(new IndexMenuListBean("本周新增", bean.data.customer_week_new, R.color.index_by_xz));
        indexCustomerBean.add(new IndexMenuListBean("生日提醒", bean.data.birthday_rem_num, R.color.index_sr_tx));
        indexCustomerBean.add(new IndexMenuListBean("账期提醒", bean.data.account_rem_num, R.color.index_daozhang_tixing));

        indexCustomerBean.add(new IndexMenuListBean("流失", bean.data.customer_drain_total, R.color.index_liushi));

        // The list that was refilled is the one given to the adapter at creation, so notifying the
        // adapter shows the new tiles.
        ofLine_customer_list.getAdapter().notifyDataSetChanged();
    }

    /**
     * 客户设备资产
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexCustomerAssetsBean bean) {
        // Type 1 switches CustomerAssetsAdapter to its category row layout before the rows are
        // added. Each count gets a " 家" suffix, so 12 is shown as "12 家".
        CustomerAssetsAdapter adapter = (CustomerAssetsAdapter) customer_assets_list.getAdapter();
        adapter.setType(1);
        adapter.getData().clear();
        // The parts-and-repair row is added only for industry "1", so this list has three rows or
        // two.
        if ("1".equals(industry)) {  //判断行业id
            adapter.addData(new IndexMenuListBean("配件与维修", bean.data.parts_repair_customer_total + " 家", R.color.index_kh_zs));
        }

        adapter.addData(new IndexMenuListBean("个体客户", bean.data.person_customer_total + " 家", R.color.index_by_fg));
        adapter.addData(new IndexMenuListBean("企业客户", bean.data.enterprise_customer_total + " 家", R.color.index_by_fg));

        adapter.notifyDataSetChanged();
        customer_assets_no_data.setVisibility(View.GONE);
        customer_assets_list.setVisibility(View.VISIBLE);
    }

    /**
     * 设备资产
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexScutomerDerviceBean bean) {
        CustomerAssetsAdapter adapter = (CustomerAssetsAdapter) customer_assets_list.getAdapter();
        // Type 2 is the ranked device layout. Only the first three devices are added: a reply with
        // five devices gives three rows, with medal images at positions 0 to 2.
        adapter.setType(2);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if (i < 3) {
                IndexScutomerDerviceBean.DataBean.ListBean item = bean.data.list.get(i);
                adapter.addData(new IndexMenuListBean(item.excavator_name, item.number, item.customer_num));
            }
        }

        // An empty device list shows the no-data image instead of the list.
        if (adapter.getData().size() > 0) {
            customer_assets_no_data.setVisibility(View.GONE);
            customer_assets_list.setVisibility(View.VISIBLE);
        } else {
            customer_assets_no_data.setVisibility(View.VISIBLE);
            customer_assets_list.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 首页销售数据
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(IndexSaleDataBean bean) {
        // Amounts and units come preformatted from the server. The count line is concatenated, so
        // number 5 gives "销货(元)  5笔", with two spaces.
        offline_order_money.setText(bean.data.return_data.offline_order.amount + "");//销货金额
        offline_order_money_unit.setText(bean.data.return_data.offline_order.unit);
        offline_orde_number.setText("销货(元)" + " " + " " + bean.data.return_data.offline_order.number + "" + "笔");
        offline_return_money.setText(bean.data.return_data.offline_return.amount + "");//退货金额
        offline_return_money_unit.setText(bean.data.return_data.offline_return.unit);
        offline_return_count.setText("退货(元)" + " " + " " + bean.data.return_data.offline_return.number + "" + "笔");
        maoli.setText(bean.data.return_data.maoli.amount + "");//毛利金额
        maoli_unit.setText(bean.data.return_data.maoli.unit);

        offline_otherexp_order_amount.setText(bean.data.return_data.offline_otherexp_order_amount.amount + "");//费用金额
        offline_otherexp_order_amount_unit.setText(bean.data.return_data.offline_otherexp_order_amount.unit);
        // The chart is rebuilt on every sales reply, including those triggered by a period or
        // metric change.
        setChar(bean);
    }

    /**
     * 首页拣货列表
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexJianHuoBean bean) {
        // Shows at most two picking rows. Visibility checks the full reply size, so a reply with
        // three rows shows the list with two of them.
        PickIngAdapter apdater = (PickIngAdapter) picking_list.getAdapter();
        apdater.getData().clear();
        apdater.notifyDataSetChanged();
        for (int i = 0; i < bean.data.data.size(); i++) {
            if (i < 2) {
                apdater.addData(bean.data.data.get(i));
            }
        }
        if (bean.data.data.size() > 0) {
            picking_layout.setVisibility(View.VISIBLE);
            picking_no_data.setVisibility(View.GONE);
        } else {
            picking_layout.setVisibility(View.GONE);
            picking_no_data.setVisibility(View.VISIBLE);
        }
        // One of the callbacks that stop the refresh spinner; the first of them to arrive ends it.
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }

    }

    /**
     * 验证是否为云通用户
     *
     * @param bean
     */
    @Override
    public void onSuccess(YunTongUserTypeBean bean) {
        // Caches the contact and the account type for later taps. Only when is_parent is "1" is
        // the global Constants.account_type updated, and then types "2" and "3" swap the news card
        // for the contact banner.
        jingguanyun_kefu = bean.data.jingguanyun_kefu;
        account_type = bean.data.account_type;
        if ("1".equals(bean.data.is_parent)) {
            Constants.account_type = bean.data.account_type;
            if ("2".equals(bean.data.account_type)) {
                account_layout.setVisibility(View.VISIBLE);
                news_company.setVisibility(View.GONE);
                account_title.setText("您好！如需试用或购买请联系" + jingguanyun_kefu + "。");

            }
            if ("3".equals(bean.data.account_type)) {
                account_layout.setVisibility(View.VISIBLE);
                news_company.setVisibility(View.GONE);
                account_title.setText("您好！如需试用或购买请联系" + jingguanyun_kefu + "。");
            }
        }

    }

    @Override
    public void onWareHouseError(Throwable onError) {
        // The views are null after onDestroyView unbinds them, so a reply that arrives late is
        // dropped.
        if (wousehouse_list == null || wousehouse_no_data == null) {
            return;
        }
        ToastUtil.showShortToast(onError.getMessage());
        // Clears the picker entries, so the next picker open shows only the default "我的仓库" entry.
        wareHoseList.clear();
        wousehouse_list.getAdapter().notifyDataSetChanged();
        wousehouse_list.setVisibility(View.GONE);
        wousehouse_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCusomerError(Throwable onError) {
        // Toasts the error text and shows the no-data image in place of the customer grid.
        ToastUtil.showShortToast(onError.getMessage());
        ofLine_customer_list.setVisibility(View.GONE);
        ofline_customer_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * 业绩目标
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(IndexBusinessTargeBean bean) {
        // The progress rings take the percent values cast to float, and the labels append "%" to
        // the same values.
        progress_jine.setCurrentProgress((float) bean.data.amount_percent);
        progress_order_count.setCurrentProgress((float) bean.data.order_num_percent);
        progress_visit_count.setCurrentProgress((float) bean.data.visit_num_percent);
        amount_total.setText(bean.data.amount_total);
        order_num_total.setText(bean.data.order_num_total);
        visit_num_total.setText(bean.data.visit_num_total);
        business_amount_total.setText(bean.data.business_amount_total);
        business_order_num_total.setText(bean.data.business_order_num_total);
        business_visit_num_total.setText(bean.data.business_visit_num_total);
        amount_percent.setText(bean.data.amount_percent + "%");
        order_num_percent.setText(bean.data.order_num_percent + "%");
        visit_num_percent.setText(bean.data.visit_num_percent + "%");
    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {
        // Replaces the eight placeholder tiles from setYunDianAdapter in the same order. The 浏览量
        // tile gets "0" here too, because no reply field feeds it.
        BaseQuickAdapter adapter = (BaseQuickAdapter) yundian_list.getAdapter();
        adapter.getData().clear();
        adapter.addData(new IndexMenuListBean("未发货", bean.data.no_shipping_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("退换货", bean.data.return_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待付款", bean.data.wait_pay_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待收货", bean.data.wait_shipping_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("访客数", bean.data.visitor_num, R.color.index_liushi));//商户访客数
        adapter.addData(new IndexMenuListBean("交易数", bean.data.trade_num, R.color.index_liushi));//成交订单数
        adapter.addData(new IndexMenuListBean("浏览量", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("交易额", bean.data.trade_amount, R.color.index_liushi));
        adapter.notifyDataSetChanged();
    }

    /**
     * 仓库信息
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(IndexWarehouseBean bean) {
        // Same null guard as onWareHouseError for replies that arrive after the view is gone.
        if (wousehouse_list == null || wousehouse_no_data == null) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) wousehouse_list.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // The picker list is rebuilt from the reply. Its default entry is restored the next time
        // the picker opens.
        wareHoseList.clear();

        for (int i = 0; i < bean.data.warehouse_list.size(); i++) {
            wareHoseList.add(new DLPopItem(bean.data.warehouse_list.get(i).warehouse_name, bean.data.warehouse_list.get(i).warehouse_id));
        }
        // Six stock tiles. YunDianAdapter's click handler matches these label texts to decide
        // which screen to open.
        adapter.addData(new IndexMenuListBean("库存金额", bean.data.warehouse_info.stock_amount, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("商品种数", bean.data.warehouse_info.goods_os_number, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("商品数量", bean.data.warehouse_info.goods_all_number, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("缺货数量", bean.data.warehouse_info.goods_stockout_number, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("超储数量", bean.data.warehouse_info.goods_stockin_number, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("负库存商品", bean.data.warehouse_info.goods_sku_minus, R.color.index_liushi));

        wousehouse_list.setVisibility(View.VISIBLE);
        wousehouse_no_data.setVisibility(View.GONE);
    }

    /**
     * 首页采购订单总计数据
     *
     * @param bean
     */
    @Override
    public void onSuccess(SalePurChaseOrderBean bean) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) purchase_list.getAdapter();
        adapter.getData().clear();
        // The order matters: PurchaseAdapter routes positions 0 and 1 to purchase storage and
        // positions 2 and 3 to purchase returns.
        adapter.addData(new IndexMenuListBean("采购总额", bean.data.purchase_order_total, R.color.cF1F1F8));
        adapter.addData(new IndexMenuListBean("采购笔数", bean.data.purchase_order_number, R.color.cF1F1F8));
        adapter.addData(new IndexMenuListBean("采购退货总额", bean.data.purchase_order_return_total, R.color.cF9F4F2));
        adapter.addData(new IndexMenuListBean("采购退货笔数", bean.data.purchase_order_return_number, R.color.cF9F4F2));
        adapter.notifyDataSetChanged();
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }

    /**
     * 首页滞销商品
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexGoodsListBean bean) {
        // Unlike the picking panel, every row from the reply is added.
        BaseQuickAdapter adapter = (BaseQuickAdapter) unsalable_list.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < bean.data.list.size(); i++) {
            adapter.addData(bean.data.list.get(i));
        }
        if (bean.data.list.size() > 0) {
            unsalable_lay.setVisibility(View.VISIBLE);
            unsalable_no_data.setVisibility(View.GONE);
        } else {
            unsalable_lay.setVisibility(View.GONE);
            unsalable_no_data.setVisibility(View.VISIBLE);
        }
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }

    /**
     * 资金
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Get_receipt_totalBean bean) {
        // Funds and customer counts are shown with the unit suffixes 元 and 家 appended to the
        // server values.
        receipt_total.setText(bean.data.receipt_total + "元");
        paymentslip_total.setText(bean.data.paymentslip_total + "元");
        customer_num.setText(bean.data.customer_num + "家");
        offline_num.setText(bean.data.offline_num + "家");
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }

    /**
     * 销售排行
     *
     * @param bean
     */
    @Override
    public void onSuccess(IndexSaleRackIngBean bean) {
        // Every ranking row is added; SaleRackAdapter puts the medal images on the first three
        // positions.
        BaseQuickAdapter adapter = (BaseQuickAdapter) sales_ranking_list.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < bean.data.data.size(); i++) {
            adapter.addData(bean.data.data.get(i));
        }
        if (bean.data.data.size() > 0) {
            sale_rank_layout.setVisibility(View.VISIBLE);
            sale_rank_no_data.setVisibility(View.GONE);
        } else {
            sale_rank_layout.setVisibility(View.GONE);
            sale_rank_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 毛利润
     *
     * @param bean
     */
    @Override
    public void onSuccess(GrossprofitBean bean) {
        // Same refill and empty-state pattern as the sales ranking, applied to the profit board.
        BaseQuickAdapter adapter = (BaseQuickAdapter) gross_profit_list.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < bean.data.data.size(); i++) {
            adapter.addData(bean.data.data.get(i));
        }
        if (bean.data.data.size() > 0) {
            gross_profit_layout.setVisibility(View.VISIBLE);
            gross_profit_no_data.setVisibility(View.GONE);
        } else {
            gross_profit_layout.setVisibility(View.GONE);
            gross_profit_no_data.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Four-column grid seeded with eight zero tiles, so the panel has content before the first
     * reply. Its click handler reacts only to the warehouse tile names, so tapping these tiles
     * opens nothing.
     */
    private void setYunDianAdapter() {
        YunDianAdapter adapter = new YunDianAdapter(new ArrayList<>());
        yundian_list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        yundian_list.setAdapter(adapter);
        yundian_list.addItemDecoration(new RecyclerViewMarginDecoration(getContext(), 4, 5));
        yundian_list.setNestedScrollingEnabled(false);
        adapter.addData(new IndexMenuListBean("未发货", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("退换货", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待付款", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待收货", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("访客数", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("交易数", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("浏览量", "0", R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("交易额", "0", R.color.index_liushi));
    }

    /**
     * 仓库列表
     */
    private void setWoreHoseAdapter() {
        // Same adapter class as the online-store grid, in three columns, filled by the warehouse
        // reply. Here the tile names do match the click routing.
        YunDianAdapter adapter = new YunDianAdapter(new ArrayList<>());
        wousehouse_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        wousehouse_list.setAdapter(adapter);
        wousehouse_list.addItemDecoration(new RecyclerViewMarginDecoration(getContext(), 3, 5));
        wousehouse_list.setNestedScrollingEnabled(false);
    }

    /**
     * 线下客户
     */
    private void setOffLineAdapter() {
        // Wraps indexCustomerBean, which onSuccess(IndexCustomerBean) refills.
        OfLineAdapter adapter = new OfLineAdapter(indexCustomerBean);
        ofLine_customer_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ofLine_customer_list.setAdapter(adapter);
        ofLine_customer_list.addItemDecoration(new RecyclerViewMarginDecoration(getContext(), 3, 5));
        ofLine_customer_list.setNestedScrollingEnabled(false);
    }

    /**
     * 拣货
     */
    private void setPickingAdapter() {
        PickIngAdapter adapter = new PickIngAdapter(new ArrayList<IndexJianHuoBean.DataBeanX.DataBean>());
        picking_list.setLayoutManager(new LinearLayoutManager(getContext()));
        picking_list.setAdapter(adapter);
        // The vertical lists share a 5-unit white divider. Nested scrolling is turned off so that
        // these lists, inside the scrolling page, do not scroll on their own.
        picking_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        picking_list.setNestedScrollingEnabled(false);
    }

    /**
     * 采购订单
     */
    private void setPurchaseAdapter() {
        PurchaseAdapter adapter = new PurchaseAdapter(new ArrayList<>());
        purchase_list.setLayoutManager(new LinearLayoutManager(getContext()));
        purchase_list.setAdapter(adapter);
        purchase_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        purchase_list.setNestedScrollingEnabled(false);
    }

    /**
     * 滞销商品
     */
    private void setUnsalableAdapter() {
        UnsalableAdapter adapter = new UnsalableAdapter(new ArrayList<>());
        unsalable_list.setLayoutManager(new LinearLayoutManager(getContext()));
        unsalable_list.setAdapter(adapter);
        unsalable_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        unsalable_list.setNestedScrollingEnabled(false);
    }

    /**
     * 销售排行
     */
    private void setSaleRackAdapter() {
        SaleRackAdapter adapter = new SaleRackAdapter(new ArrayList<>());
        sales_ranking_list.setLayoutManager(new LinearLayoutManager(getContext()));
        sales_ranking_list.setAdapter(adapter);
        sales_ranking_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        sales_ranking_list.setNestedScrollingEnabled(false);
    }

    /**
     * 毛利润
     */

    private void setGrossprofitAdapter() {
        GrossProAdapter adapter = new GrossProAdapter(new ArrayList<>());
        gross_profit_list.setLayoutManager(new LinearLayoutManager(getContext()));
        gross_profit_list.setAdapter(adapter);
        gross_profit_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        gross_profit_list.setNestedScrollingEnabled(false);
    }

    private void setCustomerAssetsAdapter() {
        // The adapter starts with type 0, which convert renders like the device layout until a
        // reply calls setType.
        CustomerAssetsAdapter adapter = new CustomerAssetsAdapter(new ArrayList<>());
        customer_assets_list.setLayoutManager(new LinearLayoutManager(getContext()));
        customer_assets_list.setAdapter(adapter);
        customer_assets_list.addItemDecoration(new ListItemDecoration(getContext(), 5, R.color.white));
        customer_assets_list.setNestedScrollingEnabled(false);
    }

    //首页下方八宫格
    private HomeCommonActionPresenter commonActionPresenter;

    /**
     * The shortcut list reply builds the bottom pager. The other two HomeCommonAction callbacks
     * are left empty.
     */
    @Override
    public void onSuccess(HomeCommonActionBean bean) {
        initBottomViewPager(bean.data.list);
    }

    @Override
    public void onSuccess(MyCommonListBean bean) {
    }

    @Override
    public void onSuccess(HomeCommonActivionListBean bean) {
    }

    /**
     * 设置八宫格列表的首页显示
     *
     * @param datas
     */
    private void initBottomViewPager(List<ThirdActionItemBean> datas) {
        // A null list keeps whatever pages were built before.
        if (datas == null) {
            return;
        }
        // The page count rounds up: 17 items with 8 per page gives ceil(2.125) = 3 pages, and the
        // last page holds one item.
        double pages = Math.ceil((datas.size() * 1.0) / (mPageSize * 1.0));
        int pageInt = (int) pages;
        viewPagerList.clear();
        for (int i = 0; i < pageInt; i++) {
            // Each page is its own GridView, given the full list plus its page index and the page
            // size. The item listener attached here does nothing.
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_egiht_gongge_gridview, null);
            gridView.setAdapter(new HomeBottomEightGridViewAdpter(getActivity(), datas, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            viewPagerList.add(gridView);
        }
        //如果设置了，那么要先将它清空一下，不然会出现混乱的情况
        if (llVpBottom != null) {
            llVpBottom.removeAllViews();
        }
        vpBottom.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // The indicator is given the page count that was just computed, so its dots match the new
        // pages.
        vpBottom.addOnPageChangeListener(new HomeBottomPageIndicator(getContext(), llVpBottom, pageInt));
    }

    /**
     * Greys all three sales tabs and hides their underlines, then highlights the chosen index in
     * the theme colour. It re-requests the ranking with data_type and the current period. An index
     * outside 0 to 2 leaves every tab grey but still sends the request.
     */
    private void setSelectTv(int index) {
        TextView kh_tv = view.findViewById(R.id.keh_tv);
        TextView goods_tv = view.findViewById(R.id.goods_tv);
        TextView yewuyuan_tv = view.findViewById(R.id.yewuyuan_tv);
        View kh_line = view.findViewById(R.id.kh_line);
        View goods_line = view.findViewById(R.id.goods_line);
        View yuwuyuan_line = view.findViewById(R.id.yuwuyuan_line);
        kh_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        goods_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        yewuyuan_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        kh_line.setVisibility(View.GONE);
        goods_line.setVisibility(View.GONE);
        yuwuyuan_line.setVisibility(View.GONE);
        switch (index) {
            case 0:
                kh_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                kh_line.setVisibility(View.VISIBLE);
                break;
            case 1:
                goods_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                goods_line.setVisibility(View.VISIBLE);

                break;
            case 2:
                yewuyuan_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                yuwuyuan_line.setVisibility(View.VISIBLE);
                break;
        }
        homeNewPresenter.IndexSalerankindex_data(getContext(), data_type, type, GetRd3KeyUtil.getRd3Key(getContext()));
    }

    /**
     * Same tab handling for the profit board, using the ids with the 1 suffix and requesting with
     * mdata_type and mtype.
     */
    private void setSelectYiRUnTv(int index) {
        TextView kh_tv = view.findViewById(R.id.keh_tv1);
        TextView goods_tv = view.findViewById(R.id.goods_tv1);
        TextView yewuyuan_tv = view.findViewById(R.id.yewuyuan_tv1);
        View kh_line = view.findViewById(R.id.kh_line1);
        View goods_line = view.findViewById(R.id.goods_line1);
        View yuwuyuan_line = view.findViewById(R.id.yuwuyuan_line1);
        kh_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        goods_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        yewuyuan_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c637084));
        kh_line.setVisibility(View.GONE);
        goods_line.setVisibility(View.GONE);
        yuwuyuan_line.setVisibility(View.GONE);
        switch (index) {
            case 0:
                kh_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                kh_line.setVisibility(View.VISIBLE);
                break;
            case 1:
                goods_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                goods_line.setVisibility(View.VISIBLE);

                break;
            case 2:
                yewuyuan_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                yuwuyuan_line.setVisibility(View.VISIBLE);
                break;
        }
        homeNewPresenter.IndexProfitrankindex_data(getContext(), mdata_type, mtype, GetRd3KeyUtil.getRd3Key(getContext()));
    }


    /**
     * Rebuilds the chart: it clears old data, stops with the no-data text when there are no
     * amounts, and otherwise styles the axes and builds one cubic line. It then attaches the
     * marker, highlights today and labels the x axis. The date, amount, count and date_number
     * lists are all read at the same index as the amounts.
     */
    private void setChar(IndexSaleDataBean indexSaleDataBean) {
        chart_sale.clear();
        //无数据时
        chart_sale.setNoDataText("暂无数据");
        // With an empty amount list nothing below runs, so the chart shows only the no-data text.
        if (indexSaleDataBean.data.return_data_chart_amount.size() < 1) {
            return;
        }
        //去掉边框
        chart_sale.setDrawBorders(false);
        //边框颜色
        chart_sale.setBorderColor(Color.RED);
        //设置拖动减速摩擦系数
        chart_sale.setDragDecelerationFrictionCoef(0.9f);
        //设置是否可以拖拽
        chart_sale.setDragEnabled(true);
        //设置是否可以缩放
        chart_sale.setScaleEnabled(true);
        //是否可以双击缩放
        chart_sale.setDoubleTapToZoomEnabled(false);
        //设置是否给ChartView添加格网
        chart_sale.setDrawGridBackground(false);
        //拖拽时是否高亮
        chart_sale.setHighlightPerDragEnabled(false);
        //保持X轴和Y轴缩放比例是否一致
        chart_sale.setPinchZoom(true);
        //设置ChartView图表背景色
        chart_sale.setBackgroundColor(Color.TRANSPARENT);
        // The line is drawn from left to right over 1000 ms.
        chart_sale.animateX(1000);
        Description description = new Description();
        description.setText("");
        chart_sale.setDescription(description);
        chart_sale.setNoDataText("没有数据撒...");
        //不显示图例
        chart_sale.getLegend().setEnabled(false);
        YAxis axisLeft = chart_sale.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextColor(Color.parseColor("#89919F"));
        axisLeft.setAxisLineColor(Color.parseColor("#DDDDDD"));
        final YAxis axisRight = chart_sale.getAxisRight();
        axisRight.setEnabled(false);
        XAxis xAxis = chart_sale.getXAxis();

        xAxis.setAxisMinimum(0f);
        xAxis.setTextSize(8);
        xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextColor(Color.parseColor("#89919F"));
        xAxis.setTextSize(12f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // The month periods "3" and "5" force exactly 16 evenly spaced labels. Every other period
        // gets one label per date in the reply.
        if ("3".equals(sale_type) || "5".equals(sale_type)) {
            chart_sale.getXAxis().setLabelCount(16, true);
        } else {
            chart_sale.getXAxis().setLabelCount(indexSaleDataBean.data.return_data_chart_date.size(), true);
        }
        //设置竖状虚线

        xAxis.enableGridDashedLine(10f, 10f, 0f);
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_amount.size(); i++) {
            // Each point carries a JSONObject with its date, amount, count and the current metric
            // id, stored as the entry's data object.
            JSONObject jo = new JSONObject();
            try {
                jo.put("return_data_chart_date", indexSaleDataBean.data.return_data_chart_date.get(i));
                jo.put("return_data_chart_amount", indexSaleDataBean.data.return_data_chart_amount.get(i));
                jo.put("return_data_chart_num", indexSaleDataBean.data.return_data_chart_num.get(i));
                jo.put("sale_data_type", sale_data_type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // x is the list index, so the x values run from 0 to n-1. That is the same index the
            // highlight loop and xMap use.
            values.add(new Entry(i, indexSaleDataBean.data.return_data_chart_amount.get(i).floatValue(), jo));
        }
        //初始化ArrayList集合
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // 实现自定义选中效果注释信息
        MyMarkerView myMarkerView = new MyMarkerView(chart_sale, getContext(), R.layout.custom_index_marker_view, xAxis.getValueFormatter(), indexSaleDataBean);
        // The marker background is set to alpha 180 out of 255. mutate keeps this change off other
        // users of the same drawable.
        myMarkerView.findViewById(R.id.marker_bg).getBackground().mutate().setAlpha(180);
        myMarkerView.setChartView(chart_sale);
        // 设置自定义选中效果
        chart_sale.setMarker(myMarkerView);

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawFilled(true);//如果为true ，则填充，
        set1.setDrawCircles(false); //是否画圆
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(10f);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setColor(Color.parseColor("#0077FF")); //线条颜色
        set1.setFillColor(Color.WHITE); //填充颜色
        set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
        set1.setDrawHorizontalHighlightIndicator(true);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.enableDashedHighlightLine(10f, 10f, 0f);
        set1.setHighlightLineWidth(1f); //点击后区域线的粗细
        set1.setHighlightEnabled(true); // 是否启用点击高亮线
        set1.setHighLightColor(Color.parseColor("#DCDCDC")); // 点击后十字交叉线点颜色
        set1.setValueTextSize(9f);//设置拐点处字体大小
        set1.setDrawFilled(false);//不填充区域
        // create a data object with the data sets
        lineDataSets.add(set1);

        LineData data = new LineData(lineDataSets);
        chart_sale.setData(data);

        // Highlights the first point whose date text equals DateUtils' current date exactly, so
        // both must use the same format. If no point matches, nothing is highlighted.
        String date = DateUtils.getCurrentTimeYMDValue();
        //高亮当天
        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_date.size(); i++) {
            if (indexSaleDataBean.data.return_data_chart_date.get(i).equals(date)) {
                chart_sale.highlightValue(i, (float) 0.0, 0);
                break;
            }
        }

        // Maps each x index to its label from return_data_chart_date_number; for example, index 4
        // with label "05" is later shown as 5.
        Map<Integer, String> xMap = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            xMap.put((int) values.get(i).getX(), indexSaleDataBean.data.return_data_chart_date_number.get(i));
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Indices that have a label are passed through parseInt, so "07" becomes "7".
                // Indices without a label, such as positions between points, give empty text.
                String xstring = "";
                if (xMap.get((int) value) != null) {
                    return Integer.parseInt(xMap.get((int) value)) + "";
                } else if (!TextUtils.isEmpty(xMap.get((int) value))) {
                    xstring = xMap.get((int) value);
                }
                return xstring;
            }
        });
    }

    /**
     * Sticky main-thread event posted when the shortcut menu changes; the handler refetches the
     * menu. Being sticky, an event posted while this view was absent is delivered on registration,
     * and onDestroyView asks EventBusUtils to remove the sticky copy.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AddEditFunctionEvent event) {
        if (null == event) return;
        //获取自定义菜单列表数据
        if (commonActionPresenter != null) {
            commonActionPresenter.getHomeCommonAction(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
        }
    }

    /**
     * The dashboard layout changed: this reloads the section visibility and sets account_type to
     * "1", which lifts the trial-account block in tv_kefu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(IndexMenuListBean event) {
        if (null == event) return;
        //刷新自定义看板
        account_type = "1";
        getCustomerPanel();
    }

    /**
     * Any ChatActivity posted on the bus triggers a badge refresh. The event object itself is not
     * read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ChatActivity event) {

        getMsgcount();
    }

    /**
     * These are the current filter codes, and their initial values are what getData sends first.
     * range "1" is the 半年 entry of the stale-goods picker.
     */
    private String range = "1";
    /**
     * sale_type "3" is 本月 in the sales period picker; it drives setChar's label count and the
     * detail screens.
     */
    private String sale_type = "3";
    private String sale_data_type = "1";
    private String mdata_type = "1";
    private String mtype = "3";
    /**
     * time_sign "month" is the 本月 entry of the purchase picker.
     */
    private String time_sign = "month";
    private String yeji_type = "1";
    /**
     * yundian_date_type "3" is 本月 and yundian_type "1" is 线上数据 in the online-store pickers.
     */
    private String yundian_date_type = "3";
    private String yundian_type = "1";
    private String data_type = "1";
    /**
     * date_type "1" is 本月 in the funds picker; type "3" and jh_type "3" are 本月 in the ranking and
     * picking pickers.
     */
    private String date_type = "1";
    private String type = "3";
    private String jh_type = "3";


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so replies that arrive after this find null fields; the
        // warehouse callbacks check for that.
        unbinder.unbind();
        EventBusUtils.removeStickyEvent(AddEditFunctionEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Each section is hidden only when its flag is exactly "0". Any other value, including null,
     * shows it. Flags map to sections one to one, for example fund_info to zj_xinxi and pick to
     * jh_layout.
     */
    private void setIndexShow(IndexSaleDataBean indexSaleDataBean) {
        if ("0".equals(indexSaleDataBean.data.business_data)) {
            sale_layout.setVisibility(View.GONE);
        } else {
            sale_layout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(indexSaleDataBean.data.customer)) {
            xianxia_kh.setVisibility(View.GONE);
        } else {
            xianxia_kh.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.business_target)) {
            yj_mb_layout.setVisibility(View.GONE);
        } else {
            yj_mb_layout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.fund_info)) {
            zj_xinxi.setVisibility(View.GONE);
        } else {
            zj_xinxi.setVisibility(View.VISIBLE);
        }

        if ("0".equals(indexSaleDataBean.data.warehouse)) {
            warehouse_layout.setVisibility(View.GONE);
        } else {
            warehouse_layout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.pick)) {
            jh_layout.setVisibility(View.GONE);
        } else {
            jh_layout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(indexSaleDataBean.data.procure)) {
            caigoulayout.setVisibility(View.GONE);
        } else {
            caigoulayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.unsalable)) {
            zhixiao_layout.setVisibility(View.GONE);
        } else {
            zhixiao_layout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.customer_property)) {
            kh_zicang.setVisibility(View.GONE);
        } else {
            kh_zicang.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.sale_rank)) {
            sale_paihang.setVisibility(View.GONE);
        } else {
            sale_paihang.setVisibility(View.VISIBLE);
        }
        if ("0".equals(indexSaleDataBean.data.gross_profit)) {
            maolirun_layout.setVisibility(View.GONE);
        } else {
            maolirun_layout.setVisibility(View.VISIBLE);
        }

    }

    /*返回判断是否查看成本*/
    private void setisShowChengben() {
        // Sends three independent requests whose replies set shared state:
        // Constants.wapeibao_status, which tv_msg reads; Constants.status from
        // check_view_cost_status; and is_discover, which find reads. Until the replies arrive,
        // these values keep whatever they held before.
        new CheckShopStatusPresenter(new ICheckShopStatusModel() {
            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Log.e("jgy", bean.getData().getJingguanyun_status());
                Constants.wapeibao_status = bean.getData().getWapeibao_status();
                if ("1".equals(Constants.wapeibao_status)) {

                } else {

                }
            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {
            }
        }).getCheckShopState(getContext(), GetRd3KeyUtil.getRd3Key(getContext()), "0");
        new WarehouseAvailableAreaAddPresenter().check_view_cost_status(getContext(), GetRd3KeyUtil.getRd3Key(getContext()), new ChooseSupplierModel() {
            @Override
            public void onGetListBean(ChooseSupplierListBean mListBean) {
                Constants.status = mListBean.data.status;
            }
        });
        //查询是否有发现权限
        new AccountInfoPresenter(new IAccountInfoModel() {
            @Override
            public void onSuccess(AccountInfoBean bean) {
                is_discover = bean.data.is_discover;
            }

            @Override
            public void onFail() {

            }
        }).check_yuntong_user_master(getContext(), GetRd3KeyUtil.getRd3Key(getContext()));
    }

    /**
     * 验证权限
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, CheckAuthModel checkAuthModel) {
        // Asks the server whether the named menu's "list" action is allowed. The caller's success
        // callback performs the guarded action, and the presenter is returned, although the
        // callers here do not use it.
        CheckAuthPresenter checkAuthPresenter = new CheckAuthPresenter(checkAuthModel);
        checkAuthPresenter.check_auth(getContext(), nav_name, "list", GetRd3KeyUtil.getRd3Key(getContext()));
        return checkAuthPresenter;
    }


    @OnClick(R.id.tv_msg)
    void tv_msg() {
        //判断权限
        CheckAuth("push_msg", new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // The message list needs either the wapeibao or the yundian flag in Constants to
                // be "1"; otherwise a toast is shown.
                if ("1".equals(Constants.wapeibao_status) || "1".equals(Constants.yundian_status)) {
                    startActivity(new Intent(getContext(), MsgListActivity.class));
                } else {
                    ToastUtil.showShortToast("请开通挖配宝或云店~");
                }
            }
        });

    }

    @OnClick(R.id.novice_guidance)
    void novice_guidance() {
        Intent intent = new Intent();
        intent.setClass(getContext(), EnterpriseQueryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bug_pro)
    void bug_pro() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", "2");
        // account_type is still null if the user-type reply has not arrived yet.
        bundle.putString("type", account_type);
        intent.setClass(getContext(), ProductServiceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.kefu_layout)
    void kefu_layout() {
        // The dialog shows the cached contact. Submitting posts the name and phone through
        // contact_click_push, and the dialog closes only on a success reply, so a failed post
        // leaves it open.
        final LianXiDialog lianXiDialog = new LianXiDialog(getContext(), jingguanyun_kefu);
        lianXiDialog.setSubmit(new LianXiDialog.ISubmitData() {
            @Override
            public void onGetData(String phone, String name) {
                //埋点
                new CheckShopStatusPresenter(new ICheckShopStatusModel() {
                    @Override
                    public void onSuccess(CheckShopStatusBean bean) {

                    }

                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        lianXiDialog.dismiss();
                        ToastUtil.showShortToast("提交成功~");
                    }
                }).contact_click_push(getContext(), name, phone, GetRd3KeyUtil.getRd3Key(getContext()));
            }
        });
        lianXiDialog.show();
    }

    @OnClick(R.id.help_center)
    void help_center() {
        Intent intent = new Intent();
        intent.putExtra("title", "帮助中心");
        intent.putExtra("url", "https://knowledge.example/");
        IntentManager.commonWebActivity(getActivity(), intent);
    }

    @OnClick(R.id.customer_menu)
    void customer_menu() {

        Intent intent = new Intent(getContext(), CustomKanbanActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.change_changyong)
    void change_changyong() {
        Intent intent = new Intent(getContext(), EditFunctionNewActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.index_scan)
    void index_scan() {
        // Camera and both storage permissions are requested together. The scanner opens only in
        // the success callback, with an isHome extra.
        MPermissionHelper mPermissionHelper = new MPermissionHelper(getActivity());
        MPermissionHelper.PermissionCallBack permissionCallBack = new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("isHome", true);
                IntentManager.saoMaActivity(getActivity(), intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        };
        mPermissionHelper.requestPermission(permissionCallBack, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }

    @OnClick(R.id.tv_kefu)
    void tv_kefu() {
        //体验账户不可用
        if ("2".equals(account_type)) {
            ToastUtil.showShortToast("体验账户不可以使用客服。");
            return;
        }
        //判断是否绑定客服
        if (SPUtils.getKefuUserInfo(getContext(), "kefu") == null || SPUtils.getKefuUserInfo(getContext(), "kefu").data == null || "0".equals(SPUtils.getKefuUserInfo(getContext(), "kefu").data.customer_id) || TextUtils.isEmpty(SPUtils.getKefuUserInfo(getContext(), "kefu").data.customer_id)) {
            ToastUtil.showShortToast("暂未绑定客服");
            return;
        }
        Intent intent = new Intent();
        // The int extra type 1 is passed to ChatMainActivity.
        intent.putExtra("type", 1);
        intent.setClass(getContext(), ChatMainActivity.class);
        startActivity(intent);

    }

    /**
     * Tile adapter shared by the online-store and warehouse grids. Clicks act only on the six
     * warehouse tile names and read the fragment's warehouse_id at the moment of the tap.
     */
    public class YunDianAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {

        public YunDianAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_yundian_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexMenuListBean item) {
            holder.setText(R.id.index_tv_name, item.name)
                    .setText(R.id.index_tv_count, item.count);
            CardView cardView = holder.getView(R.id.card_layout);
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), item.color));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No warehouse chosen (null or empty): the stockout and overstock tiles open
                    // the warning screen with warning_type "1" or "2", and negative stock opens
                    // the inventory index with is_goods_erp_number "3". The other three stock
                    // tiles open WarehouseListActivity.
                    if (TextUtils.isEmpty(warehouse_id)) {
                        if ("库存金额".equals(item.name) || "商品种数".equals(item.name) || "商品数量".equals(item.name) ||
                                "缺货数量".equals(item.name) || "超储数量".equals(item.name) || "负库存商品".equals(item.name)) {
                            if ("缺货数量".equals(item.name)) {
                                Intent intent = new Intent();
                                intent.putExtra("warehouse_id", warehouse_id);
                                intent.putExtra("warning_type", "1");
                                IntentManager.warehouseInventoryWarningActivity(getContext(), intent);
                            } else if ("超储数量".equals(item.name)) {
                                Intent intent = new Intent();
                                intent.putExtra("warehouse_id", warehouse_id);
                                intent.putExtra("warning_type", "2");
                                IntentManager.warehouseInventoryWarningActivity(getContext(), intent);
                            } else if ("负库存商品".equals(item.name)) {
                                Intent intent = new Intent();
                                intent.putExtra("warehouse_id", warehouse_id);
                                intent.putExtra("is_goods_erp_number", "3");
                                IntentManager.warehouseInventoryIndexActivity(getContext(), intent);
                            } else {
                                startActivity(new Intent(getContext(), WarehouseListActivity.class));
                            }
                        }
                    } else {
                        // A warehouse is chosen: the amount and count tiles open that warehouse's
                        // goods list. The other tiles go to the same screens as above, now with
                        // the id filled in.
                        if ("库存金额".equals(item.name) || "商品种数".equals(item.name) || "商品数量".equals(item.name)) {
                            Intent intent = new Intent();
                            intent.putExtra("warehouse_id", warehouse_id);
                            IntentManager.warehouseGoodsListActivity(getContext(), intent);
                        } else if ("缺货数量".equals(item.name)) {
                            Intent intent = new Intent();
                            intent.putExtra("warehouse_id", warehouse_id);
                            intent.putExtra("warning_type", "1");
                            IntentManager.warehouseInventoryWarningActivity(getContext(), intent);
                        } else if ("超储数量".equals(item.name)) {
                            Intent intent = new Intent();
                            intent.putExtra("warehouse_id", warehouse_id);
                            intent.putExtra("warning_type", "2");
                            IntentManager.warehouseInventoryWarningActivity(getContext(), intent);
                        } else if ("负库存商品".equals(item.name)) {
                            Intent intent = new Intent();
                            intent.putExtra("warehouse_id", warehouse_id);
                            intent.putExtra("is_goods_erp_number", "3");
                            IntentManager.warehouseInventoryIndexActivity(getContext(), intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Routes taps by tile text, which must match the labels built in onSuccess(IndexCustomerBean).
     * 本周新增 and 流失 reuse OfflineCustomerActivity with the week_time or is_drain flag, and 生日提醒 adds
     * type "1" to RepurchaseMonthActivity.
     */
    public class OfLineAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {

        public OfLineAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_offline_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexMenuListBean item) {
            holder.setText(R.id.index_tv_name, item.name)
                    .setText(R.id.index_tv_count, item.count);
            CardView cardView = holder.getView(R.id.offline_card_layout);
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), item.color));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    switch (item.name) {
                        case "客户总数":
                            startActivity(new Intent(getContext(), OfflineCustomerActivity.class));
                            break;
                        case "生日提醒":
                            intent.putExtra("type", "1");
                            intent.setClass(getContext(), RepurchaseMonthActivity.class);
                            startActivity(intent);
                            break;

                        case "本月复购":
                            startActivity(new Intent(getContext(), RepurchaseMonthActivity.class));
                            break;
                        case "本周新增":
                            intent.putExtra("week_time", "1");
                            intent.setClass(getContext(), OfflineCustomerActivity.class);
                            startActivity(intent);
                            break;
                        case "账期提醒":
                            startActivity(new Intent(getContext(), AccountingReminderActivity.class));
                            break;

                        case "流失":
                            intent.putExtra("is_drain", "1");
                            intent.setClass(getContext(), OfflineCustomerActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Static, so it uses no fragment state. Each row prefixes a label to one stat; for example
     * goods_number 5 shows "商品数量  5".
     */
    public static class PickIngAdapter extends BaseQuickAdapter<IndexJianHuoBean.DataBeanX.DataBean, BaseViewHolder> {

        public PickIngAdapter(List<IndexJianHuoBean.DataBeanX.DataBean> data) {
            super(R.layout.item_index_picking_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexJianHuoBean.DataBeanX.DataBean item) {
            holder.setText(R.id.name, item.name)
                    .setText(R.id.goods_number, "商品数量  " + item.goods_number)
                    .setText(R.id.goods_sku, "商品总数  " + item.goods_sku)
                    .setText(R.id.order_amount, "商品总额  " + item.order_amount)
                    .setText(R.id.rank_num, "单据笔数  " + item.rank_num);
        }
    }

    public class PurchaseAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {

        public PurchaseAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_purchase, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexMenuListBean item) {
            CardView cardView = holder.getView(R.id.card_layout);
            holder.setText(R.id.purchase_title, item.name)
                    .setText(R.id.purchase_count, item.count);
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), item.color));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes by adapter position read at tap time, not by name: positions 0 and 1
                    // open purchase storage and 2 and 3 open purchase returns, matching the order
                    // in the purchase reply.
                    switch (holder.getAdapterPosition()) {
                        case 0:
                        case 1:
                            IntentManager.purchaseStorageActivity(mContext, new Intent());
                            break;
                        case 2:
                        case 3:
                            IntentManager.purchaseReturnActivity(mContext, new Intent());
                            break;

                    }
                }
            });
        }
    }

    public class UnsalableAdapter extends BaseQuickAdapter<IndexGoodsListBean.DataBean.ListBean, BaseViewHolder> {

        public UnsalableAdapter(List<IndexGoodsListBean.DataBean.ListBean> data) {
            super(R.layout.item_index_unsalable, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexGoodsListBean.DataBean.ListBean item) {
            // The thumbnail path from the reply is appended to a fixed image host prefix before
            // Glide loads it.
            GlideHelper.setImageViewUrl(getContext(), "https://ossalbum.example/" + item.goods_thumb, (ImageView) holder.getView(R.id.goods_thumb));
            holder.setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格  " + item.goods_spec)
                    .setText(R.id.sale_number, "销量  " + item.sale_number)
                    .setText(R.id.goods_erp_number, "库存  " + item.goods_erp_number)
                    .setText(R.id.warehouse_name, "仓库 " + item.warehouse_name);
        }
    }

    public class SaleRackAdapter extends BaseQuickAdapter<IndexSaleRackIngBean.DataBeanX.DataBean, BaseViewHolder> {

        public SaleRackAdapter(List<IndexSaleRackIngBean.DataBeanX.DataBean> data) {
            super(R.layout.item_index_sale_racking, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexSaleRackIngBean.DataBeanX.DataBean item) {
            holder.setText(R.id.name, item.name)
                    .setText(R.id.rank_amount, "金额 " + item.rank_amount)
                    .setText(R.id.rank_num, "频次 " + item.rank_num);
            // goods_num takes precedence over customer_num: a goods row shows, for example, "8个",
            // a customer row "8笔", and a row with neither shows an empty label.
            if (!TextUtils.isEmpty(item.goods_num)) {
                holder.setText(R.id.customer_num, item.goods_num + "个");
            } else if (!TextUtils.isEmpty(item.customer_num)) {
                holder.setText(R.id.customer_num, item.customer_num + "笔");
            } else {
                holder.setText(R.id.customer_num, "");
            }

            // Positions 0, 1 and 2 get the three medal drawables in order; other positions are not
            // touched here.
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                    break;
                case 1:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                    break;
                case 2:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                    break;
            }
        }
    }

    /**
     * Same row layout and the same count and medal rules as SaleRackAdapter, applied to
     * profit-board rows.
     */
    public class GrossProAdapter extends BaseQuickAdapter<GrossprofitBean.DataBeanX.DataBean, BaseViewHolder> {

        public GrossProAdapter(List<GrossprofitBean.DataBeanX.DataBean> data) {
            super(R.layout.item_index_sale_racking, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GrossprofitBean.DataBeanX.DataBean item) {
            holder.setText(R.id.name, item.name)
                    .setText(R.id.rank_amount, "金额 " + item.rank_amount)
                    .setText(R.id.rank_num, "频次 " + item.rank_num);
            if (!TextUtils.isEmpty(item.goods_num)) {
                holder.setText(R.id.customer_num, item.goods_num + "个");
            } else if (!TextUtils.isEmpty(item.customer_num)) {
                holder.setText(R.id.customer_num, item.customer_num + "笔");
            } else {
                holder.setText(R.id.customer_num, "");
            }

            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                    break;
                case 1:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                    break;
                case 2:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                    break;
            }
        }
    }

    /**
     * Static adapter whose type picks the row layout. With 1 it shows the category row. Any other
     * value shows the ranked device row, with medals for the first three positions and a 1-based
     * number from the fourth on, so position 3 shows "4".
     */
    public static class CustomerAssetsAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {
        int type = 0;

        public CustomerAssetsAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_customer_assets_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexMenuListBean item) {
            if (type == 1) {
                holder.setVisible(R.id.leibie, true);
                holder.setVisible(R.id.shebei_zc, false);
                holder.setText(R.id.type_assets, item.name)
                        .setText(R.id.count_assets, item.count);
            } else {
                holder.setVisible(R.id.shebei_zc, true);
                holder.setVisible(R.id.leibie, false);
                holder.setText(R.id.name, item.name)
                        .setText(R.id.rank_amount, "设备数 " + item.count)
                        .setText(R.id.rank_num, "客户数 " + item.customerCount);
                switch (holder.getAdapterPosition()) {
                    case 0:
                        holder.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                        holder.setVisible(R.id.paihang, true);
                        holder.setGone(R.id.paihang_tv, false);
                        break;
                    case 1:
                        holder.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                        holder.setVisible(R.id.paihang, true);
                        holder.setGone(R.id.paihang_tv, false);
                        break;
                    case 2:
                        holder.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                        holder.setVisible(R.id.paihang, true);
                        holder.setGone(R.id.paihang_tv, false);
                        break;
                    default:
                        holder.setVisible(R.id.paihang_tv, true);
                        holder.setGone(R.id.paihang, false);
                        holder.setText(R.id.paihang_tv, holder.getAdapterPosition() + 1 + "");
                        break;
                }
            }
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 3 ignores the tap; every other type opens CustomerAssetsActivity.
                    if (type == 3)
                        return;
                    mContext.startActivity(new Intent(mContext, CustomerAssetsActivity.class));
                }
            });
        }

        /**
         * Call this before adding rows, as both asset callbacks do. Rows that are already bound
         * keep their old layout until the adapter is notified.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
