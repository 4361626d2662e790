/*
 * Shows a paged, pull-to-refresh list of addresses fetched through ServiceOrderPresenter and drawn
 * by the inner AddressListAdapter. The refresh layout's header and footer callbacks set the page
 * counter and call setReqestPage. The presenter answers through the ServiceOrderModel callbacks.
 * onSuccess(ServiceOrderListBean) replaces the list on page 1 and appends to it on later pages.
 * The page field is the state these steps share, and onFail rolls it back so that a failed
 * load-more can be retried.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.presenter.ServiceOrderPresenter;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseTitleActivity implements ServiceOrderModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private AddressListAdapter addressListAdapter;
    /**
     * The 1-based page to request next; refresh resets it to 1 and load-more raises it by one
     * before the request is sent.
     */
    private int page = 1;
    private ServiceOrderPresenter serviceOrderPresenter;
    private View emptyView;


    @Override
    protected int getLayout() {
        return R.layout.activity_location_list;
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
    protected void initEventAndData() {
        setTitle("新增服务工单");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty mutable list, so onSuccess can clear and append to
        // getData() in place.
        addressListAdapter = new AddressListAdapter(new ArrayList<>());
        xrvContent.setAdapter(addressListAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext));

        //设置刷新风格
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //设置底部加载
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pulling down starts over from the first page, which makes onSuccess clear the
                // old rows.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if the load fails, onFail lowers
                // it again so the next pull asks for the same page.
                page++;
                setReqestPage();
            }
        });

        /**
         * 滑动惯性
         */

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView's settling state, the fling that continues after the
                // finger lifts; stopping the scroll there removes scroll inertia.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The first load requests page 1 and is sent only after the refresh listener is in place.
        setReqestPage();

    }

    private void setReqestPage() {
        // The presenter is created on the first request, because createPresenter leaves it unset.
        if (serviceOrderPresenter == null)
            serviceOrderPresenter = new ServiceOrderPresenter(this);
        serviceOrderPresenter.address_list(this, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ServiceOrderListBean bean) {
        // Both the header and footer animations end before any branch runs, including the early
        // return for an empty first page.
        finishRersh();
        if (page == 1) {
            // Page 1 replaces the list: the old rows are cleared and the view is notified before
            // the new rows are appended.
            addressListAdapter.getData().clear();
            addressListAdapter.notifyDataSetChanged();
            if (bean.data == null || bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page keeps the current rows and only shows a toast; page is not
            // rolled back, so the next load-more asks for the page after it.
            if ((bean.data == null || bean.data.list == null || bean.data.list.size() == 0)) {
                // 没有更多
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        // Reached for a non-empty first page or for any later page, so a list hidden by an earlier
        // empty first page becomes visible again.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);

        // Reads bean.data.list only when both it and bean.data are present.
        if (bean.data != null && bean.data.list != null){
            addressListAdapter.addData(bean.data.list);
        }

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ServiceDetailsBean bean) {

    }

    @Override
    public void onSuccess(TypeRightBean bean) {

    }

    @Override
    public void onFail() {
        finishRersh();
        // Only load-more moves page past 1, so only that case is undone and a failed refresh stays
        // on page 1. For example, if page 3 fails the counter goes back to 2, and the next
        // load-more requests page 3 again.
        if (page > 1) {
            page--;
        }
    }

    private void finishRersh() {
        // Both finish calls run every time, because the same handlers serve refresh and load-more
        // and do not record which gesture started the request.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    public class AddressListAdapter extends BaseQuickAdapter<ServiceOrderListBean.DataBean.ListBean, BaseViewHolder> {

        public AddressListAdapter(List<ServiceOrderListBean.DataBean.ListBean> data) {
            super(R.layout.item_address_list_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceOrderListBean.DataBean.ListBean item) {
            // The four address parts are joined with no separator, so the province, city and
            // district names run straight into the street address.
            helper.setText(R.id.address, item.province_name + item.city_name + item.district_name + item.address)
                    .setText(R.id.add_time, "时间：" + item.add_time);
        }
    }
}
