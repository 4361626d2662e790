/*
 * Shows one status tab of sale return orders, fetched 15 at a time through OfflineOrderPresenter,
 * with pull-to-refresh, load-more and a filter reset through setData. Each request and reply meets
 * here: list replies arrive in onSaleReturnSuccess or onFail, and action replies arrive in
 * onSuccess(CommonSuccessBean). Row actions (edit, audit, reverse audit, delete) first pass a
 * permission check, then a confirm dialog, and only then call the presenter. The type and
 * selectPosition fields carry state from the OK click to the reply and decide which row changes
 * and how. A sticky OfflinOrderSuccessEvent reloads from page 1 with the current filters.
 */
package com.tellarix.app.mine.offlineorder.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.view.ConfirmSaleReturnEditOrderActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.SaleReturnOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's callback target through IOfflineOrderModel; only the list reply, the
 * failure and the CommonSuccessBean reply do any work here.
 */
public class SaleReturnOrdersFragment extends Fragment implements IOfflineOrderModel {


    private RecyclerView xrvContent;
    private View emptyView;
    private TwinklingRefreshLayout refresh;
    /**
     * One-based page number; refresh, setData and the event set it back to 1, and load-more raises
     * it before asking.
     */
    private int page = 1;
    /**
     * True only from a load-more until its reply or failure; onFail reads it to decide whether to
     * step the page back.
     */
    private boolean loadingMore = false;
    /**
     * Order status taken from the "status" argument in onCreate and sent as the first list filter;
     * setData can replace it.
     */
    String mode = "";

    String user_name = "";
    /**
     * With etime, the default date range is the current month as DateUtils gives it, until setData
     * replaces both.
     */
    private String stime = DateUtils.getMonthOfFirstDay();
    private String etime = DateUtils.getMonthOfLastDay();
    String keyword = "";
    String remark = "";
    String add_user_type = "";
    String add_user_id = "";
    String business_manager_id = "";
    String account_id = "";
    String offset_status = "";
    private String warehouse_id = "";

    private SaleReturnOrderRecyclerAdapter orderRecyclerAdapter;
    private OfflineOrderPresenter orderPresenter;
    private SaleReturnOrderBean saleReturnOrderBean;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index waiting for an action reply, or -1 for none; set on OK of audit, reverse audit or
     * delete, and cleared by every page-1 load.
     */
    private int selectPosition = -1;

    /**
     * Pending action code: 8 deletes the row, while 1 (audit) and 0 (reverse audit) are written
     * into audit_status as text. These values are not the 1 to 4 codes passed to CheckAuth.
     */
    private int type = -1;
    /**
     * Menu name sent with every permission check from this list.
     */
    private String nav_name = "offline_order_return";

    /**
     * Stores the status in the arguments, where onCreate reads it back; a fragment made without
     * arguments makes getArguments() return null and onCreate throw NullPointerException.
     */
    public static SaleReturnOrdersFragment getInstance(String status) {
        SaleReturnOrdersFragment fragment = new SaleReturnOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before onCreateView, so the first request in initView already carries this status.
        mode = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Hidden until a reply shows it for an empty first page or after the last row is deleted.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The adapter must exist before the first request below, because the reply writes straight
        // into it.
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // Sticky registration also delivers the last posted OfflinOrderSuccessEvent, if there is
        // one, which sends another page-1 request beside the one at the end of this method.
        // onDestroy undoes it.
        EventBusUtils.register(this);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh resets only the page; a pending loadingMore flag is cleared by whichever
                // reply comes next.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page counter rises before the request and is rolled back in onFail, so a
                // failed load-more asks for the same page on the next try.
                loadingMore = true;
                ++page;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops the fling as soon as the finger lifts, so the list moves only while it is
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load: page 1 with the status from the arguments and the current month.
        requestPage();
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new SaleReturnOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new SaleReturnOrderRecyclerAdapter.OnItemClick() {
            @Override
            public void edit(String orderId, int position) {
                // Code 1 becomes "edit" through getType; the callback runs only when the check
                // reports success.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // position is the row index at click time; a balance_date of "1" blocks
                        // the action with a toast, and all four actions use the same guard.
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // All four actions share one dialog field, so a second tap while a dialog
                        // is showing does nothing.
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only edit has the fast double-click guard, as it opens a new
                                // screen.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // Assumes the host activity is a BaseTitleActivity. Edit opens the
                                // edit screen with order_id and sends no request here, so type and
                                // selectPosition stay as they were.
                                BaseTitleActivity at = (BaseTitleActivity) getActivity();
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", orderId);
                                at.gotoActivity(ConfirmSaleReturnEditOrderActivity.class, bundle);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String orderId, int position) {
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                type = 1;
                                // The same examine call serves both directions: "1" for audit here
                                // and "2" for reverse audit in onapproval.
                                orderPresenter.offline_return_order_examine(getContext(), orderId, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String orderId, int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // Type and position are set on OK, so a cancelled dialog changes neither.
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = 8;
                                selectPosition = position;
                                orderPresenter.sale_order_return_del(getContext(), orderId, GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void onapproval(String orderId, int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set on OK rather than when the dialog opens, as for audit and
                                // delete.
                                selectPosition = position;
                                type = 0;
                                orderPresenter.offline_return_order_examine(getContext(), orderId, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }
        });
    }

    /**
     * Creates the presenter on first use and sends every filter with the current page and a page
     * size of 15; the reply comes back to onSaleReturnSuccess or onFail.
     */
    private void requestPage() {
        if (null == orderPresenter) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        orderPresenter.offline_return_order_lists(getActivity(),
                GetRd3KeyUtil.getRd3Key(getActivity()),
                mode,
                user_name,
                stime,
                etime,
                keyword,
                remark,
                add_user_type,
                add_user_id,
                business_manager_id,
                account_id,
                warehouse_id,
                offset_status,
                page,
                15);
    }

    /**
     * Replaces every filter, mode and the date range included, and reloads from page 1. Replies
     * are handled with the adapter built in initView, so the view must exist before this is
     * called.
     */
    public void setData(String mode,
                        String user_name,
                        String stime,
                        String etime,
                        String keyword,
                        String remark,
                        String add_user_type,
                        String add_user_id,
                        String business_manager_id,
                        String account_id,
                        String warehouse_id,
                        String offset_status) {
        this.mode = mode;
        this.user_name = user_name;
        this.stime = stime;
        this.etime = etime;
        this.keyword = keyword;
        this.remark = remark;
        this.add_user_type = add_user_type;
        this.add_user_id = add_user_id;
        this.business_manager_id = business_manager_id;
        this.account_id = account_id;
        this.warehouse_id = warehouse_id;
        this.offset_status = offset_status;
        this.page = 1;
        requestPage();
    }

    /**
     * Ends both the load-more and the refresh indicator, since a reply does not say which one
     * started it; refresh is null before the view exists.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }


    /**
     * Ends the refresh state and steps back a failed load-more. The rows already shown stay on a
     * failure.
     */
    @Override
    public void onFail() {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    /**
     * Handles the result of audit, reverse audit or delete, using the type and selectPosition set
     * before the request. A type of 8 removes the row. Any other type is written into audit_status
     * as text, so 1 becomes "1" after audit and 0 becomes "0" after reverse audit. A reload from
     * page 1 clears selectPosition, so a reply arriving after it changes no row.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A reply with no pending row, such as one that arrives after a page-1 reload, changes
        // nothing.
        if (selectPosition < 0) return;
        if (type == 8) {
            // Removing by index shifts every later row up one, so the whole list is redrawn rather
            // than a single item.
            orderRecyclerAdapter.getData().remove(selectPosition);
        } else {
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }
        orderRecyclerAdapter.notifyDataSetChanged();
        // Deleting the last row hides the list and shows the empty view.
        if (orderRecyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {
        // Indicators stop for every reply, including error codes. An error code shows the message
        // but leaves page where it is, unlike onFail.
        loadingMore = false;
        finishRefresh();
        if (bean == null) return;
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.getMsg());
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        saleReturnOrderBean = bean;
        // A first page replaces the list: pending action indexes no longer match any row, so
        // selectPosition goes back to -1.
        if (page == 1) {
            selectPosition = -1;
            orderRecyclerAdapter.deleteAllData();
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page keeps the rows already shown and keeps the raised page. For
            // example, if page 2 comes back empty, page stays 2 and the next load-more asks for 3.
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (saleReturnOrderBean.getData() != null)
            orderRecyclerAdapter.addAllData(saleReturnOrderBean.getData().getList());
        // Permissions from the latest reply go to the adapter on every page, so the newest
        // response decides which actions are offered.
        orderRecyclerAdapter.setAuth(saleReturnOrderBean.getData().auth);
    }

    /**
     * Required by IOfflineOrderModel; this list does nothing with detail or cost-account replies,
     * so these callbacks are empty.
     */
    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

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

    /**
     * Runs on the main thread. Any success event reloads page 1 with the filters currently set.
     * The sticky event is not removed here, so each later registration receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) return;
        page = 1;
        requestPage();

    }

    /**
     * Maps the action code to its name through getType, sends the check, and lets checkAuthModel
     * receive the result. The parameter type hides the field of the same name. Callers ignore the
     * returned presenter.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
        CheckAuthPresenter checkAuthPresenter = new CheckAuthPresenter(checkAuthModel);
        checkAuthPresenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return checkAuthPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBusUtils.unregister(this);
    }

    /**
     * Maps 1 to "edit", 2 to "audit", 3 to "return_audit" and 4 to "del"; any other code yields an
     * empty string.
     */
    private String getType(int type) {
        switch (type) {
            case 1:
                return "edit";
            case 2:
                return "audit";
            case 3:
                return "return_audit";
            case 4:
                return "del";
        }
        return "";
    }
}
