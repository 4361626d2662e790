/*
 * Shows one tab of online orders as a paged pull-to-refresh list. getInstance stores the tab's
 * order state, status, audit status and user id as arguments, onCreate reads them back, and
 * onCreateView builds the list and asks for the first page. Each request goes through requestPage
 * to OnlineOrderPresenter, which is built with this fragment as its IOlineOrderModel; onSuccess
 * and onFail below handle the answers, stop the refresh animation and fill the list or roll the
 * page back. Three EventBus subscribers reset the shared page counter to 1 and request again, and
 * one of them first replaces the filters.
 */
package com.tellarix.app.mine.offlineorder.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.eventbus.offlineorder.OnlinOrderRefershEvent;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OnlineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.mine.presenter.OnlineOrderPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineOrdersFragment extends Fragment implements IOlineOrderModel{
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    /**
     * 1-based page sent with each request. It is reset to 1 by refresh and by events, raised by
     * load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    private String shipping_status = "-1";
    private String audit_status = "-1";
    private String offset_status = "0";
    private String status = "";
    /**
     * Order state sent with every request. It comes from the arguments and can be replaced by a
     * filter event.
     */
    private String order_status = "-1";
    private String account_id = "-1";
    private OnLineOrderbean offlineOrderBean;
    private OnlineOrderPresenter orderPresenter;
    private OnlineAllOrderRecyclerAdapter orderRecyclerAdapter;
    private View emptyView;
    private String keyword = "";
    private String mobile = "";
    private String user_name = "";
    private String stime = "";
    private String etime = "";
    private String order_pay_status = "";
    private String payment = "";
    private String order_sn_v = "";
    private String consignee_v = "";
    private String mobile_phone_v = "";
    private SureConfirmDialog sureConfirmDialog;
    private String user_id = "0";
    /**
     * onCreate and the refresh event read these values back under the same keys. A fragment made
     * without this method has no arguments, so getArguments() would be null there.
     */
    public static OnLineOrdersFragment getInstance(String orderType,String status,String audit_status,String user_id) {
        OnLineOrdersFragment onLineOrdersFragment = new OnLineOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", orderType);
        bundle.putString("status", status);
        bundle.putString("audit_status", audit_status);
        bundle.putString("user_id", user_id);
        onLineOrdersFragment.setArguments(bundle);
        return onLineOrdersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_status = getArguments().getString("order_status");
        status = getArguments().getString("status");
        audit_status = getArguments().getString("audit_status");
        user_id = getArguments().getString("user_id");

        // Only status gets a fallback to "". The other three values are used as given and may be
        // null.
        if(status==null){
            status = "";
        }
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
        emptyView.setVisibility(View.GONE);

        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));


        // The adapter has to exist before the first requestPage, because onSuccess writes into it.
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down always starts again at page 1, and onSuccess then empties the adapter
                // before adding rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request is answered. A failed load-more puts
                // it back in onFail, so the next load-more asks for that page again.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time a drag starts, stopScroll ends any fling that is still running.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    xrvContent.stopScroll();
                }

            }
        });
        // The first page is requested as soon as the view is built.
        requestPage();
        // Registration comes after the list is ready. Because the subscribers below are sticky, an
        // event posted earlier can arrive at this point and start a further page-1 request.
        EventBusUtils.register(this);
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new OnlineAllOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
    }

    private void requestPage() {
        // The presenter is made on the first request and reused after that.
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        // Filter fields go in by position, with fixed "-1" and empty-string values between them.
        // An empty or null user_id is sent as "0".
        orderPresenter.order_list(getActivity(), page, order_status, order_pay_status, payment, mobile_phone_v,
                user_name, order_sn_v, consignee_v, stime, etime, "-1", "-1", "", "",
                "", "", "", TextUtils.isEmpty(user_id) ? "0" : user_id, GetRd3KeyUtil.getRd3Key(getActivity()));

    }

    /**
     * Both the pull-down and the load-more animation are ended, whichever one started the request.
     * refresh is null until initView has run, hence the check.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        // Example: a load-more moves page from 2 to 3 and fails, so page goes back to 2. At page 1
        // nothing is undone.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(OnLineOrderbean onLineOrderbean) {
        finishRefresh();
        // Any response code other than success is only shown as a toast. The list stays as it
        // was and a load-more page number is stepped back.
        if (onLineOrderbean.code != Constants.RESULT_CODE_SUCCESS) {
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToast("" + onLineOrderbean.msg);
            return;
        }
        // A success with no data leaves the screen and the page number as they are.
        if (onLineOrderbean.data == null)
            return;
        // The whole response is kept, and only its list is added to the adapter.
        offlineOrderBean = onLineOrderbean;
        // Page 1 replaces the list. The adapter is emptied first, and an empty result shows the
        // empty view in place of the RecyclerView.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (onLineOrderbean.data.list == null || onLineOrderbean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        }else {
            // An empty later page only shows the "no more data" toast and keeps the raised page.
            // So if page 3 comes back empty, page stays 3 and the next load-more asks for 4.
            if (onLineOrderbean.data.list == null || onLineOrderbean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        // Any result that reaches here makes the list visible again, in case an earlier page-1
        // result had hidden it.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
    }

    /**
     * This list does not use the other results of the shared model interface.
     */
    @Override
    public void onSuccess(MallReturnDetailsBean mallReturnDetailsBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OnLineDetailsBean onLineDetailsBean) {

    }

    @Override
    public void onSuccess(SearchBean searchBean) {

    }

    @Override
    public void onSuccess(MallReturnBean mallReturnBean) {

    }




    /**
     * Any non-null details bean reloads from page 1 with the current filters. Being sticky, it can
     * also fire when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OnLineDetailsBean offlineAwaitPaymentDetailsBean) {
        if (offlineAwaitPaymentDetailsBean == null) {
            return;
        }
        page = 1;
        requestPage();
    }

    //接收EventBus事件状态刷新订单列表
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OnlinOrderRefershEvent onLineOrdersEvent) {
        if (onLineOrdersEvent == null) return;
        // Every filter is replaced, including with null values from the event. offset_status is
        // stored here but is not sent by requestPage. An event with no order state gives the tab
        // its own again.
        order_status = TextUtils.isEmpty(onLineOrdersEvent.order_status) ? getArguments().getString("order_status") : onLineOrdersEvent.order_status;
        order_pay_status = onLineOrdersEvent.pay_status;
        payment = onLineOrdersEvent.payment;
        order_sn_v = onLineOrdersEvent.order_sn;
        mobile_phone_v = onLineOrdersEvent.mobile;
        consignee_v = onLineOrdersEvent.user_name;
        stime = onLineOrdersEvent.stime;
        etime = onLineOrdersEvent.etime;
        offset_status = onLineOrdersEvent.offset_status;
        page = 1;
        requestPage();
    }

    /**
     * This undoes the register call in initView, so events stop reaching the fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    //接收EventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent offlinOrderSuccessEvent) {
        if (offlinOrderSuccessEvent == null) return;
        page = 1;
        requestPage();
    }

}
