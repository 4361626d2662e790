/*
 * Shows a paged list of picking records for a chosen period, with a horizontal row of period chips
 * above a pull-to-refresh list. The period code comes from the launching intent and is held in
 * type. setRequestPage sends it to the presenter with the page number and a key. The presenter
 * answers through the HomeNewlModel callbacks, and only the IndexJianHuoBean success and showError
 * callbacks are acted on here. Pull-down resets page to 1, pull-up increments it, and picking a
 * chip switches the period and reloads from page 1.
 */
package com.tellarix.app.homenew;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.AddEditPerfomanceMenuBean;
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
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class PickingListActivity extends BaseTitleActivity implements HomeNewlModel {
    private PickIngAdapter pickIngAdapter;
    /**
     * 1-based page number shared by refresh, load-more, chip clicks and the response handler;
     * onSuccess uses page == 1 to choose between replacing and appending rows.
     */
    private int page = 1;
    private HomeNewPresenter homeNewPresenter;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View view;
    @BindView(R.id.choose_type)
    RecyclerView choose_type;
    private MonthAdapter monthAdapter;
    /**
     * Period code sent with every request; each chip carries one of the codes 1 to 6, and a chip
     * click replaces this value.
     */
    private String type = "3";

    @Override
    protected int getLayout() {
        return R.layout.activity_pickinglist;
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
    protected void initEventAndData() {
        setTitle("拣货");
        // Replaces the default with the intent's "type" extra, which setAdapter then compares
        // against each chip's code to decide which chip starts checked, so the extra is expected
        // to be present.
        type = getIntent().getStringExtra("type");
        // Chips are built first because setAdapter reads type; setRefresh then sends the first
        // request.
        setAdapter();
        setRefresh();
    }

    private void setAdapter() {
        monthAdapter = new MonthAdapter(new ArrayList<AddEditPerfomanceMenuBean>());
        choose_type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        choose_type.setAdapter(monthAdapter);
        choose_type.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 4, 10));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("今日", "1", type.equals("1")));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("昨日", "2", type.equals("2")));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("本月", "3", type.equals("3")));
        // Chip codes do not follow label order: the fourth chip has code 5 and the fifth has code
        // 4, so the chips show codes 1, 2, 3, 5, 4, 6 from left to right.
        monthAdapter.addData(new AddEditPerfomanceMenuBean("上月", "5", type.equals("5")));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("本年", "4", type.equals("4")));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("上年", "6", type.equals("6")));
    }

    private void setRefresh() {
        // The list adapter must exist before the first request at the end of this method, because
        // onSuccess writes rows into it.
        setPickingAdapter();
        SinaRefreshView sinaHeadView = new SinaRefreshView(this);
        sinaHeadView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaHeadView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request is sent; showError steps it back if that page fails.
                page++;
                setRequestPage();
            }
        });
        setRequestPage();
    }

    private void setRequestPage() {
        // Each request builds a new presenter bound to this activity, which receives the result
        // through the HomeNewlModel callbacks.
        homeNewPresenter = new HomeNewPresenter(this);
        homeNewPresenter.IndexPackrankindex(mContext, type, page, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {
        // Stops both the refresh and the load-more spinner, since either gesture may have started
        // the failed request.
        finishRefresh();
        // Rolls back a failed load-more so the next pull-up asks for the same page again: if page
        // 3 fails, page returns to 2 and the next pull-up requests 3. Page 1 is left alone, so
        // page never drops to 0.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(SalePurChaseOrderBean bean) {

    }

    @Override
    public void onSuccess(GrossprofitBean bean) {

    }

    @Override
    public void onSuccess(IndexGoodsListBean bean) {

    }

    @Override
    public void onSuccess(IndexWarehouseBean bean) {

    }

    @Override
    public void onSuccess(IndexCustomerBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleDataBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleRackIngBean bean) {

    }

    @Override
    public void onSuccess(IndexScutomerDerviceBean bean) {

    }

    @Override
    public void onSuccess(IndexBusinessTargeBean bean) {

    }

    @Override
    public void onSuccess(IndexCustomerAssetsBean bean) {

    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onWareHouseError(Throwable onError) {

    }

    @Override
    public void onSuccess(IndexJianHuoBean bean) {
        finishRefresh();
        // The first page replaces the whole list and chooses between the empty view and the list;
        // later pages only append.
        if (page == 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                view.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
            // Old rows are cleared first; when the list is null nothing is added, so
            // notifyDataSetChanged is called directly to make the cleared rows disappear.
            pickIngAdapter.getData().clear();
            if (bean.data.list != null) {
                pickIngAdapter.addData(bean.data.list);
            } else {
                pickIngAdapter.notifyDataSetChanged();
            }
        } else {
            // A missing or empty later page adds nothing and only shows the no-more-data toast.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                showToast("暂无更多数据");
                return;
            }
            pickIngAdapter.addData(bean.data.list);
        }
    }

    @Override
    public void onSuccess(Get_receipt_totalBean bean) {

    }

    @Override
    public void onCusomerError(Throwable onError) {

    }

    @Override
    public void onSuccess(YunTongUserTypeBean bean) {

    }

    private void setPickingAdapter() {
        pickIngAdapter = new PickIngAdapter(new ArrayList<IndexJianHuoBean.DataBeanX.DataBean>());
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        xrvContent.setAdapter(pickIngAdapter);
    }

    private void finishRefresh() {
        // The view binding's unbind sets refresh to null, so a response that arrives after
        // unbinding does not touch the cleared view.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Inner rather than static because its click handler writes the activity's type and page
     * fields and calls setRequestPage.
     */
    public class MonthAdapter extends BaseQuickAdapter<AddEditPerfomanceMenuBean, BaseViewHolder> {
        public MonthAdapter(List<AddEditPerfomanceMenuBean> data) {
            super(R.layout.activity_month_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AddEditPerfomanceMenuBean item) {
            TextView month = helper.getView(R.id.month);
            month.setText(item.value);
            // The check flag selects the highlighted text colour and background; after any click,
            // only the clicked item is checked.
            if (item.check) {
                month.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                month.setBackgroundResource(R.drawable.yuan_check_bg);
            } else {
                month.setTextColor(ContextCompat.getColor(mContext, R.color.c2D3644));
                month.setBackgroundResource(R.drawable.yuan_nomal_bg);
            }

            helper.setOnClickListener(R.id.month, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every flag and then checks the clicked item, so exactly one chip
                    // stays highlighted; notifyDataSetChanged redraws all chips to match.
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).check = false;
                    }
                    item.check = true;
                    notifyDataSetChanged();
                    PickingListActivity.this.type = item.type;
                    // a new period starts again from the first page
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Static because it only writes each record's fields into text views, with a fixed label in
     * front of each value except the name.
     */
    public static class PickIngAdapter extends BaseQuickAdapter<IndexJianHuoBean.DataBeanX.DataBean, BaseViewHolder> {
        public PickIngAdapter(List<IndexJianHuoBean.DataBeanX.DataBean> data) {
            super(R.layout.item_picking_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexJianHuoBean.DataBeanX.DataBean item) {
            helper.setText(R.id.name, item.name)
                    .setText(R.id.goods_number, "商品数量  " + item.goods_number)
                    .setText(R.id.goods_sku, "商品总数  " + item.goods_sku)
                    .setText(R.id.order_amount, "商品总额  " + item.order_amount)
                    .setText(R.id.rank_num, "单据笔数  " + item.rank_num);
        }
    }
}
