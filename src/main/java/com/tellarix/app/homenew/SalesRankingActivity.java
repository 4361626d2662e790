/*
 * Shows a paged ranking list, either sales or profit, loaded through HomeNewPresenter with this
 * activity passed in as the HomeNewlModel callback. Three intent extras set the starting state:
 * option picks the ranking, data_type the dimension (customer, goods or salesperson) and type the
 * time period. The tabs and the period popup change data_type and type, reset page to 1 and
 * request again. Pull-to-refresh and load-more change page instead. Responses arrive in
 * onSuccess(IndexScutomerDerviceBean), which replaces the rows on page 1 and appends them on later
 * pages, while showError steps page back.
 */
package com.tellarix.app.homenew;

import android.support.v4.content.ContextCompat;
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
import com.gyf.immersionbar.ImmersionBar;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.homenew.presenter.HomeNewPresenter;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SalesRankingActivity extends BaseActivity implements HomeNewlModel {
    @BindView(R.id.salerank_list)
    RecyclerView salerank_list;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @BindView(R.id.empty_view)
    View view;

    /**
     * One-based page of the next request: refresh and every filter change reset it to 1, load-more
     * adds one, and showError takes one back while it is above 1.
     */
    private int page = 1;
    /**
     * Dimension code sent to the server: "1" customer, "2" goods, "3" salesperson, matching tab
     * index + 1 in setSelectTv.
     */
    private String data_type = "1";
    /**
     * Period code: "1" today, "2" yesterday, "3" this month, "4" this year, "5" last month, "6"
     * last year, as labelled in getType and the popup.
     */
    private String type = "3";
    /**
     * "salerank" selects the sales ranking endpoint and header image; any other value, including
     * null, selects the profit ranking.
     */
    private String option;
    private SaleRackAdapter saleRackAdapter;
    private HomeNewPresenter homeNewPresenter;
    @BindView(R.id.sale_rackLayout)
    LinearLayout sale_rackLayout;
    @BindView(R.id.sale_racktv)
    TextView sale_racktv;
    @BindView(R.id.image_top)
    ImageView image_top;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Stops both refresh animations and undoes the page step so the next load-more asks for the
     * same page again: a failed page 3 leaves page at 2, and the next load-more requests 3 again.
     */
    @Override
    public void showError(String msg) {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void initEventAndData() {
        // These extras overwrite the field defaults, so a missing extra leaves the field null;
        // getType parses data_type with Integer.parseInt, so callers must pass a numeric string.
        option = getIntent().getStringExtra("option");//销售排行 盈利排行
        data_type = getIntent().getStringExtra("data_type");//客户 商品 业务员
        type = getIntent().getStringExtra("type");//时间
        if ("salerank".equals(option)) {
            image_top.setImageResource(R.drawable.sale_rank);
        } else {
            image_top.setImageResource(R.drawable.maoli_top);
        }
        // setRefresh already sends a first request, and getType then goes through setSelectTv,
        // which resets page to 1 and sends another.
        setRefresh();
        setSaleRackAdapter();
        getType();

    }

    private void getType() {//	1=今日 2.昨日 3.当月（默认） 5.上个月 4.本年 6.上年
        // Maps dimension code to tab index, e.g. data_type "2" gives i = 2 and highlights tab 1
        // (goods); a code with no matching tab highlights nothing but still reloads.
        int i = Integer.parseInt(data_type);
        setSelectTv(i - 1);
        // A type value outside "1".."6" matches no case and leaves the label text as it was.
        switch (type) {
            case "1":
                sale_racktv.setText("今日");
                break;
            case "2":
                sale_racktv.setText("昨日");
                break;
            case "3":
                sale_racktv.setText("本月");
                break;
            case "4":
                sale_racktv.setText("本年");
                break;
            case "5":
                sale_racktv.setText("上月");
                break;
            case "6":
                sale_racktv.setText("上年");
                break;
        }
    }

    @OnClick(R.id.ll_title)
    void ll_title() {
        finish();
    }

    private void setRefresh() {
        // Moves the title row below the status bar, plus 10 pixels of spacing.
        ll_title.setPadding(0, ImmersionBar.getStatusBarHeight(mContext) + 10, 0, 0);
        final SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Both callbacks only adjust page and call setRequestPage; the animations are stopped
        // later by finishRefresh in onSuccess or showError.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setRequestPage();
            }
        });
        setRequestPage();
    }

    @OnClick(R.id.kehu_layout)
    void kehu_layout() { //客户
        data_type = "1";
        setSelectTv(0);
    }

    @OnClick(R.id.goods_layout)
    void goods_layout() { //商品
        data_type = "2";
        setSelectTv(1);
    }

    @OnClick(R.id.yewuyuan_layout)
    void yewuyuan_layout() { //业务员
        data_type = "3";
        setSelectTv(2);
    }

    @OnClick(R.id.sale_rackLayout)
    void sale_rackLayout() { //时间
        // Items are listed in display order, not code order, so popup index 3 maps to id "5" (last
        // month) and index 4 to id "4" (this year).
        final List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));
        mList.add(new DLPopItem("上年", "6"));
        final DLPopupWindow window = new DLPopupWindow(mContext, mList, 0);
        window.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int number) {
                // Stores the chosen id as the period and restarts from page 1 so the old period's
                // rows are replaced, not appended.
                type = mList.get(number).getId();
                sale_racktv.setText(mList.get(number).getText());
                page = 1;
                setRequestPage();
            }
        });
        window.showAsDropDown(sale_rackLayout, 0, 0);

    }

    /**
     * 设置选中状态
     */
    private void setSelectTv(int position) {
        // Views are looked up on every call; all three tabs are first reset to the unselected
        // colour with no underline, so exactly one is highlighted for positions 0..2 and none for
        // others.
        TextView khTv = findViewById(R.id.keh_tv);
        TextView goodsTv = findViewById(R.id.goods_tv);
        TextView yewuyuanTv = findViewById(R.id.yewuyuan_tv);
        View khLine = findViewById(R.id.kh_line);
        View goodsLine = findViewById(R.id.goods_line);
        View yuwuyuanLine = findViewById(R.id.yuwuyuan_line);
        khTv.setTextColor(ContextCompat.getColor(mContext, R.color.c637084));
        goodsTv.setTextColor(ContextCompat.getColor(mContext, R.color.c637084));
        yewuyuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.c637084));
        khLine.setVisibility(View.GONE);
        goodsLine.setVisibility(View.GONE);
        yuwuyuanLine.setVisibility(View.GONE);
        switch (position) {
            case 0:
                khTv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                khLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                goodsTv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                goodsLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                yewuyuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                yuwuyuanLine.setVisibility(View.VISIBLE);
                break;
            default:
        }
        // Every tab change, including the call from getType, resets paging and sends a fresh
        // request.
        page = 1;
        setRequestPage();
    }

    private void setRequestPage() {
        // The presenter is created on first use, so the first request (from setRefresh) creates
        // it.
        if (homeNewPresenter == null) {
            homeNewPresenter = new HomeNewPresenter(this);
        }
        // Both endpoints take the same arguments, current dimension, period and page plus the key
        // from GetRd3KeyUtil, and differ only by option.
        if ("salerank".equals(option)) {//销售排行
            homeNewPresenter.IndexSalerankIndex(mContext, data_type, type, page, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            homeNewPresenter.IndexProfitrankindex(mContext, data_type, type, page, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    private void setSaleRackAdapter() {
        // Starts with an empty mutable list; onSuccess later fills it with replaceData or addData.
        saleRackAdapter = new SaleRackAdapter(new ArrayList<IndexScutomerDerviceBean.DataBean.ListBean>());
        salerank_list.setLayoutManager(new LinearLayoutManager(mContext));
        salerank_list.setAdapter(saleRackAdapter);
        salerank_list.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white));
        salerank_list.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(IndexScutomerDerviceBean bean) {
        finishRefresh();
        if (page == 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                view.setVisibility(View.VISIBLE);
                salerank_list.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                salerank_list.setVisibility(View.VISIBLE);
            }
            // Replaces the backing list with the new rows, so a refresh replaces the old rows instead
            // of adding to them. bean.data is assumed to be non-null.
            saleRackAdapter.replaceData(bean.data.list != null ? bean.data.list : new ArrayList<IndexScutomerDerviceBean.DataBean.ListBean>());
        } else {
            // Page is not rolled back here, so after an empty page 4 the next load-more asks for
            // page 5.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                showToast("暂无更多数据");
                return;
            }
            saleRackAdapter.addData(bean.data.list);
        }
    }

    private void finishRefresh() {
        // The null check covers calls after the view bindings have been cleared.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    public class SaleRackAdapter extends BaseQuickAdapter<IndexScutomerDerviceBean.DataBean.ListBean, BaseViewHolder> {

        public SaleRackAdapter(List<IndexScutomerDerviceBean.DataBean.ListBean> data) {
            super(R.layout.item_index_sale_racking, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexScutomerDerviceBean.DataBean.ListBean item) {
            // Each row shows the name, an amount and a frequency, each prefixed with a fixed
            // label.
            helper.setText(R.id.name, item.name).setText(R.id.rank_amount, "金额 " + item.rank_amount).setText(R.id.rank_num, "频次 " + item.rank_num);
            // goods_num wins over customer_num, and each gets its own unit suffix; with neither
            // present the text is cleared so a recycled row keeps no old value.
            if (!TextUtils.isEmpty(item.goods_num)) {
                helper.setText(R.id.customer_num, item.goods_num + "个");
            } else if (!TextUtils.isEmpty(item.customer_num)) {
                helper.setText(R.id.customer_num, item.customer_num + "笔");
            } else {
                helper.setText(R.id.customer_num, "");
            }
            // Rank comes from the adapter position: positions 0..2 get gold, silver and bronze
            // icons and hide the number, later positions hide the icon and show position + 1
            // (position 3 shows "4"). Each branch sets both views because holders are reused.
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setVisible(R.id.paihang, true);
                    helper.setGone(R.id.count_sale_racking, false);
                    helper.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                    break;
                case 1:
                    helper.setVisible(R.id.paihang, true);
                    helper.setGone(R.id.count_sale_racking, false);
                    helper.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                    break;
                case 2:
                    helper.setVisible(R.id.paihang, true);
                    helper.setGone(R.id.count_sale_racking, false);
                    helper.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                    break;
                default:
                    helper.setGone(R.id.paihang, false);
                    helper.setVisible(R.id.count_sale_racking, true);
                    helper.setText(R.id.count_sale_racking, (helper.getAdapterPosition() + 1) + "");
            }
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
    protected int getLayout() {
        return R.layout.activity_salesranking;
    }

    /**
     * The other HomeNewlModel callbacks are left empty; onSuccess(IndexScutomerDerviceBean) is the
     * only one this screen acts on.
     */
    @Override
    public void onSuccess(IndexSaleDataBean bean) {

    }

    @Override
    public void onSuccess(IndexWarehouseBean bean) {

    }

    @Override
    public void onSuccess(IndexCustomerBean bean) {

    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {

    }

    @Override
    public void onSuccess(SalePurChaseOrderBean bean) {

    }

    @Override
    public void onSuccess(IndexGoodsListBean bean) {

    }

    @Override
    public void onSuccess(GrossprofitBean bean) {

    }

    @Override
    public void onSuccess(YunTongUserTypeBean bean) {

    }

    @Override
    public void onSuccess(Get_receipt_totalBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleRackIngBean bean) {

    }

    @Override
    public void onSuccess(IndexJianHuoBean bean) {

    }

    @Override
    public void onSuccess(IndexCustomerAssetsBean bean) {

    }

    @Override
    public void onSuccess(IndexBusinessTargeBean bean) {

    }

    @Override
    public void onCusomerError(Throwable onError) {

    }

    @Override
    public void onWareHouseError(Throwable onError) {

    }
}
