/*
 * Shows a paged list of return orders from OnlineOrderPresenter.OrderReturnList2, filtered by a
 * handle_type argument and a keyword. Refresh and load-more set page and call requestPage, and
 * only onFail and onSuccess(MallReturnBean) act on the presenter's callbacks. Two sticky event
 * subscriptions reload page 1: MallReturnOrderRefershEvent first replaces keyword and handle_type,
 * and OfflinOrderSuccessEvent keeps the current filters. Because the events are sticky, the last
 * one posted of each type arrives as soon as initView registers, so a second request can follow
 * the first one right away.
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
import com.tellarix.app.mine.offlineorder.adapter.MallReturnAllOrderRecyclerAdapter;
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

public class MallExchangeOrdersFragment extends Fragment implements IOlineOrderModel {

    private OnlineOrderPresenter orderPresenter;
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    /**
     * Page numbers start at 1. Page 1 replaces the list in onSuccess, and higher pages are
     * appended.
     */
    private int page = 1;
    private MallReturnAllOrderRecyclerAdapter orderRecyclerAdapter;
    private View emptyView;
    private MallReturnBean offlineOrderBean;
    /**
     * Set from the arguments in onCreate, and later replaced by the handle_type of each
     * MallReturnOrderRefershEvent.
     */
    private String handle_type = "";
    private String keyword = "";

    /**
     * The arguments Bundle keeps handle_type when the system recreates the fragment, and onCreate
     * reads it back from there.
     */
    public static MallExchangeOrdersFragment getInstance(String handle_type) {
        MallExchangeOrdersFragment sf = new MallExchangeOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("handle_type", handle_type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                    xrvContent.stopScroll();
                }
            }
        });
        requestPage();
        EventBusUtils.register(this);
    }


    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new MallReturnAllOrderRecyclerAdapter(getActivity());
        // The adapter is given type 2 here. MallReturnOrdersFragment gives the same kind of
        // adapter type 1.
        orderRecyclerAdapter.setType(2);
        xrvContent.setAdapter(orderRecyclerAdapter);
    }

    // 请求网络
    private void requestPage() {
        // The presenter is created once, on the first request, and reused for every later one.
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        orderPresenter.OrderReturnList2(getActivity(), handle_type, keyword, page, GetRd3KeyUtil.getRd3Key(getActivity()));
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

    /**
     * Undoes the increment from onLoadMore, so the same page is asked for again on the next
     * load-more. A failed refresh leaves page at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onSuccess(final MallReturnBean bean) {
        // The refresh indicators stop before any check, so a rejected response does not leave them
        // spinning.
        finishRefresh();
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        offlineOrderBean = bean;
        // On page 1 the rows are cleared. With no new rows, the empty view replaces the list and
        // the method returns.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast, and the rows already shown stay.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        // The whole list is redrawn after the rows are appended.
        orderRecyclerAdapter.notifyDataSetChanged();
    }


    /**
     * Sticky delivery means the last posted event also reaches a fragment that registers after it
     * was posted. Every registered instance takes the same keyword and handle_type, which
     * overrides the handle_type each one got from its arguments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MallReturnOrderRefershEvent bean) {
        if (bean == null) {
            return;
        }
        keyword = bean.keyword;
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
     * Reloads page 1 with the current filters, and the contents of the event are not read.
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
