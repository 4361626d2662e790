/*
 * Shows a paged category list that it fetches through CategoryPinTaiInfoPresenter, with results
 * returned through the ICategoryInfoModel callbacks onSuccess and onFail. One page field connects
 * the parts: refresh and matching add/edit events set it to 1, and load-more advances it. On page
 * 1 the response replaces the rows of CategoryPinTaiInfoRecyclerAdapter, and on later pages it is
 * appended. The "type" argument, read in onCreate, filters which CategoryAddEditEvent posts
 * trigger a reload.
 */
package com.tellarix.app.commodity.classify.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.adapter.CategoryPinTaiInfoRecyclerAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryPinTaiInfoPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryPinTaiFragment extends Fragment implements ICategoryInfoModel {

    /**
     * Read by onSuccess to choose between replacing and appending, and changed by the refresh
     * listeners, onFail and the event handler.
     */
    private int page = 1;
    /**
     * keyword is never reassigned here, so every request sends an empty keyword.
     */
    private String keyword = "";
    private String cat_id = "";
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    private CategoryPinTaiInfoRecyclerAdapter recyclerAdapter;
    private CategoryPinTaiInfoPresenter infoPresenter;
    /**
     * Taken from the arguments in onCreate; receiveEventBus matches it against event.type.
     */
    private String type;

    /**
     * Stores type in the arguments bundle, which is where onCreate expects to find it.
     */
    public static CategoryPinTaiFragment getInstance(String type) {
        CategoryPinTaiFragment fragment = new CategoryPinTaiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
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
        // Stays hidden unless a page-1 response has no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CategoryPinTaiInfoRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);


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
                // With page back at 1, the next response replaces the list instead of extending
                // it.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request; onFail steps it back, but an empty page is
                // still skipped on the next load-more.
                page += 1;
                requestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Calling stopScroll when the state becomes SETTLING removes fling momentum, so
                // scrolling ends when the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The initial load goes out before registration, and a matching sticky
        // CategoryAddEditEvent delivered on registration sends one more page-1 request.
        requestPage();
        EventBusUtils.register(this);
    }


    private void requestPage() {
        // The presenter is built once on demand and reused, with this fragment receiving its
        // callbacks.
        if (infoPresenter == null) {
            infoPresenter = new CategoryPinTaiInfoPresenter(this);
        }
        // The category argument is always an empty string here, and the key is looked up fresh for
        // each call.
        infoPresenter.getCategoryInfo(getActivity(), page, keyword, "", GetRd3KeyUtil.getRd3Key(getActivity()));
    }


    @Override
    public void onSuccess(CategoryInfoBean bean) {
        // Called before any check, so a null bean or an error code still ends the refresh or
        // load-more animation.
        finishRefresh();
        if (bean == null) {
            return;
        }
        // When the code is not success nothing else changes, and an advanced page is not stepped
        // back.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // page is 1 after the initial load, a refresh or an event, and the rows are then
            // replaced; any higher page appends.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Clearing first keeps a refreshed first page from being stacked on top of the old
                // rows.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // A null or empty first page swaps the list for the empty view, and a non-empty
                // one swaps them back.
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
                // For later pages, no rows means only a toast, and the current rows stay as they
                // are.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(getActivity(), "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes only load-more increments: failing on page 4 brings page back to 3, and page
        // never drops below 1.
        if (page > 1) {
            page -= 1;
        }
    }


    private void finishRefresh() {
        // Both indicators are finished because one set of callbacks handles both gestures.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * 添加或编辑分类后刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CategoryAddEditEvent event) {
        if (event == null) {
            return;
        }
        // A matching event type reloads from page 1; other types are ignored.
        if (type.equals(event.type)) {
            page = 1;
            requestPage();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sticky CategoryAddEditEvent is removed so it is not delivered again when a
        // subscriber for that class next registers.
        EventBusUtils.removeStickyEvent(CategoryAddEditEvent.class);
        EventBusUtils.unregister(this);
    }
}
