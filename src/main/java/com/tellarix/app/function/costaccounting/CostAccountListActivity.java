/*
 * Lists cost accounting records page by page and opens the detail list for a tapped record.
 * Pull-to-refresh and load-more change the page and call requestPage, whose result comes back
 * through onSuccess(ConsAccountListBean) or onFail. onSuccess edits listBeans, the list the
 * adapter was built on, and then notifies the adapter. The other IOfflineOrderModel callbacks are
 * left empty.
 */
package com.tellarix.app.function.costaccounting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成本核算报告：核算记录列表，点击一条进入该次核算的商品列表
 */
public class CostAccountListActivity extends BaseTitleActivity implements IOfflineOrderModel {

    private TwinklingRefreshLayout refresh;
    private RecyclerView xrvContent;
    private View empty_view;
    /**
     * 1-based page. Refresh sets it to 1, load-more raises it, and onFail lowers it again when it
     * is above 1.
     */
    private int page = 1;
    /**
     * Backing list handed to RecordAdapter. onSuccess clears and fills it and then calls
     * notifyDataSetChanged.
     */
    private List<ConsAccountListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private RecordAdapter recordAdapter;
    private ConstAccountingPresenter constAccountingPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_costaccount_record;
    }

    @Override
    protected void initEventAndData() {
        setTitle("成本核算报告");
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        xrvContent = (RecyclerView) findViewById(R.id.xrv_content);
        empty_view = findViewById(R.id.empty_view);
        empty_view.setVisibility(View.GONE);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                requestPage();
            }
        });
        recordAdapter = new RecordAdapter(listBeans);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordAdapter);
        requestPage();
    }

    private void requestPage() {
        // A new presenter is built for every request, including each refresh and load-more.
        constAccountingPresenter = new ConstAccountingPresenter(this);
        // pageSize is not declared in this class; it comes from the base activity.
        constAccountingPresenter.calculation_list(mContext, page, pageSize, GetRd3KeyUtil.getRd3Key(mContext));
    }

    public class RecordAdapter extends BaseQuickAdapter<ConsAccountListBean.DataBean.ListBean, BaseViewHolder> {
        public RecordAdapter(List<ConsAccountListBean.DataBean.ListBean> data) {
            super(R.layout.item_costaccount_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsAccountListBean.DataBean.ListBean item) {
            helper.setText(R.id.tv_time, "核算时间:" + item.getTime());
            helper.setText(R.id.tv_total, "核算商品数:" + item.getTotal());
            // The listener is set again on every bind, so a recycled row opens the record it now
            // shows. The record id travels under the key "id".
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    gotoActivity(CostAccountDetailsListActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {
        finishRefresh();
        // A null bean or data leaves the list and the page number unchanged.
        if (bean == null || bean.getData() == null) {
            return;
        }
        // Page 1 replaces the list and later pages append; a null list adds nothing.
        if (page == 1) {
            listBeans.clear();
        }
        if (bean.getData().getList() != null) {
            listBeans.addAll(bean.getData().getList());
        }
        recordAdapter.notifyDataSetChanged();
        // Only the empty view is toggled. The RecyclerView stays visible and simply has no rows
        // when the list is empty.
        empty_view.setVisibility(listBeans.size() == 0 ? View.VISIBLE : View.GONE);
        // On a later page that brought no rows, the toast shows after the list update, and the
        // page keeps its raised value.
        if (page > 1 && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
            showToast("暂无更多数据");
        }
    }

    private void finishRefresh() {
        // refresh is null until initEventAndData has looked it up; the check skips the calls until
        // then.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a failed load-more to page 4 goes back to 3, so the next load-more asks for 4
        // again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * This and the following empty callbacks belong to IOfflineOrderModel and ignore those result
     * types here.
     */
    @Override
    public void onSuccess(OfflineOrderBean bean) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {
    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {
    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {
    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {
    }

    @Override
    protected void createPresenter() {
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
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
