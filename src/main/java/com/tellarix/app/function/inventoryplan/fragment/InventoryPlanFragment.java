/*
 * Shows a paged, pull-to-refresh list of stocktake plans and lets the user audit, reverse-audit or
 * delete a plan after a permission check. Loading runs from requestPage through
 * InventoryPlanPresenter, which answers on this fragment's onSuccess(InventoryPlanBean) or onFail.
 * The page and loadingMore fields carry the paging state between a request and its answer. Each
 * row action first asks CheckAuthPresenter for the matching permission, then shows a confirm
 * dialog whose OK stores mtype and a position before calling the presenter. The shared
 * onSuccess(CommonSuccessBean) reads those fields to update the row. Filter values arrive through
 * a sticky event bus event and restart paging at page 1.
 */
package com.tellarix.app.function.inventoryplan.fragment;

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
import com.tellarix.app.eventbus.function.InventoryPlanRefershEvent;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanRecyclerAdapter;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanModel;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanPresenter;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 盘点计划列表
 */
public class InventoryPlanFragment extends Fragment implements IInventoryPlanModel {
    private TwinklingRefreshLayout refresh;
    private RecyclerView xrvContent;
    private InventoryPlanRecyclerAdapter recyclerAdapter;
    private SureConfirmDialog dialog;
    private SureConfirmDialog sureConfirmDialog;
    private View emptyView;
    /**
     * Page number sent with each request. Page 1 replaces the shown list, and any higher page
     * appends to it.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its answer. onFail reads it to decide whether to
     * step page back.
     */
    private boolean loadingMore = false;
    private InventoryPlanPresenter recepitPresenter;

    private String start_time = "";//开始时间
    private String end_time = "";//结束时间
    private String keyword = "";//关键字
    private String order_sn = "";//盘点单号
    /**
     * Stays "-1" in this class. receiveEventBus applies an event only when the event's mode equals
     * this value.
     */
    private String mode = "-1";//筛选模式

    private String type = "";//类型
    private String status = "";//盘点状态
    private String warehouse_id = "";//仓库id
    private String inventory_user_name = "";//盘点负责人姓名
    /**
     * Both positions stay -1 until a dialog's OK is pressed. They index the adapter's data when
     * that action's response arrives.
     */
    private int deletePosition = -1;
    private int selectPosition = -1;
    private int mtype = -1;
    private String nav_name = "stocktake_schedule";

    /**
     * The status travels in the arguments bundle so onCreate can read it back. Creating the
     * fragment any other way leaves getArguments null in onCreate.
     */
    public static InventoryPlanFragment getInstance(String status) {
        InventoryPlanFragment fragment = new InventoryPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getString("status");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (inflater.inflate(R.layout.fragment_offline_all_order, container, false));
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Stays hidden until a first-page response comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();


        //刷新框架设置
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadView = new LoadingView(getActivity());
        refresh.setBottomView(loadView);
        // A pull-down resets to page 1 and clears loadingMore, so a failure afterwards leaves page
        // at 1.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                loadingMore = false;
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page advances before the request and is rolled back in onFail, so a failed
                // load-more asks for the same page on the next try.
                loadingMore = true;
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as the list starts settling, so the list moves only while
                // the finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load uses status from the arguments, empty strings for the other filters and
        // mode "-1".
        requestPage();

        // Registration comes after the first request, so a pending sticky filter event then starts
        // a second request from page 1 with its filters.
        EventBusUtils.register(this);
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new InventoryPlanRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new InventoryPlanRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                // Type 3 maps to "return_audit" in getType. The dialog appears only if the check
                // answers through onSuccess.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // The ignore is skipped while a confirm dialog is showing, so repeated
                        // taps cannot stack dialogs. Each accepted tap replaces the dialog.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) return;

                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position and mtype are set just before the request because
                                // onSuccess(CommonSuccessBean) reads them when the answer comes
                                // back.
                                selectPosition = position;
                                mtype = 0;
                                recepitPresenter.inventory_plan_examine(getContext(), id, "2",
                                        GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String id, int position) {
                // Type 2 maps to "audit". On confirm, mtype 1 makes onSuccess set the row's
                // audit_status to "1".
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) return;

                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                mtype = 1;
                                recepitPresenter.inventory_plan_examine(getActivity(), id, "1",
                                        GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String id, int position) {

            }
        });
        recyclerAdapter.setOnDeleteListen(new InventoryPlanRecyclerAdapter.onDeleteList() {
            @Override
            public void onDelete(int position, String id) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // The delete dialog is built once and reused. setOk replaces the listener
                        // on each tap, so the id and position sent are those of the latest tap.
                        if (dialog == null) {
                            dialog = new SureConfirmDialog(getContext(), " 确定删除？ ");
                        }
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The type and position are stored only on confirm, so a cancelled
                                // dialog leaves the earlier mtype and deletePosition untouched.
                                mtype = 8;
                                deletePosition = position;
                                recepitPresenter.del_inventory_plan_info(getActivity(), id,
                                        GetRd3KeyUtil.getRd3Key(getActivity()));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        });
    }

    //请求
    private void requestPage() {
        // The presenter is created on the first request, which initView makes before any row
        // exists. The row actions therefore find recepitPresenter already set.
        if (recepitPresenter == null) {
            recepitPresenter = new InventoryPlanPresenter(this);
        }
        recepitPresenter.getInventoryPlanInfo(getActivity(), page, keyword, order_sn,
                mode, type, status, start_time, end_time, warehouse_id, inventory_user_name,
                "", "", "",
                GetRd3KeyUtil.getRd3Key(getActivity()));
    }


    @Override
    public void onFail() {
        // Example: a load-more from page 2 to 3 that fails steps page back to 2. A failed
        // pull-down has loadingMore false, so page stays at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(InventoryPlanBean bean) {
        loadingMore = false;
        // The indicators stop before any check, so a null bean or an error code still ends the
        // spinner.
        finishRefresh();
        if (bean == null) return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) return;
        // An empty first page clears the list, shows the empty view and returns before setAuth is
        // called.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // A later page with no rows keeps the rows already shown and only adds a toast.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            recyclerAdapter.addAllData(bean.data.list);
        }
        // The adapter receives the auth data from every response that reaches this point,
        // including an empty later page.
        recyclerAdapter.setAuth(bean.data.auth);
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // mtype records which confirmed action this shared callback is answering. It is 8 for
        // delete, 0 for reverse audit and 1 for audit.
        if (mtype == 8) {
            recyclerAdapter.removeData(deletePosition);
            ToastUtil.showShortToast("删除成功！");
        } else {
            // Reverse audit (mtype 0) writes "0" and audit (mtype 1) writes "1" into the row
            // chosen when OK was pressed.
            recyclerAdapter.getData().get(selectPosition).audit_status = mtype + "";
        }
        recyclerAdapter.notifyDataSetChanged();
        // When a delete removes the last row, the empty view replaces the list.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both indicators are ended because the same callbacks answer a pull-down and a load-more.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * Delivery is sticky and on the main thread, so a filter event posted before registration is
     * still received. The list views are also touched only on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(InventoryPlanRefershEvent event) {
        if (event == null) return;
        // Each accepted event replaces all eight filter fields, keeps mode unchanged and reloads
        // from page 1.
        if (mode.equals(event.mode)) {
            start_time = event.start_time;
            end_time = event.end_time;
            keyword = event.keyword;

            order_sn = event.order_sn;
            type = event.type;
            status = event.status;
            warehouse_id = event.warehouse_id;
            inventory_user_name = event.inventory_user_name;
            page = 1;
            requestPage();
        }
    }

    /**
     * Each check builds a new CheckAuthPresenter bound to the given callback, so every row action
     * gets its own answer.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
        CheckAuthPresenter checkAuthPresenter = new CheckAuthPresenter(checkAuthModel);
        checkAuthPresenter.check_auth(getContext(), nav_name, getType(type),
                GetRd3KeyUtil.getRd3Key(getContext()));
        return checkAuthPresenter;
    }

    private String getType(int Type) {
        String type = "";
        // Numbers 1 to 4 map to permission names. Any other number yields an empty string.
        switch (Type) {
            case 1:
                type = "edit";//编辑权限
                break;
            case 2:
                type = "audit";//审核权限
                break;
            case 3:
                type = "return_audit";//反审核权限
                break;
            case 4:
                type = "del";//删除权限
                break;

        }
        return type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops a later instance from receiving this instance's filters
        // when it registers.
        EventBusUtils.removeStickyEvent(InventoryPlanRefershEvent.class);
        EventBusUtils.unregister(this);
    }
}
