/*
 * Shows a paged list of manual stock orders for one order type in a RecyclerView inside a
 * pull-to-refresh layout. The order type comes from the arguments set by getInstance. The other
 * filters arrive only through a sticky ManualRefershEvent. Each request creates a new presenter
 * that sends the current filters and page, and the answer returns through onSuccess or onFail.
 * Both of these stop the refresh animations, and onSuccess either replaces the list (page 1) or
 * appends to it. The shared page counter is reset to 1 by pull-down and by filter events,
 * increased by load-more and decreased again on failure.
 */
package com.tellarix.app.function.manual.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ManualRefershEvent;
import com.tellarix.app.function.manual.adapter.ManualOutInOrderAdapter;
import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;
import com.tellarix.app.function.manual.model.IManualOutInOrderModel;
import com.tellarix.app.function.manual.presenter.ManualOutInOrderPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 手工出入库订单列表
 */
public class ManualOutInOrderFragment extends Fragment implements IManualOutInOrderModel {

    /**
     * Taken from the arguments in onCreate and overwritten by every filter event.
     */
    private int order_type;
    /**
     * These filters stay null until the first event arrives and are passed to the request
     * unchanged.
     */
    private String goods_field;
    private String order_sn;
    private String warehouse_id;
    private String start_time;
    private String end_time;

    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    private ManualOutInOrderAdapter recyclerAdapter;
    /**
     * 1-based page number. A value of 1 makes onSuccess clear the adapter before adding rows.
     */
    private  int page = 1;

    public static ManualOutInOrderFragment getInstance(int type) {
        ManualOutInOrderFragment fragment = new ManualOutInOrderFragment();
        Bundle mBundle = new Bundle();
        // onCreate reads the type back under this same key. Because it sits in the arguments
        // Bundle, it survives when the fragment is recreated.
        mBundle.putInt("order_type", type);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, order_type keeps its default of 0.
        if (bundle == null) return;
        order_type = bundle.getInt("order_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manual_order, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Stays hidden until a first page comes back empty.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        //默认显示LinearLayoutManager样式
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new ManualOutInOrderAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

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
                // Advances before the request; if the request fails, onFail rolls page back, so
                // the next load-more asks for that page again.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as a fling starts settling, stopScroll halts it, so the list moves only
                // while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The subscriber is sticky, so on registration the last posted ManualRefershEvent is
        // delivered at once and triggers a request with its filters.
        EventBusUtils.register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       // Runs after onViewCreated, so the adapter and refresh layout exist when the result comes
       // back.
       requestPage();
    }

    private void requestPage(){
        // A new presenter is built for each call. The filters and page are read at the moment of
        // the call.
        new ManualOutInOrderPresenter(this).getManualOutInOrder(getActivity(), order_type, warehouse_id, goods_field, order_sn, start_time, end_time, page, GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    // 接受粘性消息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ManualRefershEvent event) {
        if (event == null) return;
        order_type = event.order_type;
        goods_field = event.goods_field;
        order_sn = event.order_sn;
        warehouse_id = event.warehouse_id;
        start_time = event.start_time;
        end_time = event.end_time;
        // Going back to page 1 makes the filtered result replace the old rows instead of being
        // appended.
        page = 1;
        requestPage();
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the increment from onLoadMore. A failed page-1 request leaves page at 1.
        if (page > 1) page--;

    }

    @Override
    public void onSuccess(ManualOutInOrderListBean bean) {
        finishRefresh();
        if (bean == null) return;
        // A non-success code shows the server message and leaves the list as it is. The "" +
        // prefix turns a null message into the text "null".
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.getMsg());
            return;
        }
        if (bean.getData() == null) return;
        List<ManualOutInOrderListBean.DataBean.ListBean> list = bean.getData().getList();
        // For the first page the old rows are always cleared. If the page has no rows, the empty
        // view replaces the list and the method stops.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (list == null || list.size() == 0) {
                // A later page with no rows shows a toast, then falls through and passes the same
                // list to addAllData.
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
            }
        }
        // Shows the list again in case an earlier empty first page hid it.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        recyclerAdapter.addAllData(list);
    }

    private void finishRefresh() {
        //注意非空判断否则没有数据···闪退
        if (refresh != null) {
            // Both animations are stopped whichever one started the request.
            refresh.finishLoadmore();
            refresh.finishRefreshing();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sticky event is removed so that a later instance does not replay old filters when it
        // registers.
        EventBusUtils.removeStickyEvent(ManualRefershEvent.class);
        EventBusUtils.unregister(this);
    }
}
