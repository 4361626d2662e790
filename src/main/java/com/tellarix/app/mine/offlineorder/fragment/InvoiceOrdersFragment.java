/*
 * Shows a paged list of shipping orders for the shipping status given at creation, narrowed by
 * user name, a date range and a remark. initView hooks pull-to-refresh and load-more to
 * requestPage, which asks OfflineOrderPresenter for the current page, and the presenter answers
 * through the IOfflineOrderModel callbacks, of which only onFail and onSuccess(OfflineOrderBean)
 * do anything. The page field is shared state: refresh, search and the event bus reset it to 1,
 * load-more raises it, and onFail lowers it again. A host may set an OnGetCount listener to
 * receive each successful response's unshipping_num.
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
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.offlineorder.view.InvoicesListActivity;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceOrdersFragment extends Fragment implements IOfflineOrderModel {

    private OfflineOrderPresenter orderPresenter;
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    /**
     * Page numbers start at 1. Page 1 replaces the list in onSuccess, and any higher page is
     * appended to it.
     */
    private int page = 1;
    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;
    private View emptyView;
    /**
     * The "-1" default is always replaced in onCreate by the argument from getInstance, and
     * becomes null if that argument is absent.
     */
    private String shipping_status = "-1";
    /**
     * Holds the last response that passed every check in onSuccess, and the rows and auth given to
     * the adapter are read from it.
     */
    private OfflineOrderBean offlineOrderBean;
    private String remark = "";
    private String user_name = "";
    /**
     * The date range starts from what DateUtils returns when the fragment is built, and only
     * search changes it.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();

    /**
     * Putting the status in the arguments Bundle, not in a field, keeps it when the system
     * recreates the fragment, because onCreate reads it back from there.
     */
    public static InvoiceOrdersFragment getInstance(String shipping_status) {
        InvoiceOrdersFragment sf = new InvoiceOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shipping_status", shipping_status);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through getInstance, or getArguments() returns null here.
        shipping_status = getArguments().getString("shipping_status");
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
        // Stays hidden until a page-1 response comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The adapter must exist before requestPage runs at the end of initView, because onSuccess
        // writes straight into it.
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // Both gestures go through requestPage, and the page value set here decides whether
        // onSuccess replaces the list or adds to it.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page = page + 1;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling stops as soon as the
                // finger lifts, and the list never coasts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first page loads as soon as the view is built. Registering afterwards lets
        // receiveEventBus reload the list later.
        requestPage();
        EventBusUtils.register(this);
    }


    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setInvoice(true);
    }

    // 请求网络
    private void requestPage() {
        // The presenter is created once, on the first request, and reused for each later page.
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        orderPresenter.order_shipping_list(getActivity(), page, user_name, beferTime, afterTime, shipping_status, remark, "", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    /**
     * Both indicators are ended whichever one started, so a single call covers refresh and
     * load-more alike.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the increment from onLoadMore. If loading page 3 fails, page goes back to 2, and
        // the next load-more asks for 3 again. A failed refresh leaves page at 1.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(final OfflineOrderBean bean) {
        finishRefresh();
        // Every early return below comes after finishRefresh, so the spinner stops even when the
        // response is rejected.
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        offlineOrderBean = bean;
        // The count is reported before the rows are looked at, so even an empty page passes it on.
        if (onGetCount != null) {
            onGetCount.getCount(bean.data.unshipping_num);//未投递总数
        }
        // On page 1 the old rows are cleared first. With no new rows, the empty view replaces the
        // list, and the return skips setAuth.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast, and the rows already loaded stay on screen.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        }
        // The auth value from the newest accepted response goes to the adapter each time rows are
        // shown.
        orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);
    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }


    /**
     * 条件筛选
     */
    public void search(String user_name, String beferTime, String afterTime, String remark) {
        this.user_name = user_name;
        this.beferTime = beferTime;
        this.afterTime = afterTime;
        this.remark = remark;
        // Starts again from page 1, so the filtered results replace the list already shown.
        page = 1;
        requestPage();
    }


    /**
     * Every InvoicesListActivity instance posted on the bus reloads page 1 on the main thread with
     * the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(InvoicesListActivity bean) {
        page = 1;
        requestPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in initView, but it is undone only here, when the fragment itself
        // is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    /**
     * A callback that receives the unshipping_num of each successful response whose data is
     * non-null.
     */
    public interface OnGetCount {
        void getCount(int unshipping_num);
    }

    /**
     * Stays null until setOnSuccessCount is called, and onSuccess skips the callback while it is
     * null.
     */
    OnGetCount onGetCount;

    public void setOnSuccessCount(OnGetCount onSuccessCount) {
        this.onGetCount = onSuccessCount;
    }
}
