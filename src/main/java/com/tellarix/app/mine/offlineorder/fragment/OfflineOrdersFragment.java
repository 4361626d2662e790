/*
 * Shows one tab of offline customer sales orders as a paged list with pull-to-refresh and
 * load-more, and lets the user edit, examine, reverse-examine or delete an order. requestPage
 * sends the current filters and page to OfflineOrderPresenter, which answers through the
 * IOfflineOrderModel callbacks implemented here. onSuccess(OfflineOrderBean) replaces the rows on
 * page 1 and appends them on later pages. Each row action runs a permission check through its own
 * CheckAuthPresenter and then a confirmation dialog. Examine, reverse and delete record
 * selectPosition and type before calling the presenter, so the CommonSuccessBean result can patch
 * that row in place. Sticky EventBus events replace the filters or force a reload from page 1.
 */
package com.tellarix.app.mine.offlineorder.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.tellarix.app.eventbus.offlineorder.OfflinOrderRefershEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineOrdersFragment extends Fragment implements IOfflineOrderModel {
    /* 下拉刷新上拉加载 */
    private TwinklingRefreshLayout refresh;

    /**
     * Next page to request, counting from 1; page 1 makes onSuccess replace the list, and any
     * higher page makes it append.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail knows whether page was moved
     * forward.
     */
    private boolean loadingMore = false;

    private RecyclerView xrvContent;

    /**
     * Filter values sent with every list request; they keep these defaults until a matching
     * OfflinOrderRefershEvent overwrites all of them together.
     */
    private String stime = "";
    private String etime = "";
    private String audit_status = "-1";
    private String offsetstatus = "0";
    private String shipping_status = "0";
    private String add_user_type = "1";
    private String warehouse_id = "";
    private String account_id = "-1";
    private String keyword = "";
    private String order_sn = "";
    private String original_order_sn = "";
    private String remark = "";
    private String user_name = "";
    private String customer_name = "";
    /**
     * These three start null and stay null until a refresh event sets them, so requests before
     * that pass null for them.
     */
    private String add_user_id, business_manager_id, department_id;// 经办人和部门

    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index and action code captured when an examine, reverse or delete is confirmed;
     * onSuccess(CommonSuccessBean) reads both to update that row. type is 1 for examine, 0 for
     * reverse-examine and 8 for delete.
     */
    private int selectPosition = -1;
    private int type = -1;

    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;

    private OfflineOrderBean offlineOrderBean;

    private OfflineOrderPresenter orderPresenter;

    /**
     * Permission section name sent with every CheckAuth call.
     */
    private String nav_name = "offline_customer_order";

    /**
     * onCreate reads back start and audit_status; start becomes shipping_status, which decides
     * whether a refresh event applies to this tab.
     */
    public static OfflineOrdersFragment getInstance(String params, String status, String audit_status) {
        OfflineOrdersFragment fragment = new OfflineOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("start", params);
        bundle.putString("status", status);
        bundle.putString("audit_status", audit_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance.
        shipping_status = getArguments().getString("start");
        audit_status = getArguments().getString("audit_status");
    }

    private View emptyView;

    private boolean mIsShowing = true;

    private boolean mIsUp = false;

    private void addListen() {
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 为 RecyclerView.SCROLL_STATE_* 常量
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当屏幕停止滚动时
                    Log.e("jgy","SCROLL_STATE_IDLE---"+mIsUp+"---"+mIsShowing);
                    if (!mIsShowing) {
                        mIsShowing = true;
                        Log.e("jgy","显示按钮");
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {//滚动时或手指拖动时
                    if (mIsShowing) {
                        Log.e("jgy","隐藏按钮");
                    }
                    mIsShowing = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("jgy",dy+"");
                mIsUp = dy > 0; // 注意方向
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    /**
     * Wires the list, the refresh layout and its listeners, then sends the first page request and
     * registers for events. A sticky event delivered on registration leads to a further page-1
     * request.
     */
    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Stays hidden until a page-1 reply has no rows or the last row is deleted.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        // The adapter has to exist before requestPage, because onSuccess writes into it.
        setAdapter();
        /* 下拉刷新上拉加载 */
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
                // Pull-down starts again from the first page; onSuccess then clears the adapter
                // before adding rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more moves page forward before the request. If that request fails, onFail
                // moves it back, and the next load-more asks for the same page.
                loadingMore = true;
                page++;
                requestPage();
            }
        });

        // A fling is stopped as soon as it starts settling, so the list moves only while the
        // finger drags it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//这里判断当前滑动状态，如果继续滑动就停掉。
                    xrvContent.stopScroll();
                }
            }
        });

        requestPage();
        EventBusUtils.register(this);
    }


    /**
     * Every row handler ignores rapid double taps and asks the server for the matching permission.
     * Only in that check's success callback does it go on: it refuses orders whose balance_date is
     * "1" with the balance_date message, skips if a confirm dialog is already open, and otherwise
     * shows a new confirmation.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new OfflineAllOrderRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }

                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
                        // position was captured when the row was tapped; the row is looked up only
                        // after the permission reply arrives.
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }

                        // A new dialog is built each time and kept in the shared field, which is
                        // what the isShowing check above inspects.
                        sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (SystemUtil.isFastDoubleClick()){
                                    return;
                                }
                                sureConfirmDialog.dismiss();
                                // The host activity must be a BaseTitleActivity, or this cast
                                // throws ClassCastException; the edit screen receives the order id
                                // under order_id.
                                BaseTitleActivity activity=(BaseTitleActivity)getActivity();
                                Bundle bundle=new Bundle();
                                bundle.putString("order_id",id);
                                activity.gotoActivity(ConfirmationSaleOrderEditActivity.class,bundle);
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String id, int position) {
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }

                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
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
                                // Recorded before the request so the result handler knows which
                                // row to mark; the server gets "1", and type 1 becomes the row's
                                // new audit_status.
                                selectPosition = position;
                                type = 1;
                                // orderPresenter is non-null here because requestPage already ran
                                // in initView before any row could be tapped.
                                orderPresenter.offline_order_examine(getContext(), id, "1",
                                        GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void onapproval(String id, int position) {
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }

                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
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
                                // Reverse-examine sends "2" to the server but stores type 0, so on
                                // success the row's audit_status becomes "0".
                                selectPosition = position;
                                type = 0;
                                orderPresenter.offline_order_examine(getContext(), id, "2",
                                        GetRd3KeyUtil.getRd3Key(getContext()));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void copy(String id, int position) {

            }

            @Override
            public void onCopy(String id, int position) {//忽略

            }

            @Override
            public void ondelete(String id, int position) {
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }

                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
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
                                // type 8 marks a delete, so the result handler removes the row at
                                // selectPosition instead of patching it.
                                type = 8;
                                selectPosition = position;
                                orderPresenter.sale_order_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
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
     * Creates the presenter once, with this fragment as its callback, then requests the current
     * page with every filter field plus the fixed "-1" argument and the GetRd3KeyUtil key. The
     * reply comes back through onSuccess(OfflineOrderBean) or onFail.
     */
    private void requestPage() {
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }

        orderPresenter.getOfflineCustomer(getActivity(), page, keyword, user_name, account_id, audit_status,
                offsetstatus, stime, etime,
                warehouse_id, shipping_status, customer_name, order_sn, original_order_sn, remark,
                add_user_type, add_user_id, business_manager_id, department_id, "-1",
                GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    /**
     * Ends both the load-more footer and the refresh header, because the callers do not track
     * which of the two started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();

            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        // The loadingMore check keeps a failed refresh or filter reload, which never moved page
        // forward, from being rolled back, and page never drops below 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(OfflineOrderBean data) {
        loadingMore = false;
        finishRefresh();
        if (data == null) {
            return;
        }
        if (data.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + data.msg);
            return;
        }
        if (data.data == null) {
            return;
        }
        offlineOrderBean = data;
        // Page 1 clears the rows and, if the server returns none, shows the empty view and stops.
        // A later page with no rows only shows a no-more-data toast and then carries on, so after
        // page 3 comes back empty the rows of pages 1 and 2 stay on screen.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (offlineOrderBean.data.list == null || offlineOrderBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (data.data.list == null || data.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (offlineOrderBean.data != null) {
            orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        }
        // auth from every successful page reply is handed to the adapter, including replies for
        // later pages.
        orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);
    }

    /**
     * Handles the result of a confirmed examine, reverse-examine or delete, using the
     * selectPosition and type recorded at confirmation. Delete removes the row; otherwise the
     * row's audit_status is set to type as text, so type 0 gives "0". The empty view then shows
     * whether any rows remain.
     */
    @Override
    public void onSuccess(CommonSuccessBean data) {
        if (type == 8) {//删除
            orderRecyclerAdapter.getData().remove(selectPosition);
            ToastUtil.showShortToast("删除成功!");
        } else {
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
        }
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
     * 筛选条件更新事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderRefershEvent event) {
        if (event == null) {
            return;
        }
        // Each tab receives this sticky main-thread event, but only the tab whose shipping_status
        // equals the event's applies it. All filter fields are replaced, including the three that
        // may be null, and the list reloads from page 1.
        if (shipping_status.equals(event.shipping_status)) {
            keyword = event.keyword;
            user_name = event.user_name;
            audit_status = event.audit_status;
            account_id = event.account_id;
            audit_status = event.audit_status;
            offsetstatus = event.offset_status;
            stime = event.stime;
            etime = event.etime;
            warehouse_id = event.warehouse_id;
            shipping_status = event.shipping_status;
            customer_name = event.customer_name;
            order_sn = event.order_sn;
            original_order_sn = event.original_order_sn;
            remark = event.remark;
            add_user_type = event.add_user_type;
            add_user_id = event.add_user_id;
            business_manager_id = event.business_manager_id;
            department_id = event.department_id;
            page = 1;
            requestPage();
        }
    }

    /**
     * Builds a new CheckAuthPresenter for each call, so each check reports to its own callback;
     * getType turns the numeric type into the action name sent to the server.
     */
    protected CheckAuthPresenter CheckAuth(String nav_name, int type, CheckAuthModel checkAuthModel) {
        CheckAuthPresenter authPresenter = new CheckAuthPresenter(checkAuthModel);
        authPresenter.check_auth(getContext(), nav_name, getType(type), GetRd3KeyUtil.getRd3Key(getContext()));
        return authPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration in initView, so the bus no longer delivers events to a
        // destroyed fragment.
        EventBusUtils.unregister(this);
    }

    /**
     * 刷新
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        // Any such event, sticky ones included, reloads from page 1 with the current filters,
        // whatever this tab's shipping_status is.
        if (event == null) {
            return;
        }
        page = 1;
        requestPage();
    }

    /**
     * Maps the codes used by the row handlers: 1 gives edit, 2 gives audit, 3 gives return_audit
     * and 4 gives del; any other code gives an empty string. The delete handler passes 4, so its
     * check asks for "del".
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
    public void onSaleReturnSuccess(SaleReturnOrderBean data) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean data) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean data) {

    }

    public void setDefalult(String status, String audit_status, String account_id, String keyword, String mobile,
                            String user_name, String stime, String etime, String offset_status, String warehouse_id){

    }
}
