/*
 * Shows a searchable, paged list of sale return orders in a pull-to-refresh layout, and lets the
 * user approve, reverse approval, delete or edit an order after a confirm dialog. initView builds
 * the list and issues the first request. getData, pull-to-refresh and load more all set keyword
 * and page and then go through requestPage, whose replies arrive in
 * onSuccess(SaleReturnOrderBean), onSaleReturnSuccess or onFail. Row actions store selectPosition
 * and type before calling OfflineOrderPresenter, and onSuccess(CommonSuccessBean) reads them back
 * to patch the list. page and loadingMore are shared between the request side and the callbacks,
 * and onFail keeps them in step.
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
import com.tellarix.app.function.offline.view.ConfirmSaleReturnEditOrderActivity;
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
import com.tellarix.app.mine.offlineorder.adapter.SaleReturnOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * @Description : {售后退货订单管理-搜索功能:客户端}
 */
public class IndexSaleReturnOrdersFragment extends Fragment implements IOfflineOrderModel, IndexSearchModel {
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    /**
     * Last successful list response; rows are appended from it and the adapter's permissions are
     * read from it.
     */
    private SaleReturnOrderBean saleReturnOrderBean;
    private SaleReturnOrderRecyclerAdapter orderRecyclerAdapter;
    /**
     * One-based page number sent by requestPage; page 1 makes the list callbacks replace the rows,
     * any higher page appends.
     */
    private int page = 1;
    /**
     * True from onLoadMore until the next onSuccess(SaleReturnOrderBean) or onFail, so onFail can
     * tell a failed load more from a failed refresh.
     */
    private boolean loadingMore = false;
    /**
     * Search text sent with every request; stays empty until getData is called.
     */
    private String keyword = "";
    private OfflineOrderPresenter orderPresenter;
    private HomeIndexSearchPresenter indexSearchPresenter;
    /**
     * Holds the most recent confirm dialog so the row handlers can refuse to open a second one
     * while it is showing.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter index of the row whose action was confirmed; -1 until the first confirm.
     */
    private int selectPosition = -1;
    /**
     * Tells onSuccess(CommonSuccessBean) which action it answers: 8 for delete, 0 for reverse
     * approval, 1 for approval; for the last two it is also written into the row as audit_status.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty view stays hidden until a first page comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The adapter must exist before the first request, because the list callbacks write into
        // it.
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);


        // Created once per fragment instance and reused if the view is rebuilt.
        if (orderPresenter == null) orderPresenter = new OfflineOrderPresenter(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes the list callbacks clear the rows before adding the
                // fresh ones.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request and is rolled back in onFail if the request
                // fails, so a later load more asks for the failed page again.
                page++;
                loadingMore = true;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list as soon as it starts settling cancels any fling, so scrolling
                // ends when the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load: page 1 with whatever keyword is already set, empty on a new fragment.
        requestPage();

    }

    /**
     * Entry point for a new search; page is reset to 1 so the old results are replaced, not
     * appended to.
     */
    public void getData(String search) {
        keyword = search;
        page = 1;
        requestPage();
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new SaleReturnOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new SaleReturnOrderRecyclerAdapter.OnItemClick() {
            @Override
            public void onapproval(String id, int position) {

                // Every row action starts with the same gate: a balance_date of "1" shows the
                // balance_date toast and blocks the action.
                String balance_date = orderRecyclerAdapter.getData().get(position).getBalance_date();
                if ("1".equals(balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                // Ignores the tap while an earlier confirm dialog is still on screen.
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition = position;
                        type = 0;
                        // Passes "2" as the status argument for reverse approval; with type 0, the
                        // success callback writes audit_status "0" into the row.
                        orderPresenter.offline_return_order_examine(getContext(), id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }

            @Override
            public void ondelete(String id, int position) {
                String balance_date = orderRecyclerAdapter.getData().get(position).getBalance_date();
                if ("1".equals(balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");

                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // type and selectPosition are set only after the user confirms, so a
                        // cancelled delete leaves them alone.
                        type = 8;
                        selectPosition = position;
                        // The delete reply comes back through onSuccess(CommonSuccessBean), which
                        // removes the row at selectPosition.
                        orderPresenter.sale_order_return_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void examine(String id, int position) {
                String balance_date = orderRecyclerAdapter.getData().get(position).getBalance_date();
                if ("1".equals(balance_date)) {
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
                        // selectPosition and type are set only after the user confirms.
                        selectPosition = position;
                        type = 1;
                        // Passes "1" for approval; with type 1, the success callback writes
                        // audit_status "1".
                        orderPresenter.offline_return_order_examine(getContext(), id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void edit(String id, int position) {
                String balance_date = orderRecyclerAdapter.getData().get(position).getBalance_date();
                if ("1".equals(balance_date)) {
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
                        // Edit only opens another screen with the order id; it does not touch type
                        // or selectPosition, so no CommonSuccessBean handling follows.
                        if (SystemUtil.isFastDoubleClick()) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        ((BaseTitleActivity) getActivity()).gotoActivity(ConfirmSaleReturnEditOrderActivity.class, bundle);
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * The search presenter is made lazily on the first request. Each call sends keyword, page, a
     * fixed "0" and the key from GetRd3KeyUtil.
     */
    private void requestPage() {
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        indexSearchPresenter.customer_return_order_list(getActivity(), keyword, page, "0", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    private void finishRefresh() {
        // Guards against a callback that arrives before initView has set refresh.
        if (refresh != null) {
            // Both spinners are finished because the same callbacks serve pull-to-refresh and load
            // more.
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * A failure stops the refresh and load more spinners. A failed load more also steps page back;
     * the list keeps its current state.
     */
    @Override
    public void onFail() {
        finishRefresh();
        // For example, if a load more for page 3 fails, page goes back to 2; the page > 1 check
        // keeps it from ever falling below 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * The callbacks from here on, apart from the sale return ones, need no handling on this screen
     * and leave the list alone.
     */
    @Override
    public void onSuccess(OfflineCustomerBean bean) {
    }

    @Override
    public void onSuccess(final OfflineOrderBean orderBean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {
        // Spinners are stopped and loadingMore is cleared before any check, so every early return
        // still leaves the layout idle.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // A non-success code shows the server message and leaves the current rows as they are.
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.getMsg());
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        saleReturnOrderBean = bean;
        // On page 1 the rows are cleared first; an empty first page shows the empty view and
        // returns before any permissions are set.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows the no-more-data toast; the existing rows stay and an
            // empty list is appended.
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.getData() != null) {
            orderRecyclerAdapter.addAllData(saleReturnOrderBean.getData().getList());
        }
        // With no auth in the response, the adapter gets an AuthBean built with 1 for each of its
        // five arguments.
        if (saleReturnOrderBean.getData().auth == null) {
            orderRecyclerAdapter.setAuth(new AuthBean(1, 1, 1, 1, 1));
        } else {
            orderRecyclerAdapter.setAuth(saleReturnOrderBean.getData().auth);
        }
    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.getMsg());
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        saleReturnOrderBean = bean;
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.getData() != null) {
            orderRecyclerAdapter.addAllData(saleReturnOrderBean.getData().getList());
        }


    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A delete removes the row locally without a new request; for example, deleting row 2 of 5
        // leaves 4 rows shown.
        if (type == 8) {
            orderRecyclerAdapter.getData().remove(selectPosition);
        } else {
            // Approval results patch the row's status right away, then reload page 1, whose reply
            // replaces the whole list.
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = type + "";
            page = 1;
            requestPage();
        }
        // After the change, the count of remaining rows decides between the list and the empty
        // view.
        orderRecyclerAdapter.notifyDataSetChanged();
        if (orderRecyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(GoodsListBean bean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    /**
     * Detail replies are not used by the list, so this callback is empty.
     */
    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean detailsBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean bean) {

    }


}
