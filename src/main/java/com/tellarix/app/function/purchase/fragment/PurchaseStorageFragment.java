/*
 * Shows one page-at-a-time list of purchase orders for a given storage status, with
 * pull-to-refresh, load-more and per-row edit, audit, reverse-audit and delete actions. The
 * fragment is the presenter's callback: requestPage sends the current page number and filter
 * fields, and the onSuccess overload for the list result clears or appends rows, while onFail
 * rolls back a failed load-more. Each row action first runs a permission check; its success opens
 * a confirmation dialog, and OK sends the action request. Before sending, OK records the chosen
 * row and a type code that the other onSuccess overload reads to update the list. Sticky filter
 * events replace the filter fields and reload from page one.
 */
package com.tellarix.app.function.purchase.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.tellarix.app.function.purchase.adapter.PurchaseStorageRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.function.purchase.view.PurchaseEditOrderActivity;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseStorageFragment extends Fragment implements IPurchaseRecepitModel {
    /**
     * Pull-down refresh and pull-up load-more both end in requestPage; finishRefresh stops
     * whichever animation is running.
     */
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private PurchaseStorageRecyclerAdapter recyclerAdapter;
    private PurchaseRecepitPresenter recepitPresenter;
    private PurchaseRecepitBean purchaseRecepitBean;
    /**
     * The page number to request, starting at 1; refresh sets it to 1, load-more increments it
     * before the request, and onFail undoes that increment.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so onFail knows whether page was advanced
     * and must be rolled back.
     */
    private boolean loadingMore = false;
    /**
     * These filter fields are sent as-is by requestPage; "-1" and "" are the defaults until a
     * PurchaseRefershEvent overwrites all of them at once.
     */
    private String storage_state = "-1";
    private String pay_state = "-1";
    private String goods_sn = "";
    private String offline_name = "";
    private String offline_order_sn = "";
    private String account_type = "-1";
    private String start_time = "";
    private String end_time = "";
    private String warehouse_id = "";
    /**
     * A single dialog is shared by all four row actions; the isShowing check before each new one
     * stops a second dialog from stacking on an open one.
     */
    private SureConfirmDialog sureConfirmDialog;
    private int selectPosition = -1;//当前选择更改的postion
    /**
     * The row object the last confirmed action applies to, set only when OK is pressed, so
     * cancelling a dialog leaves the earlier selection in place.
     */
    private Object selectItem;//选中的条目
    private View emptyView;
    /**
     * Action code read by the action-result handler: 1 or 0 after an audit or reverse audit, 8
     * after a delete, and -1 before any action.
     */
    private int type = -1;
    private String nav_name = "order_purchase";//order 采购单


    /**
     * Creates the fragment with the status stored in its arguments under "status", which onCreate
     * reads back into storage_state.
     */
    public static PurchaseStorageFragment getInstance(String status) {
        PurchaseStorageFragment recepitAllFragment = new PurchaseStorageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        recepitAllFragment.setArguments(bundle);
        return recepitAllFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments written by getInstance, so this fragment expects to be created
        // through that factory.
        storage_state = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);


        return view;

    }

    /**
     * Builds the list, refresh views and listeners, then loads page one and registers for events,
     * in that order.
     */
    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The adapter must exist before the first request, because the list result handler writes
        // into recyclerAdapter.
        setAdapter();


        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page one without setting loadingMore, so a failed refresh
                // leaves page at 1.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 here; if that request fails, onFail sets it back
                // to 2, and the next pull asks for 3 again.
                page++;
                loadingMore = true;
                requestPage();
            }
        });


        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // stop flinging as soon as it starts
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The first page is requested before registering with the event bus.
        requestPage();
        // Because the subscriber is sticky, registering delivers the last posted
        // PurchaseRefershEvent at once, which overwrites the filters (including storage_state from
        // the arguments) and issues a second page-one request.
        EventBusUtils.register(this);


    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new PurchaseStorageRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new PurchaseStorageRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {
                // Action code 1 is mapped to "edit" by getType; the dialog is only opened from the
                // check's success callback.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean successBean) {

                        // The position captured at tap time is looked up in the adapter's current
                        // data after the asynchronous check returns; rows whose balance_date is
                        // "1" only get a toast and no dialog.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                        } else {
                            if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                            selectPosition = position;
                            sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Ignores a quick second tap on OK, so the edit screen is not
                                    // opened twice.
                                    if (SystemUtil.isFastDoubleClick()) {
                                        return;
                                    }
                                    BaseTitleActivity baseTitleActivity = (BaseTitleActivity) getActivity();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id", id);
                                    // Edit opens another screen instead of sending a request, so
                                    // it leaves type and selectItem unchanged.
                                    baseTitleActivity.gotoActivity(PurchaseEditOrderActivity.class, bundle);

                                    sureConfirmDialog.dismiss();

                                }
                            });
                            sureConfirmDialog.show();
                        }
                    }
                });




            }

            @Override
            public void examine(String id, int position) {

                // Code 2 is sent as "audit" in the permission check.
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean successBean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                        } else {
                            if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                            selectPosition = position;
                            // The row object is captured when the dialog opens, so OK acts on that
                            // object even if the list has changed since.
                            final Object item = recyclerAdapter.getData().get(position);
                            sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectItem = item;
                                    type = 1;
                                    // The server status sent is "1", while type 1 is what the
                                    // result handler writes as the row's audit_status.
                                    recepitPresenter.purchase_order_examine(getContext(), id, "1",
                                            GetRd3KeyUtil.getRd3Key(getContext()));
                                    sureConfirmDialog.dismiss();

                                }
                            });
                            sureConfirmDialog.show();
                        }



                    }
                });



            }

            @Override
            public void copy(String id, int position) {

            }

            @Override
            public void onapproval(String id, int position) {


                // Code 3 is sent as "return_audit" in the permission check.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean successBean) {

                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                        } else {
                            if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                            selectPosition = position;
                            final Object item = recyclerAdapter.getData().get(position);
                            sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectItem = item;
                                    type = 0;
                                    // The server status sent is "2", while type 0 is what the
                                    // result handler writes as the row's audit_status.
                                    recepitPresenter.purchase_order_examine(getContext(), id, "2",
                                            GetRd3KeyUtil.getRd3Key(getContext()));
                                    sureConfirmDialog.dismiss();

                                }
                            });
                            sureConfirmDialog.show();
                        }



                    }
                });



            }

            @Override
            public void ondelete(String id, int position) {

                // Code 4 is sent as "del" in the permission check.
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean successBean) {

                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                        } else {
                            if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                            selectPosition = position;
                            final Object item = recyclerAdapter.getData().get(position);
                            sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // As for the audit actions, type and the row are set on OK; the
                                    // result handler relies on type being 8 for deletes.
                                    type = 8;
                                    selectItem = item;
                                        recepitPresenter.purchase_order_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                                        sureConfirmDialog.dismiss();


                                }
                            });
                            sureConfirmDialog.show();
                        }



                    }
                });



            }
        });
    }

    /**
     * The presenter is created on first use and then shared by page loads and the audit and delete
     * requests, so those requests depend on a page load having run first.
     */
    private void requestPage() {
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }
        recepitPresenter.getPurchaseRecepitInfo(getActivity(), page, storage_state, "-1", pay_state, goods_sn, offline_name, offline_order_sn, account_type,
                start_time, end_time, warehouse_id, "", "", "", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    /**
     * Handles a failed page load: stops the spinners and, only for a load-more past page 1, steps
     * page back so the same page is asked for next time.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;

    }

    @Override
    public void onSuccess(PurchaseRecepitBean purchaseRecepitBean) {
        finishRefresh();
        loadingMore = false;
        if (purchaseRecepitBean == null) {
            return;
        }
        // A reply whose code is not the success constant shows the server's message and leaves the
        // list as it was.
        if (purchaseRecepitBean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + purchaseRecepitBean.msg);
            return;
        }
        if (purchaseRecepitBean.data == null) {
            return;
        }
        this.purchaseRecepitBean = purchaseRecepitBean;
        // Page one replaces the list; an empty first page shows the empty view and returns before
        // setAuth is called.
        if (page == 1) {
            //刷新 清空数据
            recyclerAdapter.deleteAllData();
            if (purchaseRecepitBean.data.list == null || purchaseRecepitBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast; the existing rows stay and nothing is
            // appended.
            if (purchaseRecepitBean.data.list == null || purchaseRecepitBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);

        if (purchaseRecepitBean.data != null) {
            recyclerAdapter.addAllData(purchaseRecepitBean.data.list);
        }
        // The auth data from the latest page is passed to the adapter after the rows are added.
        recyclerAdapter.setAuth(purchaseRecepitBean.data.auth);
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // The value of type says which action succeeded: 8 is a delete, otherwise it is the new
        // audit status (1 audited, 0 reverse-audited) written onto the selected row. Both
        // fields must be set before the request is sent.
        if (type == 8) {
            // The row object the dialog was opened for is removed, so a page reload between
            // choosing and confirming leaves the new list untouched.
            recyclerAdapter.getData().remove(selectItem);
        } else {
            // indexOf finds the selected row by equals; if a reload has already replaced it, i is
            // -1 and nothing is written.
            int i = recyclerAdapter.getData().indexOf(selectItem);
            if (i >= 0) {
                recyclerAdapter.getData().get(i).audit_status = "" + type;
            }
            // After an audit change the list is reloaded from page one, and that reply replaces
            // the locally written status.
            page = 1;
            requestPage();
        }
        recyclerAdapter.notifyDataSetChanged();
        // After a delete removes the last row, the empty view is shown instead of the list.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    private void initDialog() {


    }

    /**
     * refresh is only set in initView, so the null check covers result callbacks that arrive
     * before the view exists.
     */
    private void finishRefresh() {
        if (refresh != null) {
            // Both animations are stopped, because the same handlers serve refresh and load-more.
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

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

    /**
     * A new presenter is built for each check, and the given callback receives its result; the
     * action name is taken from getType.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
      CheckAuthPresenter  checkAuthPresenter  = new CheckAuthPresenter(checkAuthModel);
        checkAuthPresenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return checkAuthPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the sticky filter event so a fragment created later does not receive these
        // filters when it registers.
        EventBusUtils.removeStickyEvent(PurchaseRefershEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Maps action codes 1 to 4 to the names sent in the permission check; any other code yields
     * "".
     */
    private String  getType(int r){

        switch (r){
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
