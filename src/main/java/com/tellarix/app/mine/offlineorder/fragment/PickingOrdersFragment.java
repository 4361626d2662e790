/*
 * Shows a paged list of orders to pick, filtered by the pick status given at creation and by a
 * date range, order type, order number and user name set through search. requestPage sends the
 * shared page counter and filters to OfflineOrderPresenter, which is built with this fragment as
 * its IOfflineOrderModel. onSuccess fills the inner ListAdapter and reports a count to an optional
 * OnGetCount listener, while onFail rolls the page back. Each row shows its order's fields and
 * pick state, opens the picking screen from its button, and opens a detail screen chosen by order
 * type when tapped. Pull-down refresh, search and an EventBus event each start again at page 1.
 */
package com.tellarix.app.mine.offlineorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.outinwarehouse.view.AssemblyDisAssemblyDetailsActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderDetailActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderDetailActivity;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.view.PickingActivity;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickingOrdersFragment extends Fragment implements IOfflineOrderModel {
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    /**
     * 1-based page of the list. It is raised by load-more, lowered by onFail, and reset to 1 by
     * refresh, search and the event.
     */
    private int page = 1;
    /**
     * Pick state sent with every request. It is set only from the arguments.
     */
    private String pick_status = "-1";
    private OfflineOrderBean offlineOrderBean;
    private OfflineOrderPresenter orderPresenter;
    private ListAdapter orderRecyclerAdapter;
    private View emptyView;
    /**
     * These three text filters start empty and change only through search.
     */
    private String orderType = "";
    private String order_sn = "";
    private String user_name = "";
    /**
     * The date range starts from DateUtils' month first-day and last-day values and is replaced by
     * search.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();

    /**
     * The pick status is the only argument, and onCreate reads it back under the same key.
     * getArguments() is non-null only for fragments made here.
     */
    public static PickingOrdersFragment getInstance(String orderType) {
        PickingOrdersFragment PickingOrdersFragment = new PickingOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pick_status", orderType);
        PickingOrdersFragment.setArguments(bundle);
        return PickingOrdersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pick_status = getArguments().getString("pick_status");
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
        // The adapter must exist before requestPage runs, because onSuccess clears it and appends
        // to it.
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
                // Refresh starts over at page 1, and onSuccess then empties the list before
                // adding.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is increased before the response comes back and is rolled back in
                // onFail, so a failed load-more asks for the same page again.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time a drag starts, stopScroll ends any fling still in progress.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first page is requested when the view is built. The fragment then registers for the
        // reload event.
        requestPage();
        EventBusUtils.register(this);
    }

    private void setAdapter() {
        // The adapter starts on an empty list, which onSuccess clears and appends to.
        xrvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerAdapter = new ListAdapter(new ArrayList<OfflineOrderItemBean>());
        xrvContent.setAdapter(orderRecyclerAdapter);
    }

    private void requestPage() {
        // The presenter is made once and reused. Each call sends the current date range, order
        // type, page, pick status, order number and user name.
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        orderPresenter. pcik_order_list(getActivity(),beferTime,afterTime,orderType, page, pick_status,order_sn,user_name,GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    /**
     * Maps an order type to a party label. "1", "2" and any unknown type give the customer label,
     * and "3" to "5" give the supplier label.
     */
    private String getUserType(String orderType) {
        switch (orderType) {
            case "1":
            case "2":
                return "客户";
            case "3":
            case "4":
            case "5":
                return "供应商";

            default:
                return "客户";
        }
    }

    /**
     * Ends both the refresh and the load-more animation whichever one is running. The null check
     * covers calls made before initView.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a load-more for page 4 fails, so page returns to 3 and the next load-more asks
        // for 4 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Callback that receives the count carried in each successful list response.
     */
    public interface OnGetCount {
        void getCount(int count);
    }

    /**
     * Optional. It is set through setOnSuccessCount, and while it is null no count is reported.
     */
    OnGetCount onGetCount;

    @Override
    public void onSuccess(OfflineOrderBean offlineAllOrderBean) {
        finishRefresh();

        // A null response only stops the animations.
        if (offlineAllOrderBean == null) return;

        // An error code is shown as a toast with the server message. page is left as it is here.
        if (offlineAllOrderBean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + offlineAllOrderBean.msg);
            return;
        }
        if (offlineAllOrderBean.data == null)
            return;
        offlineOrderBean = offlineAllOrderBean;
        // unshipping_num is passed on for every page, before the list is checked, so even an empty
        // result updates the listener.
        if (onGetCount != null)
            onGetCount.getCount(offlineAllOrderBean.data.unshipping_num);



        if (page == 1) {
            // getData().clear() empties the list and the adapter is then notified. The empty-result
            // branch returns before any add, so the hidden RecyclerView is left with no rows.
            orderRecyclerAdapter.getData().clear();
            orderRecyclerAdapter.notifyDataSetChanged();
            if (offlineAllOrderBean.data.list == null || offlineAllOrderBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        }else {
            // An empty later page shows the "no more data" toast and keeps the rows already shown.
            // The page is not stepped back, so after page 2 comes back empty the next load-more
            // asks for page 3.
            if (offlineAllOrderBean.data.list == null || offlineAllOrderBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        // This undoes a hidden list left by an earlier empty page-1 result.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        // addData appends after the rows of earlier pages. On page 1 those rows were cleared just
        // above.
        if (offlineAllOrderBean.data != null)
            orderRecyclerAdapter.addData(offlineOrderBean.data.list);

    }

    /**
     * The sale-return, generic-success and cost-account callbacks of the shared interface are not
     * used by this list.
     */
    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }


    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnDetailsBean) {

    }


    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    /**
     * Replaces all five search filters together, the date range included, and starts again at page
     * 1. pick_status is not changed, and every value must be passed because there is no partial
     * update.
     */
    public void search(String user_name,String beferTime,String afterTime,String orderType,String order_sn) {
        this.user_name = user_name;
        this.beferTime = beferTime;
        this.afterTime = afterTime;
        this.orderType = orderType;
        this.order_sn = order_sn;
        page = 1;
        requestPage();
    }

    /**
     * Inner adapter whose rows are inflated from item_picking_layout_recycler. It uses
     * BaseQuickAdapter's mContext for colours and navigation.
     */
    public class ListAdapter extends BaseQuickAdapter<OfflineOrderItemBean, BaseViewHolder> {

        public ListAdapter(List<OfflineOrderItemBean> data) {
            super(R.layout.item_picking_layout_recycler, data);
        }


        @Override
        protected void convert(BaseViewHolder viewHolder, OfflineOrderItemBean item) {
            // The flag for kh_layout is false for order types "7" to "10" and for online orders
            // (is_online_order 1), and true for every other order.
            viewHolder.setGone(R.id.kh_layout,
                    !("7".equals(item.order_type) || "8".equals(item.order_type) || "9".equals(item.order_type)
                            || "10".equals(item.order_type) || item.is_online_order == 1));
            // An empty or null pick_time means the order is not picked yet. This flag, the status
            // text, the button background and the status colour all follow that one test.
            viewHolder.setGone(R.id.pick_layout, !TextUtils.isEmpty(item.pick_time));
            viewHolder.setText(R.id.tv_sale_order, "单据编号：" + item.order_sn)
                    .setText(R.id.order_type_str, "单据类型：" + item.order_type_str)
                    .setText(R.id.tv_time, "单据日期：" + item.order_date)
                    .setText(R.id.goods_count, "商品数量：" + item.goods_num)
                    .setText(R.id.tv_customer, "收货人：" + item.user_name)
                    .setText(R.id.tv_phone, "联系电话：" + item.mobile_phone)
                    .setText(R.id.pick_user_name, "拣货人：" + item.pick_user_name)
                    .setText(R.id.pick_status, TextUtils.isEmpty(item.pick_time) ? "未拣货" : "已拣货")
                    .setBackgroundRes(R.id.go_pick, TextUtils.isEmpty(item.pick_time) ? R.drawable.shape_177be4_10 : R.drawable.shape_0db214_10)
                    .setTextColor(R.id.pick_status, TextUtils.isEmpty(item.pick_time) ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.color_0DB214))
                    .setText(R.id.pick_time, "拣货时间：" + item.pick_time);
            // The button passes the row's item as a Serializable extra under "bean" to
            // PickingActivity. The cast needs getContext() to return a BaseTitleActivity.
            viewHolder.setOnClickListener(R.id.go_pick, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseTitleActivity context = (BaseTitleActivity) getContext();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", item);
                    context.gotoActivity(PickingActivity.class, bundle);
                }
            });
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Types "1" to "3" also pass isPicking true, while "4" passes only the id. "7"
                    // and "8" open the same transfer screen with 1 and 2, and "9" and "10" open
                    // the same assembly screen with "1" and "2". Any other type does nothing on
                    // tap.
                    switch (item.order_type) {
                        case "1":
                            intent.putExtra("id", item.id);
                            intent.putExtra("isPicking", true);
                            IntentManager.offlineOrderDetailActivity(mContext, intent);
                            break;
                        case "2":
                            intent.putExtra("id", item.id);
                            intent.putExtra("isPicking", true);
                            IntentManager.saleReturnDetailActivity(mContext, intent);
                            break;
                        case "3":
                            intent.putExtra("id", item.id);
                            intent.putExtra("isPicking", true);
                            IntentManager.purchaseStorageDetailActivity(mContext, intent);
                            break;
                        case "4":
                            intent.putExtra("id", item.id);
                            IntentManager.purchaseReturnDetailActivity(mContext, intent);
                            break;
                        case "5":
                            InWarehouseOrderDetailActivity.start(mContext, item.id);
                            break;
                        case "6":
                            OutWarehouseOrderDetailActivity.start(mContext, item.id);
                            break;
                        case "7":
                            TransFerIssueOrdersDetailsActivity.start(mContext, item.id, 1);
                            break;
                        case "8":
                            TransFerIssueOrdersDetailsActivity.start(mContext, item.id, 2);
                            break;
                        case "9":
                            AssemblyDisAssemblyDetailsActivity.start(mContext, item.id, "1");
                            break;
                        case "10":
                            AssemblyDisAssemblyDetailsActivity.start(mContext, item.id, "2");
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(ConsAccountListBean consAccountListBean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean consAccountLisDetailsBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean costAccountDetailsBean) {

    }


    /**
     * Setting null turns the count reporting off again.
     */
    public void setOnSuccessCount(OnGetCount onSuccessCount) {
        onGetCount = onSuccessCount;
    }


    /**
     * This subscriber is not sticky, so only events posted while the fragment is registered
     * arrive. Any PickingListActivity posted as an event reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PickingListActivity pickingListActivity) {
        page =1;
        requestPage();
    }

    /**
     * This undoes the register call in initView, so the reload event stops arriving after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
