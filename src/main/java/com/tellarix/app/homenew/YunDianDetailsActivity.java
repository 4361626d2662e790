/*
 * Shows a store's online statistics in three sections: customer counts in two text views, an
 * eight-cell metric grid, and a list of four customer-group cards. The starting date range comes
 * from the intent extra "yundian_date_type" and is copied into one date field per section. Each
 * section's dropdown changes only that section's date and re-requests only that section, while the
 * tabs change the shared order type and reload all three. getData creates the presenter on first
 * use and sends the three requests, and the presenter answers through the matching onSuccess
 * overload, which refills a view and ends the pull-to-refresh.
 */
package com.tellarix.app.homenew;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.IndexMenuListBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.model.YunDianDetailModel;
import com.tellarix.app.homenew.presenter.YunDianDetailsPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the YunDianDetailModel view, so the presenter built in getData delivers its results to
 * the onSuccess overloads below.
 */
public class YunDianDetailsActivity extends BaseTitleActivity implements YunDianDetailModel {
    @BindView(R.id.yundian_choose_tv)
    TextView yundian_choose_tv;
    @BindView(R.id.yundian_choose)
    LinearLayout yundian_choose;
    @BindView(R.id.yundian_list)
    RecyclerView yundian_list;
    @BindView(R.id.yundian_list_fx)
    RecyclerView yundian_list_fx;
    @BindView(R.id.vip_customer_num)
    TextView vip_customer_num;
    @BindView(R.id.customer_num)
    TextView customer_num;
    @BindView(R.id.online_choose_tv)
    TextView online_choose_tv;
    @BindView(R.id.online_choose)
    LinearLayout online_choose;
    @BindView(R.id.online_choose_tv_fx)
    TextView online_choose_tv_fx;
    @BindView(R.id.online_choose_fx)
    LinearLayout online_choose_fx;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.rb_all)
    TextView rbAll;
    @BindView(R.id.rb_daifahuo)
    TextView rbDaifahuo;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.rb_yifahuo)
    TextView rbYifahuo;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Each section keeps its own date id: date_type_kh for the customer counts, date_type_analyse
     * for the card list and inside_date_type for the grid. The "3" defaults are replaced in
     * getType before the first request.
     */
    private String date_type_kh = "3";
    private String date_type_analyse = "3";
    private String inside_date_type = "3";
    /**
     * Holds the raw intent extra and is read only inside getType.
     */
    private String yundian_date_type = "";
    /**
     * Sent as the same argument in all three requests, so changing it through the tabs affects
     * every section.
     */
    private String type = "1";// 1全部 2已发货 3未发货

    /**
     * Created lazily in getData. The dropdown handlers call it directly, so they depend on getData
     * having already run from initEventAndData.
     */
    private YunDianDetailsPresenter yunDianDetailsPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_yundian_details;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * The order matters: both adapters are installed before any request, because the onSuccess
     * methods cast getAdapter() to them. getType also runs before getData, so the first requests
     * use the intent's date range and not the "3" defaults.
     */
    @Override
    protected void initEventAndData() {
        setTitle("线上数据");
        setYunDianAdapter();
        setOnLineDataAdapter();
        getType();
        getData();
        setRefresh();

    }

    /**
     * All three tab texts are first reset to color_9 and then only the tapped one is colored.
     * Exactly one underline stays visible. The tab sets type, where rb_daifahuo gives "3" and
     * rb_yifahuo gives "2".
     */
    @OnClick({R.id.rb_all, R.id.rb_daifahuo, R.id.rb_yifahuo})
    public void onViewClicked(View view) {
        rbAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbDaifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbYifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        switch (view.getId()) {
            case R.id.rb_all:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                rbAll.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                type = "1";
                break;
            case R.id.rb_daifahuo:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                rbDaifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                type = "3";
                break;
            case R.id.rb_yifahuo:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                rbYifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                type = "2";
                break;

        }
        // Reloads all three sections with the new type. Each section still keeps the date it last
        // picked from its own dropdown.
        getData();
    }

    /**
     * Copies one extra into all three date fields, so every section starts on the same range. The
     * extra must be present, because a switch on a null String throws NullPointerException. A
     * value outside "1" to "6" is still sent with requests but leaves the three labels as the
     * layout set them.
     */
    private void getType() {
        yundian_date_type = getIntent().getStringExtra("yundian_date_type");
        date_type_kh = yundian_date_type;
        date_type_analyse = yundian_date_type;
        inside_date_type = yundian_date_type;
        switch (yundian_date_type) {
            case "5":
                yundian_choose_tv.setText("今年");
                online_choose_tv.setText("今年");
                online_choose_tv_fx.setText("今年");

                break;
            case "6":
                yundian_choose_tv.setText("去年");
                online_choose_tv.setText("去年");
                online_choose_tv_fx.setText("去年");

                break;
            case "1":
                yundian_choose_tv.setText("今日");
                online_choose_tv.setText("今日");
                online_choose_tv_fx.setText("今日");

                break;
            case "2":
                yundian_choose_tv.setText("昨日");
                online_choose_tv.setText("昨日");
                online_choose_tv_fx.setText("昨日");

                break;
            case "3":
                yundian_choose_tv.setText("本月");
                online_choose_tv.setText("本月");
                online_choose_tv_fx.setText("本月");

                break;
            case "4":
                yundian_choose_tv.setText("上月");
                online_choose_tv.setText("上月");
                online_choose_tv_fx.setText("上月");

                break;
        }
    }

    /**
     * Load-more is turned off, so only the pull-down gesture runs, and it reloads everything
     * through getData. Every onSuccess calls finishRefresh, so the header closes when the first of
     * the three responses arrives, not when the last one does.
     */
    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                getData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * A tapped position indexes the same six-item list. For example, position 3 stores id "4" and
     * shows its label 上月. Only the customer-count request is sent again; the other two sections
     * keep their dates.
     */
    @OnClick({R.id.yundian_choose})
    void yundian_choose() {
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "4"));
        mList.add(new DLPopItem("今年", "5"));
        mList.add(new DLPopItem("去年", "6"));
        DLPopupWindow popupWindow = new DLPopupWindow(mContext, mList, 0);
        popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                date_type_kh = mList.get(position).getId();
                yundian_choose_tv.setText(mList.get(position).getText());
                yunDianDetailsPresenter.merchants_cloud_customer(mContext, date_type_kh, type, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
        popupWindow.showAsDropDown(yundian_choose, 0, 0);
    }


    /**
     * Same six choices, but the pick updates inside_date_type and reloads only the metric grid
     * through merchants_cloud_info.
     */
    @OnClick({R.id.online_choose})
    void online_choose() {
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "4"));
        mList.add(new DLPopItem("今年", "5"));
        mList.add(new DLPopItem("去年", "6"));
        DLPopupWindow popupWindow = new DLPopupWindow(mContext, mList, 0);
        popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                inside_date_type = mList.get(position).getId();
                online_choose_tv.setText(mList.get(position).getText());
                yunDianDetailsPresenter.merchants_cloud_info(mContext, inside_date_type, type, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
        popupWindow.showAsDropDown(online_choose, 0, 0);
    }

    /**
     * Same six choices, but the pick updates date_type_analyse and reloads only the customer-group
     * cards through merchants_cloud_online_analyse.
     */
    @OnClick({R.id.online_choose_fx})
    void online_choose_fx() {
        List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "4"));
        mList.add(new DLPopItem("今年", "5"));
        mList.add(new DLPopItem("去年", "6"));
        DLPopupWindow popupWindow = new DLPopupWindow(mContext, mList, 0);
        popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                date_type_analyse = mList.get(position).getId();
                online_choose_tv_fx.setText(mList.get(position).getText());
                yunDianDetailsPresenter.merchants_cloud_online_analyse(mContext, date_type_analyse, type, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
        popupWindow.showAsDropDown(online_choose_fx, 0, 0);
    }

    /**
     * Used for the first load, for tab changes and for pull-to-refresh.
     */
    private void getData() {
        // The null check keeps one presenter for the activity's lifetime, even though getData runs
        // many times.
        if (yunDianDetailsPresenter == null) {
            yunDianDetailsPresenter = new YunDianDetailsPresenter(this);
        }
        // Each request reads its own date field but the shared type, and fetches a fresh key from
        // GetRd3KeyUtil on every call.
        yunDianDetailsPresenter.merchants_cloud_customer(mContext, date_type_kh, type, GetRd3KeyUtil.getRd3Key(mContext));
        yunDianDetailsPresenter.merchants_cloud_online_analyse(mContext, date_type_analyse, type, GetRd3KeyUtil.getRd3Key(mContext));
        yunDianDetailsPresenter.merchants_cloud_info(mContext, inside_date_type, type, GetRd3KeyUtil.getRd3Key(mContext));

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    /**
     * Left empty, so a failed request changes no view here.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * This overload and the next two come from the shared model interface. This screen makes no
     * use of these bean types, so they do nothing.
     */
    @Override
    public void onSuccess(NoviceDetailsBean bean) {

    }

    @Override
    public void onSuccess(NoviceSearchBean bean) {

    }

    @Override
    public void onSuccess(LingJianListBean bean) {

    }

    /**
     * The list starts empty and is filled in onSuccess(MerchantsanalyseBean). Nested scrolling is
     * turned off, which makes the list scroll with its container rather than by itself. Rows are
     * separated by a 5dp divider in index_liushi.
     */
    @SuppressLint("ResourceAsColor")
    private void setOnLineDataAdapter() {
        OnLineDataAdapter adapter = new OnLineDataAdapter(new ArrayList<IndexMenuListBean>());
        yundian_list_fx.setLayoutManager(new LinearLayoutManager(YunDianDetailsActivity.this));
        yundian_list_fx.setAdapter(adapter);
        yundian_list_fx.setNestedScrollingEnabled(false);
        yundian_list_fx.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.index_liushi));
    }

    /**
     * Each row is a card with a colored heading and up to three title and value pairs.
     */
    public class OnLineDataAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {
        public OnLineDataAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_yundian_layout_details, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexMenuListBean item) {
            // item.color is used here as a ready color int, the value made by Color.parseColor in
            // onSuccess(MerchantsanalyseBean). It is not resolved as a resource.
            holder.setText(R.id.index_tv_count, item.name)
                    .setTextColor(R.id.index_tv_count, item.color)
                    .setText(R.id.one_value, item.oneValue)
                    .setText(R.id.one_title, item.oneTitle)
                    .setText(R.id.two_title, item.twoTitle)
                    .setText(R.id.two_value, item.twoValue)
                    .setText(R.id.three_title, item.threeTitle)
                    .setText(R.id.three_value, item.threeValue);
            CardView cardView = holder.getView(R.id.three_layout);
            // INVISIBLE rather than GONE keeps the third card's space, so rows with and without it
            // line up. A row gets this treatment whenever its threeTitle is empty.
            if (TextUtils.isEmpty(item.threeTitle)) {
                cardView.setVisibility(View.INVISIBLE);
            } else {
                cardView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Four columns hold the eight metrics from onSuccess(Merchants_cloud_infoBean) as two rows.
     */
    private void setYunDianAdapter() {
        YunDianAdapter adapter = new YunDianAdapter(new ArrayList<IndexMenuListBean>());
        yundian_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        yundian_list.setAdapter(adapter);
        yundian_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 4, 5));
        yundian_list.setNestedScrollingEnabled(false);
    }

    /**
     * Each cell shows a metric name above its count on a colored card.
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
            // Here item.color must be a color resource id, because it is resolved through
            // ContextCompat.getColor; onSuccess(Merchants_cloud_infoBean) passes
            // R.color.index_liushi.
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, item.color));
        }
    }


    /**
     * Fills the two count views straight from bean.data and then ends the refresh header.
     */
    @Override
    public void onSuccess(CustomerBean bean) {
        vip_customer_num.setText(bean.data.vip_customer_num);
        customer_num.setText(bean.data.customer_num);
        finishRefresh();
    }

    /**
     * The list is cleared first so that each reload replaces the four cards instead of adding to
     * them. Clearing the backing list directly sends no change event, so the final
     * notifyDataSetChanged redraws the whole list.
     */
    @Override
    public void onSuccess(MerchantsanalyseBean bean) {
        OnLineDataAdapter adapter = (OnLineDataAdapter) yundian_list_fx.getAdapter();
        adapter.getData().clear();
        // Unlike the three rows below, which pass a 交易频次 title and a trade_num value, this row
        // passes empty strings as its last two arguments.
        adapter.addData(new IndexMenuListBean("潜在客户", Color.parseColor("#1876E7"), bean.data.potential_customers.customer_num, "客户数", "浏览量", bean.data.potential_customers.visit_num, "", ""));
        adapter.addData(new IndexMenuListBean("复购客户", Color.parseColor("#D9AA1B"), bean.data.repeat_customers.customer_num, "客户数", "浏览量", bean.data.repeat_customers.visit_num, "交易频次", bean.data.repeat_customers.trade_num));
        adapter.addData(new IndexMenuListBean("首单客户", Color.parseColor("#73B630"), bean.data.first_customers.customer_num, "客户数", "浏览量", bean.data.first_customers.visit_num, "交易频次", bean.data.first_customers.trade_num));
        adapter.addData(new IndexMenuListBean("加购客户", Color.parseColor("#DE6463"), bean.data.add_pay_customers.customer_num, "客户数", "浏览量", bean.data.add_pay_customers.visit_num, "交易频次", bean.data.add_pay_customers.trade_num));
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Same clear, add and notify pattern as above, with eight cells in a fixed order. They all use
     * the same R.color.index_liushi, so the grid is one color.
     */
    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {
        YunDianAdapter adapter = (YunDianAdapter) yundian_list.getAdapter();
        adapter.getData().clear();
        adapter.addData(new IndexMenuListBean("访客数", bean.data.user_visitor_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("浏览量", bean.data.visitor_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("交易数", bean.data.trade_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("交易额", bean.data.trade_amount, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("未发货", bean.data.no_shipping_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("退换货", bean.data.return_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待付款", bean.data.wait_pay_num, R.color.index_liushi));
        adapter.addData(new IndexMenuListBean("待收货", bean.data.wait_shipping_num, R.color.index_liushi));
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * The null check keeps this a no-op when the layout is unbound. finishLoadmore is also called,
     * although setRefresh turned load-more off.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
