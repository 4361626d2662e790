/*
 * Shows a paged list of purchase schedule orders for one storage state, with pull-to-refresh,
 * load-more, and per-row edit, audit, reverse-audit and delete actions. Loading runs from the page
 * and filter fields through requestPage to the presenter, which reports back through the two
 * onSuccess methods and onFail. Each row action first runs a permission check, then the
 * balance_date guard, then a confirm dialog; confirming records type and selectItem, which
 * onSuccess(CommonSuccessBean) later reads to update the list. Filter changes arrive as sticky
 * EventBus events; the fragment registers in initView and unregisters in onDestroy.
 */
package com.tellarix.app.function.purchase.fragment;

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
import com.tellarix.app.eventbus.function.PurchaseRefershEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseOrderRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchase.view.PurachseOrderActivity;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseOrderFragment extends Fragment implements IPurchaseRecepitModel {
    private View emptyView;
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private PurchaseOrderRecyclerAdapter recyclerAdapter;
    /**
     * One-based page number sent with each list request. onLoadMore raises it before requesting,
     * and onFail lowers it again if that load-more request fails.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding. onFail uses it to tell a failed
     * next-page load from a failed refresh, so only the former rolls page back.
     */
    private boolean loadingMore = false;
    private PurchaseRecepitPresenter recepitPresenter;
    private PurchaseRecepitBean purchaseRecepitBean;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Filter values sent with the list request. storage_state is replaced in onCreate from the
     * fragment arguments. A PurchaseRefershEvent overwrites most of these fields before reloading
     * page one.
     */
    private String storage_state = "-1", pay_state = "-1", goods_sn = "",
            offline_name = "", warehouse_id = "", offline_order_sn = "", account_type = "-1", start_time = "", audit_status = "-1", end_time = "";
    private int selectPosition = -1;//选中的position
    /**
     * Holds the row object of the last confirmed action. onSuccess(CommonSuccessBean) finds it in
     * the adapter's list by remove or indexOf rather than by position.
     */
    private Object selectItem;//删除时选中的条目
    /**
     * Set only when a confirm dialog is accepted. onSuccess(CommonSuccessBean) reads it: 8 removes
     * the row, and any other value is written as the row's audit_status.
     */
    private int type = -1;//0-未审核 1-已审核 8-已删除
    /**
     * Menu key sent with every permission check made by the row actions.
     */
    private String nav_name ="order_purchase_schedule";


    /**
     * Puts the status into the argument bundle, so onCreate can read it back when the fragment is
     * created or recreated.
     */
    public static PurchaseOrderFragment getInstance(String status) {
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments exist only when the fragment was built through getInstance.
        storage_state = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Kept hidden until onSuccess finds an empty first page.
        emptyView.setVisibility(View.GONE);

        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);//设置下拉刷新头部
        refresh.setEnableLoadmore(true);//设置是否开始加载更多的效果
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down always restarts at page one, and onSuccess clears the adapter before
                // adding that page's rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Increments before the request is sent. If it fails, onFail undoes the increment,
                // so the next load-more asks for the same page again.
                page++;
                loadingMore = true;
                requestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // SETTLING is the fling phase after the finger lifts. Stopping there makes the
                // list halt where the user let go, with no coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // Starts the first load for a new view. requestPage creates the presenter if none exists
        // yet.
        requestPage();

        // Registering delivers any sticky PurchaseRefershEvent at once, so filters posted earlier
        // trigger a second, filtered request right after the first one.
        EventBusUtils.register(this);
    }


    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new PurchaseOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new PurchaseOrderRecyclerAdapter.onItemClick() {
            @Override
            public void onCopy(String account_no, int position) {

            }

            @Override
            public void edit(String order_id, int position) {
                // Code 1 maps to "edit" in getType. The balance-date check and the dialog run only
                // inside this check's onSuccess callback.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        //判断日期是否可以操作
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            // A balance_date of "1" marks a row that can't be changed. The toast
                            // replaces the dialog and nothing is sent.
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        // Blocks a second dialog while one is still showing. Without this, a fast
                        // second tap would replace sureConfirmDialog, and the first dialog's
                        // listener would then dismiss the wrong one.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Drops rapid repeat taps on OK, so the edit screen is opened only
                                // once.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // The host activity must be a BaseTitleActivity, because the edit
                                // screen is opened through its gotoActivity with the order_id in
                                // the bundle.
                                BaseTitleActivity baseTitleActivity = (BaseTitleActivity) getActivity();
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", order_id);
                                baseTitleActivity.gotoActivity(PurachseOrderActivity.class, bundle);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });

            }

            @Override
            public void examine(String order_id, int position) {
                // Code 2 maps to "audit".
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        //判断日期是否可以操作
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        // Takes the row object now, while position still points at it. A reload
                        // before the user confirms could move rows, but the captured object stays
                        // the same.
                        final Object item = recyclerAdapter.getData().get(position);
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // selectItem and type are set only on confirm, so a cancelled
                                // dialog leaves the pending action unchanged.
                                selectItem = item;
                                type = 1;
                                // The "1" argument requests an audit, and type 1 is the status
                                // written to the row when the call succeeds.
                                recepitPresenter.PurchaseScheduleorder_examine(getContext(), order_id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });

            }

            @Override
            public void ondelete(String order_id, int position) {
                // Code 4 maps to "del".
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        //判断日期是否可以操作
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        final Object item = recyclerAdapter.getData().get(position);
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Type 8 makes onSuccess(CommonSuccessBean) remove selectItem from
                                // the list without reloading.
                                type = 8;
                                selectItem = item;
                                recepitPresenter.PurchaseScheduledel(getContext(), order_id,  GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });

            }

            @Override
            public void onapproval(String order_id, int position) {
                // Code 3 maps to "return_audit" (reverse audit).
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        //判断日期是否可以操作
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        final Object item = recyclerAdapter.getData().get(position);
                        // Same flow as examine, but "2" below asks the same presenter method for a
                        // reverse audit, and type 0 is the status written on success.
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectItem = item;
                                type = 0;
                                recepitPresenter.PurchaseScheduleorder_examine(getContext(), order_id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });

            }
        });
    }


    private void requestPage() {
        // The presenter is created once and reused for list, audit and delete calls. It reports
        // back through this fragment's IPurchaseRecepitModel callbacks.
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }

        // Empty strings fill the request slots this screen doesn't filter on. The key is fetched
        // again from GetRd3KeyUtil on each call.
        recepitPresenter.PurchaseScheduleOrderList(getActivity(), page, storage_state, offline_order_sn, goods_sn, "", start_time, end_time, offline_name, warehouse_id, "", "", "", "", GetRd3KeyUtil.getRd3Key(getActivity()));

    }

    @Override
    public void onFail() {
        // Stops whichever spinner is active. For example, if load-more raised page from 2 to 3 and
        // the request failed, page returns to 2. A failed refresh at page 1 leaves page alone.
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {
        finishRefresh();
        loadingMore = false;
        // A null, failed or data-less response ends here, after the spinners have stopped, and
        // leaves the current rows unchanged.
        if (bean == null)
            return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }

        if (bean.data == null) {
            return;
        }
        purchaseRecepitBean = bean;

        // Page one replaces the whole list. An empty first page shows the empty view and stops. A
        // later empty page only shows a toast, then falls through with nothing to add.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);

        if (bean.data != null) {
            recyclerAdapter.addAllData(bean.data.list);
        }

        // The permission data from each response is handed to the adapter, replacing what the
        // previous page set.
        recyclerAdapter.setAuth(bean.data.auth);

    }

    /**
     * Handles the result of an audit, reverse audit or delete. type and selectItem, set when the
     * dialog was confirmed, choose what happens.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
//0-未审核 1-已审核 8-已删除
        if (type == 8) {
            // Only the delete path (type 8) drops the row locally. The row object the dialog was
            // opened for is removed, so a list reload in between leaves the new list untouched.
            recyclerAdapter.getData().remove(selectItem);
        }else{
            // indexOf returns -1 when a reload has already replaced the row objects. In that case
            // the local status update is skipped, and the reload below brings in the server's
            // state.
            int i = recyclerAdapter.getData().indexOf(selectItem);
            if (i >= 0) {
                recyclerAdapter.getData().get(i).audit_status = "" + type;
            }
            // After the status is patched locally, page one is requested again, and its onSuccess
            // then replaces every row.
            page = 1;
            requestPage();
        }
        // Needed after both branches, since the removal and the status change edit the adapter's
        // list directly.
        recyclerAdapter.notifyDataSetChanged();

        // For example, deleting the last remaining row leaves size 0, which shows the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefresh() {
        // A callback can arrive before initView has set refresh. Both finish calls are made, so
        // the spinner stops whether it was a refresh or a load-more.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * Sticky on the main thread, so filters posted before registration still arrive and can safely
     * touch views. Any new filter set restarts paging at page one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurchaseRefershEvent event) {
        if (event == null) {
            return;
        }
        storage_state = event.storage_state;
        pay_state = event.pay_state;
        goods_sn = event.goods_sn;
        offline_name = event.offline_name;
        offline_order_sn = event.offline_order_sn;
        account_type = event.account_type;
        start_time = event.start_time;
        end_time = event.end_time;
        warehouse_id = event.warehouse_id;
        page = 1;
        requestPage();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurachseOrderDetailsBean bean) {
        page = 1;
        requestPage();
    }



    /**
     * Creates a new presenter for each check and passes the action code as its permission name.
     * The result arrives later through checkAuthModel. Callers ignore the returned presenter.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
        CheckAuthPresenter presenter = new CheckAuthPresenter(checkAuthModel);
        presenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stored filter event, so a new instance won't replay filters chosen for this
        // one.
        EventBusUtils.removeStickyEvent(PurchaseRefershEvent.class);
        EventBusUtils.unregister(this);
    }

    //1编辑2审核3反审核4删除
    private String getType(int type) {
        // Any code other than 1 to 4 maps to an empty permission name.
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "edit";//编辑权限
                break;
            case 2:
                typeStr = "audit";//审核权限
                break;
            case 3:
                typeStr = "return_audit";//反审核权限
                break;
            case 4:
                typeStr = "del";//删除权限
                break;
        }
        return typeStr;
    }
}
