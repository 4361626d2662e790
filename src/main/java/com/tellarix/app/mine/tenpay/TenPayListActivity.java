/*
 * Shows a paged list of records fetched through AmountPartnerListPresenter, with pull-to-refresh
 * and load-more on a TwinklingRefreshLayout. One page field is shared by all steps: refresh resets
 * it to 1, load-more increments it, and each then calls setRequestPage, which creates the
 * presenter once and requests that page. Results come back through the IAmountPartnerModel
 * callbacks. Both callbacks stop the refresh animations; on success, rows are replaced or appended
 * in the inner adapter and the empty view is toggled. The ITenPayModel and ICommonModel callbacks
 * do nothing here.
 */
package com.tellarix.app.mine.tenpay;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.TenPayBean;
import com.tellarix.app.mine.model.ITenPayModel;
import com.tellarix.app.mine.presenter.TenPayPresenter;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerItemBean;
import com.tellarix.app.mine.tenpay.model.IAmountPartnerModel;
import com.tellarix.app.mine.tenpay.presenter.AmountPartnerListPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class TenPayListActivity extends BaseTitleActivity implements ITenPayModel, IAmountPartnerModel, ICommonModel {
    @BindView(R.id.rylist)
    RecyclerView rylist;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private TenPayPresenter payPresenter;
    private AmountPartnerListPresenter partnerListPresenter;
    /**
     * 1-based number of the page last requested; the result callbacks only move it back while it
     * is above 1, so it stays at 1 or more.
     */
    private int page = 1;
    private TiXianListAdapter tiXianListAdapter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tenpay_list;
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
        setTitle("提现记录");

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setEnableLoadmore(true);
        refresh.setHeaderView(headerView);
        refresh.setEnableRefresh(true);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // With page back at 1, onSuccess clears the adapter before adding the response, so
                // a refresh replaces the list rather than appending to it.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the result arrives; a failed load-more or a non-success
                // code moves it back, so the next attempt asks for the same page.
                page++;
                setRequestPage();
            }
        });

        // The adapter must exist before the first request, since onSuccess returns early and drops
        // the page when tiXianListAdapter is null.
        setAdapter();

        // Initial load uses the field's starting value, page 1.
        setRequestPage();
    }

    private void setAdapter() {
        tiXianListAdapter = new TiXianListAdapter(new ArrayList<AmountPartnerItemBean>());
        rylist.setAdapter(tiXianListAdapter);
        rylist.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setRequestPage() {
        // Built on the first request and reused for every later page.
        if (partnerListPresenter == null) {
            partnerListPresenter = new AmountPartnerListPresenter(this);
        }
        // The activity serves both as the Context for the network subscriber and as the callback
        // target; the page size is fixed inside the presenter.
        partnerListPresenter.partner_list_new(this, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(TenPayBean tenPayBean) {

    }

    @Override
    public void onSuccess(AmountPartnerBean amountPartnerBean) {
        // Runs before any early return, so both header and footer animations stop whichever
        // gesture started the request.
        finishReserh();
        // A null body, or null data on a success code, returns without changing page or the list.
        if (amountPartnerBean == null) {
            return;
        }
        if (amountPartnerBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (amountPartnerBean.data == null) {
                return;
            }

            if (tiXianListAdapter == null) {
                return;
            }
            // The first page replaces whatever was shown before
            if (page == 1) {
                tiXianListAdapter.getData().clear();
            }

            // Example: after page 1 brought 15 rows, a page 2 response of 15 is appended, giving
            // 30 rows.
            tiXianListAdapter.addData(amountPartnerBean.data.list);

            // An empty result after page 1 switches to the empty view; otherwise the list is
            // shown again.
            if (tiXianListAdapter.getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rylist.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rylist.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // Example: a load-more that moved page from 2 to 3 and got a non-success code returns
            // it to 2.
            page--;
        }
    }

    @Override
    public void showError(String string) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(CommonSuccessBean message) {

    }

    @Override
    public void onFail() {
        // Called from the presenter's onError, for example when the request fails.
        finishReserh();
        if (page > 1) {
            page--;
        }
    }

    private void finishReserh() {
        // Guarded because the callback can arrive after the request is sent, when the bound view
        // reference may be null.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Inner adapter built on BaseQuickAdapter; convert fills one item_pay_list_layout row per
     * AmountPartnerItemBean.
     */
    public class TiXianListAdapter extends BaseQuickAdapter<AmountPartnerItemBean, BaseViewHolder> {
        public TiXianListAdapter(List<AmountPartnerItemBean> dataList) {
            super(R.layout.item_pay_list_layout, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, AmountPartnerItemBean item) {
            helper.setText(R.id.out_request_no, item.out_request_no);
            helper.setText(R.id.add_time, item.add_time);
            helper.setText(R.id.deposit_msg, item.deposit_msg);
            // The amount is shown with a leading minus, so "50.00" displays as "-50.00".
            helper.setText(R.id.amount, "-" + item.amount);
        }
    }
}
