/*
 * Shows one status tab of stocktake orders as a refreshable list and runs the per-row edit, audit,
 * reverse-audit and delete actions. Each row action first asks CheckAuthPresenter for permission
 * under nav_name. Then, unless the order's balance_date is "1", it opens a single confirmation
 * dialog whose OK button starts the work. The fields selectItem and type_sh are written just
 * before an audit or delete request and read when the reply reaches onSuccess(CommonSuccessBean),
 * so each such request must set both first. Page changes come from the pull-to-refresh listener
 * and filter changes from a sticky EventBus subscription; both set page before calling
 * requestPage, and list replies arrive in onSuccess(InventoryBean).
 */
package com.tellarix.app.function.purchase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.InventoryRefershEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.purchase.adapter.InventoryRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.IInventoryBeanModel;
import com.tellarix.app.function.purchase.bean.InventoryBean;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.function.purchase.presenter.InventoryListPresenter;
import com.tellarix.app.function.purchase.view.ConfirmOfferLossOrderActivity;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IInventoryBeanModel callback target for InventoryListPresenter. List replies and
 * failures come back through onSuccess(InventoryBean) and onFail, while audit and delete results
 * come back through the onSuccess(CommonSuccessBean) overload.
 */
public class InventoryFragment extends Fragment implements IInventoryBeanModel {
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private InventoryRecyclerAdapter recyclerAdapter;
    /**
     * One-based page number. Refresh and filter events set it to 1, load-more adds one, and
     * onSuccess(InventoryBean) reads it to decide whether the reply replaces or extends the list.
     */
    private int page = 1;
    private View emptyView;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Tab status; this default is replaced in onCreate by the "status" argument and handed to the
     * adapter through setStatus.
     */
    private String type = "1";
    private InventoryListPresenter listPresenter;
    /**
     * Filter values copied from the latest InventoryRefershEvent; audit_status starts at "-1" and
     * the others start empty.
     */
    private String warehouse_id = "";
    private String keyword = "";
    private String order_sn = "";
    private String start_time = "";
    private String audit_status = "-1";
    private String end_time = "";
    /**
     * Position of the row whose audit or delete dialog was opened last; unlike selectItem, it is
     * set before the dialog shows.
     */
    private int selectPosition = -1;
    private Object selectItem;//选中的条目
    /**
     * Which confirmed action is in flight: 1 after audit, 0 after reverse audit, 8 after delete,
     * -1 before any. onSuccess(CommonSuccessBean) branches on it.
     */
    private int type_sh = -1;

    /**
     * Last list reply that was not null, kept even when its code reports a failure.
     */
    private InventoryBean inventoryBean;

    /**
     * Permission module name sent with every CheckAuth call from the row actions.
     */
    private String nav_name = "stocktake";

    /**
     * The fragment must be built here, because onCreate reads "status" from getArguments(), which
     * is null for a fragment created without this bundle.
     */
    public static InventoryFragment getInstance(String status) {
        InventoryFragment fragment = new InventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    /**
     * Order matters. Views must be found before the adapter and refresh listeners use them, and
     * the presenter must exist before registering for sticky events, because a pending sticky
     * event is delivered on register and calls requestPage at once.
     */
    private void initView(View view) {
        finView(view);
        setAdapter();
        setRefresh();
        requestPage();
        EventBusUtils.register(this);
    }

    private void finView(View view) {
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty placeholder stays hidden until a first page comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
    }

    private void setRefresh() {
        //设置刷新风格
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 so the reply replaces the list instead of appending
                // to it.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Pulling up past the end moves to the next page, and that reply is appended to
                // the rows already shown.
                page++;
                requestPage();
            }
        });


        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 松手后的惯性滚动立即停止
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new InventoryRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        // The adapter receives the tab status before any data arrives.
        recyclerAdapter.setStatus(type);
        recyclerAdapter.setOnItemClick(new InventoryRecyclerAdapter.onItemClick() {
            @Override
            public void examine(String order_id, int position) {
                // Audit uses permission code 2, which getType turns into "audit"; the dialog opens
                // only inside the permission callback.
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // The row is looked up by position when the permission reply arrives, so
                        // position must still index the adapter's current list.
                        InventoryItemBean data = recyclerAdapter.getData().get(position);
                        // A balance_date of "1" stops every row action with a toast before any
                        // dialog appears.
                        if ("1".equals(data.balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Only one confirmation dialog exists at a time; a tap while one is
                        // showing is ignored rather than replacing it.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is recorded only when OK is pressed, so the reply
                                // handler uses this row even if another dialog is cancelled.
                                selectItem = data;
                                type_sh = 1;
                                // The "1" argument requests an audit; the reply reaches
                                // onSuccess(CommonSuccessBean), which writes type_sh 1 into the
                                // row.
                                listPresenter.inventory_order_examine(getContext(), order_id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });


            }

            @Override
            public void onapproval(String order_id, int position) {
                // Reverse audit checks permission code 3, which getType maps to "return_audit".
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        InventoryItemBean data = recyclerAdapter.getData().get(position);
                        if ("1".equals(data.balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectItem = data;
                                type_sh = 0;
                                // Same request as audit but with "2"; type_sh 0 makes the reply
                                // set the row's audit_status to "0".
                                listPresenter.inventory_order_examine(getContext(), order_id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String order_id, int position, String type) {
                // Edit checks permission code 1 ("edit"). Unlike the other actions it opens a
                // screen instead of sending a request, so it leaves selectPosition, selectItem and
                // type_sh untouched.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        InventoryItemBean data = recyclerAdapter.getData().get(position);
                        if ("1".equals(data.balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Repeated taps inside SystemUtil's double-click window are
                                // dropped, so the editor screen opens once.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("orderid", order_id);
                                // The type string must be a decimal integer; for example "2"
                                // becomes 2, and a non-numeric value makes Integer.parseInt throw
                                // NumberFormatException.
                                intent.putExtra("type", Integer.parseInt(type));
                                intent.setClass(getContext(), ConfirmOfferLossOrderActivity.class);
                                // Request code 100 identifies the editor's result to this
                                // fragment.
                                startActivityForResult(intent, 100);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String order_id, int position) {
                // Delete checks permission code 4, which getType maps to "del".
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        InventoryItemBean data = recyclerAdapter.getData().get(position);

                        if ("1".equals(data.balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // type_sh 8 makes the reply remove selectItem from the adapter
                                // instead of changing its status.
                                type_sh = 8;
                                selectItem = data;
                                listPresenter.offline_inventory_order_del(getContext(), order_id, GetRd3KeyUtil.getRd3Key(getContext()));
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
     * Creates the list presenter on first use and reuses it afterwards; callers set page and the
     * filter fields before calling.
     */
    private void requestPage() {
        if (listPresenter == null) {
            listPresenter = new InventoryListPresenter(this);
        }
    }


    /**
     * The null check covers replies that arrive before the views exist. Both finish calls are made
     * because the reply does not say whether a refresh or a load-more started it.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        // A failed list request only stops the spinners; the rows on screen stay as they were.
        finishRefresh();
    }

    @Override
    public void onSuccess(InventoryBean model) {
        // Spinners stop first, so they end even when the reply is null or reports an error.
        finishRefresh();
        if (model == null) return;
        inventoryBean = model;
        // A non-success code shows the server's msg and keeps the current rows; the "" + turns a
        // null msg into the text "null".
        if (model.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + model.msg);
            return;
        }
        if (model.data == null) return;
        // Page 1 replaces the list. For example, a refresh returning 0 rows clears the adapter,
        // shows the empty view and returns before the auth data is updated.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (model.data.list == null || model.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast; the code still goes on to addAllData with
            // that list and updates the auth data.
            if (model.data.list == null || model.data.list.size() == 0) {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (model.data != null) {
            recyclerAdapter.addAllData(model.data.list);
        }

        // The auth data from each reply replaces the adapter's permission data before the rows are
        // redrawn.
        recyclerAdapter.setAuth(model.data.auth);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Completion of examine, reverse-examine or delete. type_sh says which: 8 removes the row
     * the confirmed dialog was opened for, and 1 or 0 is written into that row's audit_status as
     * text. A list reload between the request and this reply leaves the new list untouched.
     */
    @Override
    public void onSuccess(CommonSuccessBean model) {
        // Removal is by object, not index, so the row is found even after other rows have shifted.
        if (type_sh == 8) {
            recyclerAdapter.getData().remove(selectItem);
        } else {
            int i = recyclerAdapter.getData().indexOf(selectItem);
            if (i >= 0) {
                recyclerAdapter.getData().get(i).audit_status = type_sh + "";
            }
        }
        recyclerAdapter.notifyDataSetChanged();
        // Deleting the last row, for example in a list of one, switches the screen to the empty
        // view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用eventbus作为界面之间通讯的桥梁
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(InventoryRefershEvent event) {
        // The subscription is sticky, so an event posted before this fragment registers is still
        // delivered on registration. Each event replaces all six filters, resets page to 1 and
        // calls requestPage.
        if (event == null) return;
        this.keyword = event.keyword;
        this.order_sn = event.order_sn;
        this.warehouse_id = event.warehouse_id;
        this.end_time = event.end_time;
        this.start_time = event.start_time;
        this.audit_status = event.audit_status;
        page = 1;
        requestPage();
    }


    /**
     * Starts a new permission check on each call. getType converts the int code to the action
     * string, and the given model receives the result, where each row action continues.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel model) {
        CheckAuthPresenter presenter;
        presenter = new CheckAuthPresenter(model);
        presenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky filter event means a later instance of this fragment does not
        // receive the old filters on register; the subscription ends afterwards.
        EventBusUtils.removeStickyEvent(InventoryRefershEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Codes 1 to 4 map to "edit", "audit", "return_audit" and "del", and any other code yields an
     * empty string; for example ondelete passes 4, so the check runs for "del".
     */
    private String getType(int type) {
        String msg = "";
        switch (type) {
            case 1:
                msg = "edit";
                break;
            case 2:
                msg = "audit";
                break;
            case 3:
                msg = "return_audit";
                break;

            case 4:
                msg = "del";
                break;
        }
        return msg;
    }

}
