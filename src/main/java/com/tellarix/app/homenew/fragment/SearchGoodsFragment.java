/*
 * Searches goods by keyword page by page through HomeIndexSearchPresenter and lists them in a
 * CommodityRecyclerAdapter with add times hidden. The keyword comes from the arguments when the
 * fragment is created, and getData can swap it and restart at page 1. Refresh and load-more change
 * the shared page field and call requestPage. The reply comes back through
 * onSuccess(GoodsListBean), which replaces rows on page 1 and appends them on later pages, or
 * through onFail, which steps the page back. The other IndexSearchModel callbacks have empty
 * bodies here.
 */
package com.tellarix.app.homenew.fragment;

import android.content.Context;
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
import com.tellarix.app.commodity.adapter.CommodityRecyclerAdapter;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class SearchGoodsFragment extends Fragment implements IndexSearchModel {

    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private CommodityRecyclerAdapter recyclerAdapter;
    /**
     * One-based page counter. Requests send it, and onSuccess(GoodsListBean) uses it to decide
     * between replacing and appending rows.
     */
    private int page = 1;
    private View emptyView;
    private HomeIndexSearchPresenter homeIndexSearchPresenter;
    /**
     * Replaced in onCreate by the argument, which is null if getInstance received null.
     */
    private String keyword = "";

    public static SearchGoodsFragment getInstance(String keyword) {
        SearchGoodsFragment contactsFragment = new SearchGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        contactsFragment.setArguments(bundle);
        return contactsFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments set by getInstance, getArguments() returns null and this line throws.
        keyword = getArguments().getString("keyword");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {

        xrvContent = inflate.findViewById(R.id.xrv_content);
        refresh = inflate.findViewById(R.id.refresh);


        emptyView = inflate.findViewById(R.id.empty_view);
        // Hidden until the first page-1 response sets the empty view or the list visible.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));


        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CommodityRecyclerAdapter(getActivity());
        // Hides the add time on each goods row in this search list.
        recyclerAdapter.setShowAddTime(false);
        xrvContent.setAdapter(recyclerAdapter);
        //设置下拉刷新样式
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //设置是否可以加载更多
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //设置上拉加载样式
        LoadingView bottomView2 = new LoadingView(getActivity());
        refresh.setBottomView(bottomView2);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage(getActivity());
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                requestPage(getActivity());
            }
        });

        // stop flings as soon as the list starts settling
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping on SETTLING means a flung list stops right away and scrolls only while
                // it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // Runs the first search once the view is built, with the keyword from the arguments.
        requestPage(getContext());
    }

    /**
     * Restarts the search with a new keyword from page 1, so the reply replaces the rows. mContext
     * only supplies the rd3 key.
     */
    public void getData(final String keyword, Context mContext) {
        this.keyword = keyword;
        page = 1;
        requestPage(mContext);
    }


    private void requestPage(Context mContext) {
        // Created on first use so that getData and initView share a single presenter in either
        // call order.
        if (homeIndexSearchPresenter == null) {
            homeIndexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        // The presenter receives getContext(), and the rd3 key comes from the context passed in.
        homeIndexSearchPresenter.IndexSearchGoodsList(getContext(), keyword, page, GetRd3KeyUtil.getRd3Key(mContext));
    }


    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(GoodsListBean bean) {
        // Stopping the spinners before any check lets every early return below leave the layout
        // idle.
        finishRefresh();
        if (bean == null) {
            return;
        }
        // Any other result code leaves the rows and visibility unchanged.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // A page-1 reply with no data object returns before clearing, so the previous rows
                // stay.
                if (bean.data == null) {
                    return;
                }
                // Page 1 clears and refills the rows. The empty view is chosen only here, from the
                // size of this reply's list.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null) {
                    return;
                }

                // An empty later page shows the toast and adds nothing.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(getActivity(), "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    /**
     * On failure the spinners stop and an advanced page value is stepped back, so the next
     * load-more asks for the same page.
     */
    @Override
    public void onFail() {
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean bean) {

    }

    private void finishRefresh() {
        // Skips when the layout has not been bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
