/*
 * Shows a paged, searchable list of offline sales orders inside a pull-to-refresh layout, and lets
 * the user review, reverse the review of, edit or delete an order after a confirm dialog. initView
 * builds the list and the refresh layout, then asks for page 1. Every list load goes through
 * requestPage to HomeIndexSearchPresenter, and the reply arrives in onSuccess(OfflineOrderBean) or
 * onFail. Review and delete go through OfflineOrderPresenter; their result arrives in
 * onSuccess(CommonSuccessBean), which reads the type and selectPosition fields that the confirm
 * handler stored just before the call. The page and loadingMore fields are shared by the refresh
 * listener, requestPage and both list callbacks.
 */
package com.tellarix.app.homenew.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 线下销售单
 */
public class IndexOfflineOrdersFragment extends Fragment implements IndexSearchModel, IOfflineOrderModel {
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;
    /**
     * Page number sent with each list request; when it is 1 the reply replaces the list, and any
     * higher value appends to it.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail knows whether to step page back.
     */
    private boolean loadingMore = false;
    private OfflineOrderPresenter orderPresenter;
    /**
     * Search text sent with every list request; it is empty for the first load from initView and
     * replaced by getData.
     */
    private String keyword = "";
    private View emptyView;
    private HomeIndexSearchPresenter indexSearchPresenter;
    /**
     * Last successful list reply, kept so its list and auth can be read after the null checks.
     */
    private OfflineOrderBean offlineOrderBean;
    /**
     * Each action replaces this field with a new dialog; the open-dialog guard in the handlers
     * keeps only one on screen at a time.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter index of the order whose review or delete is pending, read by
     * onSuccess(CommonSuccessBean); it is -1 until a confirm handler sets it.
     */
    private int selectPosition = -1;
    /**
     * Pending action for onSuccess(CommonSuccessBean): 1 after review, 0 after reverse review, 8
     * after delete, -1 before any. Values other than 8 are written into the order's audit_status
     * as text.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty view starts hidden and is shown only when page 1 comes back empty or the last
        // row is deleted.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        orderPresenter = new OfflineOrderPresenter(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, so the reply clears the adapter before
                // filling it.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request and lowered in onFail, so a failed
                // load-more asks for that page again on the next try.
                page++;
                loadingMore = true;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is stopped as soon as the
                // finger lifts and the list does not keep gliding.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load runs once the view is built, with page 1 and an empty keyword.
        requestPage();
    }

    /**
     * Entry point for a new search: resetting page to 1 makes the reply replace the current rows
     * instead of appending. For example, after scrolling to page 3, a new keyword loads page 1
     * again.
     */
    public void getData(String keyword) {
        this.keyword = keyword;
        this.page = 1;
        requestPage();
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new OfflineAllOrderRecyclerAdapter.onItemClick() {

            @Override
            public void examine(final String id, final int position) {
                // Each action handler opens with the same three guards in this order: a fast
                // double tap is ignored, an order whose balance_date is "1" is refused with a
                // toast before any dialog, and nothing happens while a confirm dialog is already
                // open.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position and type are stored before the request because its reply in
                        // onSuccess(CommonSuccessBean) uses them to update the row. Review sends
                        // "1" to the presenter, and the row is later marked with audit_status "1".
                        selectPosition = position;
                        type = 1;
                        orderPresenter.offline_order_examine(getContext(), id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void edit(final String id, final int position) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit's OK button has its own double-tap guard because it starts an
                        // activity. It never sets type or selectPosition, since no presenter reply
                        // follows.
                        if (SystemUtil.isFastDoubleClick()) {
                            return;
                        }
                        sureConfirmDialog.dismiss();
                        // The cast requires the host activity to be a BaseTitleActivity; the order
                        // id travels to the edit screen under the key "order_id".
                        BaseTitleActivity supportActivity = (BaseTitleActivity) getActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        supportActivity.gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                    }
                });

                sureConfirmDialog.show();

            }

            @Override
            public void copy(final String id, final int position) {

            }

            @Override
            public void onapproval(final String id, final int position) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reverse review sends "2" to the presenter, while the local row is later
                        // marked with audit_status "0", taken from type.
                        selectPosition = position;
                        type = 0;
                        orderPresenter.offline_order_examine(getContext(), id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }

            @Override
            public void ondelete(final String id, final int position) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type and selectPosition are set only after the user confirms, so a
                        // cancelled delete leaves them alone.
                        type = 8;
                        selectPosition = position;
                        orderPresenter.sale_order_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void onCopy(final String id, final int position) {

            }
        });


    }

    private void requestPage() {
        // The presenter is created lazily on the first request and reused afterwards.
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        // Every list request carries the current keyword and page, the fixed value "0", and a key
        // from GetRd3KeyUtil.
        indexSearchPresenter.customer_order_list(getActivity(), keyword, page, "0", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    private void finishRefresh() {
        // Both the header and the footer are stopped, since a reply does not record whether it
        // came from a pull-down or a load-more.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Only a failed load-more steps back. For example, a failed load of page 3 leaves page at
        // 2, while a failed pull-down keeps page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(OfflineOrderBean indexSearchBean) {
        // The spinner is stopped and loadingMore is cleared before any early return, so a reply
        // with a null body, an error code or no data still ends the loading state.
        finishRefresh();
        loadingMore = false;
        if (indexSearchBean == null) {
            return;
        }
        if (indexSearchBean.code != Constants.RESULT_CODE_SUCCESS) {
            // A non-success code shows the server's msg and leaves the current rows untouched.
            ToastUtil.showShortToast("" + indexSearchBean.msg);
            return;
        }
        if (indexSearchBean.data == null) {
            return;
        }
        offlineOrderBean = indexSearchBean;
        // On page 1 the old rows are cleared first. If that first page is empty, the empty view is
        // shown and the method stops, so no auth is applied.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (indexSearchBean.data.list == null || indexSearchBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (indexSearchBean.data.list == null || indexSearchBean.data.list.size() == 0) {
                // An empty later page only shows a no-more-data toast; the rows already shown
                // stay.
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (indexSearchBean.data != null) {
            orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        }
        // When the reply has no auth, the adapter gets an AuthBean built from five 1s; otherwise
        // the server's auth is passed on.
        if (offlineOrderBean.data.auth == null) {
            orderRecyclerAdapter.setAuth(new AuthBean(1, 1, 1, 1, 1));
        } else {
            orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);
        }
    }


    @Override
    public void onSuccess(CommonSuccessBean responseBean) {
        // type chooses the branch. A value of 8 removes the row locally without a reload. Any
        // other value writes type as text into the row's audit_status and then reloads page 1,
        // whose reply replaces the list.
        if (type == 8) {
            // Removes by the index saved when the delete was confirmed; if the list was reloaded or
            // shortened in between, this can hit a different order or run past the end.
            orderRecyclerAdapter.getData().remove(selectPosition);
            ToastUtil.showShortToast("删除成功!");
        } else {
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = type + "";
            page = 1;
            requestPage();
        }
        // After either branch the adapter is redrawn and the empty view follows the row count, so
        // deleting the last order shows the empty view.
        orderRecyclerAdapter.notifyDataSetChanged();
        if (orderRecyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The remaining callbacks are required by IndexSearchModel and IOfflineOrderModel but are left
     * empty, so results of those kinds change nothing on this screen.
     */
    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnDetailsBean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean offlineCustomerBean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean costAccountDetailsBean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean consAccountListBean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean consAccountLisDetailsBean) {

    }

    @Override
    public void onSuccess(GoodsListBean goodsListBean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean yunCangDetailsBean) {

    }

    @Override
    public void onSuccess(YunDianListBean yunDianListBean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean purchaseRecepitBean) {

    }
}
