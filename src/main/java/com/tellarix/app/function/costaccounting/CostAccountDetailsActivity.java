/*
 * Shows cost accounting detail for one goods entry: a header with goods, warehouse and valuation
 * method, then a paged list of stock movements. initEventAndData reads "id" and "type" from the
 * extras and sends a request through ConstAccountingPresenter. Then initView wires pull-to-refresh
 * and load-more and sends another request, and setAdapter attaches ConsAccountAdapter over
 * listBeans. Replies come back through the IOfflineOrderModel callbacks.
 * onSuccess(CostAccountDetailsBean) fills the header and replaces or extends listBeans depending
 * on page, and onFail moves page back. The refresh listener, requestPage and both callbacks all
 * read or change page.
 */
package com.tellarix.app.function.costaccounting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.costaccounting.presenter.ConstAccountingPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成本核算明细
 */

public class CostAccountDetailsActivity extends BaseTitleActivity implements  IOfflineOrderModel {

    /**
     * When the intent has no extras, id stays null and type stays 0, and both are still sent in
     * the request.
     */
    private String id;
    ConsAccountAdapter consAccountAdapter;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.warehouse_name)
    TextView warehouse_name;
    @BindView(R.id.method_str)
    TextView method_str;
    @BindView(R.id.no_dan_yiju)
    TextView no_dan_yiju;
    /**
     * When a response arrives with page at 1, the list is replaced; at any higher page, the
     * response is appended.
     */
    private int page = 1;
    private ConstAccountingPresenter constAccountingPresenter;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_constaccount;
    }

    /**
     * The adapter receives this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than swapped for a new list.
     */
    List<CostAccountDetailsBean.DataBean.ListBean> listBeans=new ArrayList<>();
    @Override
    protected void initEventAndData() {
        setTitle("成本核算明细");
        no_dan_yiju.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            type = extras.getInt("type");
        }
        constAccountingPresenter = new ConstAccountingPresenter(this);
        constAccountingPresenter.calculation_goods_detail(mContext, id, type, page, pageSize, GetRd3KeyUtil.getRd3Key(mContext));

        initView();
        setAdapter();
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * 初始化view
     */
    private void initView() {
        empty_view.setVisibility(View.GONE);
        empty_view.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);//设置加载提示模式
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh resets page to 1 so the next successful response clears listBeans before
                // adding rows.
                page = 1;
                requestPage();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the response comes back; onFail puts it back if the
                // request fails.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as it reaches the settling state, so the list moves
                // only while the finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        requestPage();
    }

    private void setAdapter() {
        consAccountAdapter = new ConsAccountAdapter(listBeans);
        xrvContent.setAdapter(consAccountAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The row spacing is 2 dp, converted to pixels by DisplayUtil.dip2px, drawn with color_E.
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 2), R.color.color_E));
    }



    /**
     * 请求明细
     */
    private void requestPage() {
        // Each call builds a new presenter and sends the current page together with the id and
        // type read from the extras.
        constAccountingPresenter = new ConstAccountingPresenter(this);
        constAccountingPresenter.calculation_goods_detail(mContext, id, type, page, pageSize, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void showError(String info) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onFail() {
        // Ends both the refresh and the load-more indicators. For example, a failed load of page 3
        // moves page back to 2, so the next load-more asks for 3 again; page 1 never drops below
        // 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {
        // The header is rewritten from cost_calculation_goods on every page response, not just the
        // first.
        goods_name.setText("商品:"+bean.getData().getCost_calculation_goods().getGoods_name());
        warehouse_name.setText("仓库:"+bean.getData().getCost_calculation_goods().getWarehouse_name());
        method_str.setText("计价方法:"+bean.getData().getCost_calculation_goods().getMethod_str());

        // For example, after pages 1 and 2 of 10 rows each, listBeans holds 20. A refresh that
        // returns 10 rows clears it first, leaving 10.
        if (page==1){
            listBeans.clear();
        }
        listBeans.addAll(bean.getData().getList());
        consAccountAdapter.notifyDataSetChanged();
        // This is the only place that shows empty_view; initView is where it gets hidden.
        if (listBeans.size()==0){
            empty_view.setVisibility(View.VISIBLE);
        }
        // An empty page shows the toast whether it is the first page or a later one.
        if (bean.getData().getList().size()==0){
            showToast("暂无更多数据");
        }
        finishRefresh();
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    private void finishRefresh() {
        // refresh is null once the binding has been cleared, so this check stops a late callback
        // from failing.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }




    /**
     * Renders one stock movement row per ListBean, reading its items straight from listBeans.
     */
    public class ConsAccountAdapter extends BaseQuickAdapter<CostAccountDetailsBean.DataBean.ListBean, BaseViewHolder> {

        public ConsAccountAdapter( List<CostAccountDetailsBean.DataBean.ListBean> data) {
            super(R.layout.item_costaccount_details_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CostAccountDetailsBean.DataBean.ListBean item) {
            // setGone hides order_num_layout when order_sn is empty. A mode of exactly "1" shows
            // 入库 in color_0DB214; any other value, including null, shows 出库 in color_F55D00. The
            // amount line reads number*price=total, for example 3, 2.5 and 7.5 give
            // "3*2.5=7.5(数量、单价、金额)".
            helper.setText(R.id.type_str, item.getType_str())
                    .setText(R.id.date, item.getDate())
                    .setText(R.id.order_sn, "单据编号:" + item.getOrder_sn())
                    .setGone(R.id.order_num_layout,!TextUtils.isEmpty(item.getOrder_sn()))
                    .setText(R.id.mode, "1".equals(item.getMode()) ? "入库" : "出库")
                    .setTextColor(R.id.mode, "1".equals(item.getMode()) ? ContextCompat.getColor(mContext, R.color.color_0DB214) : ContextCompat.getColor(mContext, R.color.color_F55D00))
                    .setText(R.id.count_price_money, item.getNumber() + "*" + item.getPrice() + "=" + item.getTotal_price() + "(数量、单价、金额)")
                    .setText(R.id.jc_count_price_money, "结存:" + item.getBalance_number() +"*"+item.getBalance_price()+"="+ item.getBalance_total_price() + "(数量、单价、金额)");


        }
    }

}
