/*
 * Shows a paged category list that it fetches through CategoryInfoPresenter, which reports back
 * through the ICategoryInfoModel callbacks onSuccess and onFail. The single page field links the
 * gestures to the results: pull-to-refresh and add/edit events reset it to 1, and load-more
 * advances it. onSuccess then replaces rows on page 1 or appends them on later pages. The "type"
 * argument, read in onCreate, decides which CategoryAddEditEvent posts reload this list.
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
import com.tellarix.app.commodity.classify.adapter.CategoryInfoRecyclerAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryInfoPresenter;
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

public class CategoryDianPuFragment extends Fragment implements ICategoryInfoModel {

    /**
     * Shared by the refresh listeners, the event handler and both callbacks; its value when a
     * response arrives picks the replace or append branch.
     */
    private int page = 1;
    /**
     * keyword and cat_id are never reassigned in this class, so every request sends empty strings
     * for both.
     */
    private String keyword = "";
    private String cat_id = "";
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    private CategoryInfoRecyclerAdapter recyclerAdapter;
    private CategoryInfoPresenter infoPresenter;
    /**
     * Read from the arguments in onCreate and compared with event.type in receiveEventBus.
     */
    private String type;

    /**
     * Puts type into the arguments bundle that onCreate reads back, so instances should be built
     * through this factory.
     */
    public static CategoryDianPuFragment getInstance(String type) {
        CategoryDianPuFragment fragment = new CategoryDianPuFragment();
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
        // Hidden at first; it only appears when a page-1 response comes back with an empty or null
        // list.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CategoryInfoRecyclerAdapter(getActivity());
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
                // Resetting to 1 makes onSuccess clear the adapter instead of appending to it.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back on failure, but not on
                // an empty page. The next load-more after an empty page asks for the page after it.
                page += 1;
                requestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping on SETTLING cancels any fling, so the list halts as soon as the finger
                // lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // The first load is sent before registering. Registering a sticky subscriber delivers any
        // pending CategoryAddEditEvent at once, which starts a second page-1 request if its type
        // matches.
        requestPage();
        EventBusUtils.register(this);
    }


    private void requestPage() {
        // Created lazily on the first request and reused for all later ones, with this fragment as
        // its callback.
        if (infoPresenter == null) {
            infoPresenter = new CategoryInfoPresenter(this);
        }
        // The key is fetched again from GetRd3KeyUtil on every request rather than cached.
        infoPresenter.getCategoryInfo(getActivity(), page, keyword, cat_id, GetRd3KeyUtil.getRd3Key(getActivity()));
    }


    @Override
    public void onSuccess(CategoryInfoBean bean) {
        // The indicators are stopped first, so every response ends the spinner, even a null one or
        // one with an error code.
        finishRefresh();
        if (bean == null) {
            return;
        }
        // A non-success code only stops the indicators; after a load-more the page stays advanced.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // For example, refresh sets page to 1 and the response replaces all rows, while a
            // load-more from page 2 sets page to 3 and the response is appended.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // The adapter is cleared before adding so that a refresh does not duplicate rows
                // already shown.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // Switches between the empty view and the list, depending on whether the first
                // page has rows.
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
                // An empty later page shows a toast and keeps the rows already loaded.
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
        // Steps back only a load-more: after loading page 3 fails, page returns to 2, while a
        // failed page-1 request leaves it at 1.
        if (page > 1) {
            page -= 1;
        }
    }


    private void finishRefresh() {
        // Both finish calls are made because the same callbacks serve pull-to-refresh and
        // load-more, and the request does not record which gesture started it.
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
        // Only events whose type equals this fragment's argument reload the list, and they restart
        // from page 1.
        if (type.equals(event.type)) {
            page = 1;
            requestPage();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event before unregistering stops it from being replayed to the next
        // subscriber that registers for CategoryAddEditEvent.
        EventBusUtils.removeStickyEvent(CategoryAddEditEvent.class);
        EventBusUtils.unregister(this);
    }
}
