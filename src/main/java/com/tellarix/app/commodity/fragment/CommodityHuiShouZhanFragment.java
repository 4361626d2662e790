/*
 * Shows a paged goods list for one type without any row editing. Requests go through
 * GoodsListPresenter with cate_type and back_id always empty, and results come back through
 * onSuccess or onFail. Pull-down reloads page 1 and pull-up asks for the next page. Filter events
 * reload page 1 whatever type the event names, and a CommodityFrgOnlyRefreshEvent reloads page 1
 * only when its isStore flag is false.
 */
package com.tellarix.app.commodity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.commodity.adapter.CommodityHuiShouZhanRecyclerAdapter;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.commodity.presenter.GoodsListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.eventbus.classify.CommodityRefreshEvent;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityHuiShouZhanFragment extends Fragment implements ICommodityModel {
    private TwinklingRefreshLayout refresh;
    private RecyclerView xrvContent;
    private CommodityHuiShouZhanRecyclerAdapter recyclerAdapter;
    /**
     * 1-based number of the page last requested; it is raised before a load-more is sent and
     * lowered again if that load fails.
     */
    private int page = 1;
    private int type = 1;
    private String keyword = "";
    private String cat_id = "";
    private String brand_id = "";
    private String status = "";
    private String warehouse_id = "";
    private View emptyView;

    private GoodsListPresenter listPresenter;

    /**
     * The arguments go in a Bundle so that onCreate can read them back after the fragment is
     * recreated; no category type is taken here.
     */
    public static CommodityHuiShouZhanFragment getInstance(int type, String cat_id, String keyword) {
        CommodityHuiShouZhanFragment orderFragment = new CommodityHuiShouZhanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("cat_id", cat_id);
        bundle.putString("keyword", keyword);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is used without a null check, which holds only for fragments built by
        // getInstance.
        type = getArguments().getInt("type");
        cat_id = getArguments().getString("cat_id");
        keyword = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the same layout as the main goods list, so the ids looked up in initView
        // must exist in it.
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Stays hidden until a first page comes back empty.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CommodityHuiShouZhanRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

        final SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        final LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number is rolled back when a load fails, but not when it comes back empty.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list moves only while it is
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }

        });

        // The first request goes out before registering; EventBus then delivers any sticky event
        // still held, which can trigger a second page-1 request at once.
        requestPage();
        EventBusUtils.register(this);
    }

    private void requestPage() {
        // Created on first use and reused for every later request.
        if (listPresenter == null) {
            listPresenter = new GoodsListPresenter(this);
        }
        // The two empty strings fill the category-type and single-row id positions, so every
        // request here is for a plain page.
        listPresenter.getGoodsListInfo(getActivity(), page, type, keyword, cat_id, "", brand_id, status, warehouse_id, "", GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    @Override
    public void onSuccess(GoodsListBean listBean) {
        // Called first so both spinners stop even when the answer is null or not a success.
        finishRefresh();
        if (listBean == null) {
            return;
        }
        if (listBean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces the whole list and chooses between the list and the empty view;
            // later pages only append.
            if (page == 1) {
                if (listBean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(listBean.data.list);

                if (listBean.data.list != null && listBean.data.list.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }
            } else {
                if (listBean.data == null) {
                    return;
                }
                if (listBean.data.list != null && listBean.data.list.size() != 0) {
                    recyclerAdapter.addAllData(listBean.data.list);
                } else {
                    // An empty later page leaves the shown rows alone and only tells the user
                    // there is no more data.
                    ToastUtil.shortShow(getActivity(), "暂无更多数据");
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a failed load-more for page 3 sets page back to 2, so the next pull-up asks for
        // 3 again; a failed page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CommodityRefreshEvent event) {
        if (event == null)
            return;
        // No type check here: any CommodityRefreshEvent replaces the four filters and reloads from
        // page 1, whatever type it was posted for.
        cat_id = event.cat_id;
        brand_id = event.brand_id;
        keyword = event.keyword;
        warehouse_id = event.warehouse_id;
        page = 1;
        requestPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CommodityFrgOnlyRefreshEvent event) {
        if (event == null)
            return;
        /**
         * 移入回收站的标志
         */
        if (!event.isStore) {
            // A false isStore flag reloads this list from the start; a true one is ignored here.
            page = 1;
            requestPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky events means no later subscriber gets them replayed, including any
        // other goods list registered afterwards.
        EventBusUtils.removeStickyEvent(CommodityFrgOnlyRefreshEvent.class);
        EventBusUtils.removeStickyEvent(CommodityRefreshEvent.class);
        EventBusUtils.unregister(this);
    }
}
