/*
 * Shows a paged list of return orders from OnlineOrderPresenter.OrderReturnList, filtered by
 * is_settle and handle_type arguments and by a keyword. Pull-to-refresh sets page to 1 and
 * load-more raises it, both then call requestPage, and the presenter replies through the
 * IOlineOrderModel callbacks, of which only onFail and onSuccess(MallReturnBean) act. Sticky
 * MallReturnOrderRefershEvent and OfflinOrderSuccessEvent subscriptions reload page 1, and the
 * first of them replaces all three filters. Because the events are sticky, they can arrive right
 * after registration in initView, just after the first request has gone out.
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
import com.tellarix.app.eventbus.offlineorder.MallReturnOrderRefershEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.MallReturnAllOrderRecyclerAdapter_TuiHuo;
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

public class MallReturnOrdersFragment extends Fragment implements IOlineOrderModel {

    private OnlineOrderPresenter orderPresenter;
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    /**
     * Page numbers start at 1. Page 1 replaces the rows, and higher pages add to them.
     */
    private int page = 1;
    private MallReturnAllOrderRecyclerAdapter_TuiHuo orderRecyclerAdapter;
    private View emptyView;
    private MallReturnBean offlineOrderBean;
    /**
     * Both filters start from the arguments read in onCreate, and a MallReturnOrderRefershEvent
     * overwrites them.
     */
    private String is_settle = "";
    private String handle_type = "";
    private String keyword = "";

    /**
     * Storing both values in the arguments Bundle keeps them when the system recreates the
     * fragment.
     */
    public static MallReturnOrdersFragment getInstance(String is_settle, String handle_type) {
        MallReturnOrdersFragment sf = new MallReturnOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("is_settle", is_settle);
        bundle.putString("handle_type", handle_type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through getInstance, or getArguments() returns null here.
        is_settle = getArguments().getString("is_settle");
        handle_type = getArguments().getString("handle_type");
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
        setAdapter();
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
                if (newState == 2) {
                    // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling stops as soon as
                    // the finger lifts.
                    xrvContent.stopScroll();
                }
            }
        });
        // The first page is requested before registering. A sticky event delivered by registration
        // can then start a second page-1 request at once.
        requestPage();
        EventBusUtils.register(this);
    }


    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new MallReturnAllOrderRecyclerAdapter_TuiHuo(getActivity());
        // This fragment gives the adapter type 1, while MallExchangeOrdersFragment uses type 2.
        orderRecyclerAdapter.setType(1);
        xrvContent.setAdapter(orderRecyclerAdapter);
    }

    // 请求网络
    private void requestPage() {
        // The presenter is created on the first request and reused for each later page.
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        // Each request sends the current filters and page. A change to a filter takes effect only
        // on the next request.
        orderPresenter.OrderReturnList(getActivity(), is_settle,handle_type, keyword, page, GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(SearchBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(OnLineOrderbean bean) {

    }

    @Override
    public void onSuccess(OnLineDetailsBean bean) {

    }

    @Override
    public void onSuccess(MallReturnDetailsBean bean) {

    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the increment from onLoadMore. If page 2 fails, page returns to 1, and the next
        // load-more asks for 2 again.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(final MallReturnBean bean) {
        // The indicators stop first, so even a rejected response ends the refresh or load-more
        // animation.
        finishRefresh();
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        offlineOrderBean = bean;
        // On page 1 the old rows are cleared. With no new rows, the empty view is shown instead of
        // the list and the method returns.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page shows a toast, and the rows already loaded stay on screen.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        orderRecyclerAdapter.notifyDataSetChanged();
    }


    /**
     * Each registered instance takes the event's keyword, is_settle and handle_type, which
     * overrides the values from its own arguments, and then reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MallReturnOrderRefershEvent bean) {
        if (bean == null) {
            return;
        }
        keyword = bean.keyword;
        is_settle = bean.is_settle;
        handle_type = bean.handle_type;
        page = 1;
        requestPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    /**
     * Reloads page 1 with the current filters, and only checks the event for null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent bean) {
        if (bean == null) {
            return;
        }
        page = 1;
        requestPage();
    }
}
