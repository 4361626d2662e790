/*
 * Shows a paged, pull-to-refresh list of purchase-return orders for one status tab and runs edit,
 * audit, return_audit and delete actions on its rows. The tab status comes from the arguments set
 * by getInstance; the other filters arrive in a sticky PurchaseReturnRefershEvent, and both go to
 * PurchaseReturnPresenter in requestPage. List results come back through
 * onSuccess(PurchaseReturnBean) or onFail. Each row action passes a permission check, then a
 * confirmation dialog, then a presenter call whose result lands in onSuccess(CommonSuccessBean).
 * The fields page, loadingMore, selectPosition and type carry state between a request and its
 * callback.
 */
package com.tellarix.app.function.purchasereturn.fragment;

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
import com.tellarix.app.eventbus.function.PurchaseReturnRefershEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnRecyclerAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnItemBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnPresenter;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmEditOrderActivity;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPurchaseReturnModel so the presenter built in requestPage with this fragment can
 * hand list and row-action results back here.
 */
public class PurchaseReturnFragment extends Fragment implements IPurchaseReturnModel {

    private RecyclerView xrvContent;
    private View emptyView;
    private TwinklingRefreshLayout refresh;
    private PurchaseReturnRecyclerAdapter recyclerAdapter;
    /**
     * 1-based page number. It is sent with every list request, and in onSuccess it decides whether
     * the results replace the list or extend it.
     */
    private int page = 1;
    /**
     * Set only by load-more, so onFail can tell a failed load-more, which must roll page back,
     * from a failed refresh.
     */
    private boolean loadingMore = false;
    private PurchaseReturnPresenter recepitPresenter;
    /**
     * Tab status taken from the arguments. The filter event never changes it, so each tab instance
     * keeps its own status while sharing the other filters.
     */
    private String return_state = "-1";
    /**
     * Filters sent by requestPage. receiveEventBus overwrites all of them together, and these
     * starting values hold until the first event arrives.
     */
    private String order_status = "-1";
    private String goods_sn = "";
    private String offline_name = "";
    private String offline_order_sn = "";
    private String offline_return_order_sn = "";
    private PurchaseReturnBean purchaseReturnBean;
    private String account_type = "-1";
    private String audit_status = "-1";
    private String warehouse_id = "";
    private String start_time = "";
    private String end_time = "";
    /**
     * Only one confirmation dialog at a time: every row action returns early while this one is
     * still showing.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter index of the row that an audit, return_audit or delete acts on. It is set when the
     * permission check returns and read in onSuccess(CommonSuccessBean).
     */
    private int selectPosition = -1;
    // 8 marks a delete; otherwise the audit status to set on success
    private int type = -1;
    /**
     * Menu name sent with every permission check; getType supplies the action part.
     */
    private String nav_name = "order_purchase_return";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding the "status" key, which getInstance puts there.
        return_state = getArguments().getString("status");
    }

    /**
     * Factory that stores the tab status in the arguments, so the value survives the system
     * recreating the fragment.
     */
    public static PurchaseReturnFragment getInstance(String status) {
        PurchaseReturnFragment fragment = new PurchaseReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must supply xrv_content, refresh and empty_view, which initView
        // looks up by id.
        View rootView = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        xrvContent = (RecyclerView) rootView.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.refresh);
        emptyView = rootView.findViewById(R.id.empty_view);
        // The empty view starts hidden. Both onSuccess methods later switch between it and the
        // list.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);

        refresh.setHeaderView(headerView);
        // Pull-down resets to page 1. Load-more increments page before requesting, and a failed
        // request rolls it back.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: with page at 2, load-more requests page 3. If that request fails,
                // onFail takes page back to 2.
                page++;
                loadingMore = true;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Halts any fling as soon as the finger lifts, so the list moves only while it is
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load happens before registering. If a sticky filter event is already stored,
        // registering delivers it at once, and a second page-1 request follows using those
        // filters.
        requestPage();
        EventBusUtils.register(this);
    }

    /**
     * Wires the four row actions. Each one first re-finds its row after the permission check,
     * refuses the row if balance_date is "1", and refuses while a dialog is open. Only then does
     * it ask for confirmation.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new PurchaseReturnRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new PurchaseReturnRecyclerAdapter.onItemClick() {
            @Override
            public void edit(final String id, int position) {
                // The row is captured at tap time and looked up again when the permission check
                // returns; if the list has reloaded since, the action is dropped.
                final Object item = recyclerAdapter.getData().get(position);
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        final int finalPosition = recyclerAdapter.getData().indexOf(item);
                        if (finalPosition < 0) {
                            return;
                        }
                        // The same balance_date test guards all four actions and shows a toast
                        // instead of a dialog.
                        if ("1".equals(recyclerAdapter.getData().get(finalPosition).balance_date)) {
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
                                // Prevents a fast double tap from opening the edit screen twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // The host activity must be a BaseTitleActivity. gotoActivity
                                // opens the edit screen with the order id under "order_id".
                                BaseTitleActivity activity = (BaseTitleActivity) getActivity();
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", id);
                                activity.gotoActivity(PurchaseReturnConfirmEditOrderActivity.class, bundle);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(final String id, int position) {
                // Same re-lookup as in edit. PurchaseReturnItemBean does not override equals, so
                // indexOf matches only this same instance; rows replaced by a reload give -1.
                final Object item = recyclerAdapter.getData().get(position);
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        final int finalPosition = recyclerAdapter.getData().indexOf(item);
                        if (finalPosition < 0) {
                            return;
                        }
                        if ("1".equals(recyclerAdapter.getData().get(finalPosition).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // The index is stored now because onSuccess(CommonSuccessBean) has only
                        // this index to find the row it must update.
                        selectPosition = finalPosition;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request sends "1", and type 1 becomes the row's audit_status
                                // once the call succeeds.
                                type = 1;
                                recepitPresenter.purchase_return_order_examine(getContext(), id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(final String id, int position) {
                final Object item = recyclerAdapter.getData().get(position);
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        final int finalPosition = recyclerAdapter.getData().indexOf(item);
                        if (finalPosition < 0) {
                            return;
                        }
                        if ("1".equals(recyclerAdapter.getData().get(finalPosition).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // Unlike audit and return_audit, delete sets type here, when the check
                        // returns, rather than on the OK tap.
                        selectPosition = finalPosition;
                        type = 8;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recepitPresenter.purchase_order_return_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void onapproval(final String id, int position) {
                final Object item = recyclerAdapter.getData().get(position);
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        final int finalPosition = recyclerAdapter.getData().indexOf(item);
                        if (finalPosition < 0) {
                            return;
                        }
                        if ("1".equals(recyclerAdapter.getData().get(finalPosition).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = finalPosition;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = 0;
                                // The request sends "2", but type 0 makes
                                // onSuccess(CommonSuccessBean) set the row's audit_status to "0".
                                recepitPresenter.purchase_return_order_examine(getContext(), id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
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
     * Creates the presenter once and reuses it for both list and row-action calls. Every list call
     * sends the current page and all filters, with three empty strings in fixed positions.
     */
    private void requestPage() {
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseReturnPresenter(this);
        }
        recepitPresenter.getPurchaseReturnInfo(getActivity(), page, audit_status, return_state, order_status, goods_sn, offline_name, offline_order_sn, offline_return_order_sn, account_type, start_time, end_time, warehouse_id, "", "", "", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    /**
     * Stops both spinners. It rolls page back only after a failed load-more, so a failed refresh
     * keeps page at 1 and page never drops below 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }


    @Override
    public void onSuccess(PurchaseReturnBean bean) {
        // Spinners stop before any early return, so a rejected or empty response still ends the
        // refresh animation.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // A non-success code shows the server's msg and leaves the current rows unchanged.
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        purchaseReturnBean = bean;
        // Page 1 replaces the list. An empty first page switches to the empty view and returns
        // before auth reaches the adapter.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page keeps the current rows and only shows a toast.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            recyclerAdapter.addAllData(bean.data.list);
        }
        // The adapter holds the auth from whichever response arrived last.
        recyclerAdapter.setAuth(bean.data.auth);
    }


    /**
     * Applies a row-action result locally instead of reloading. Type 8 removes the row at
     * selectPosition; any other type is written as text into that row's audit_status, so type 1
     * gives "1".
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }
        recyclerAdapter.notifyDataSetChanged();
        // Deleting the last row switches to the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refresh is null until initView assigns it, and this check covers that case.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Sticky and delivered on the main thread. A filter event posted before registration still
     * arrives once the fragment registers, and the handler can safely update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(PurchaseReturnRefershEvent event) {
        if (event == null) {
            return;
        }
        // Copies every filter except return_state, then reloads from page 1, so rows loaded under
        // the old filters are replaced.
        order_status = event.order_status;
        goods_sn = event.goods_sn;
        offline_name = event.offline_name;
        offline_order_sn = event.offline_order_sn;
        offline_return_order_sn = event.offline_return_order_sn;
        account_type = event.account_type;
        start_time = event.start_time;
        end_time = event.end_time;
        audit_status = event.audit_status;
        warehouse_id = event.warehouse_id;
        page = 1;
        requestPage();

    }

    /**
     * Builds a fresh CheckAuthPresenter for each check, so the callback passed in answers only
     * that one request. The numeric action becomes a name through getType.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
        CheckAuthPresenter recepitPresenter = new CheckAuthPresenter(checkAuthModel);
        recepitPresenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return recepitPresenter;
    }


    /**
     * Maps action codes to the names sent in the permission check: 1 edit, 2 audit, 3
     * return_audit, 4 del. Any other code gives an empty string.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stored sticky event first, so a later registration starts from the default
        // filters instead of replaying this fragment's filters. Unregistering then stops further
        // deliveries.
        EventBusUtils.removeStickyEvent(PurchaseReturnRefershEvent.class);
        EventBusUtils.unregister(this);
    }
}
