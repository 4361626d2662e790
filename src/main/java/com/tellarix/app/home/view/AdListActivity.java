/*
 * Shows a paged list of announcements with pull-to-refresh and load-more. The page field holds the
 * page last requested: a pull resets it to 1, a load-more raises it, and setRequestPage sends that
 * page through one lazily created AdListPresenter. Results come back in onSuccess, which replaces
 * the adapter contents for page 1 and appends for later pages. Failures come back in onFail, which
 * steps the page back. Both callbacks stop the refresh and load-more indicators first.
 */
package com.tellarix.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.home.adapter.AdListAdapter;
import com.tellarix.app.home.bean.AdListBean;
import com.tellarix.app.home.model.IAdListModel;
import com.tellarix.app.home.presenter.AdListPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class AdListActivity extends BaseTitleActivity implements IAdListModel {
    /**
     * 1-based number of the most recently requested page; onSuccess reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private AdListAdapter adListAdapter;
    /**
     * Placeholder shown in place of the list when page 1 comes back with no items.
     */
    private View emptyView;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ad_list;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AdListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        setTitle("公告列表");
        emptyView = findViewById(R.id.empty_view);
        // Hidden at start and only shown once page 1 proves empty.
        emptyView.setVisibility(View.GONE);
        adListAdapter = new AdListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        xrvContent.setLayoutManager(layoutManager);
        xrvContent.setAdapter(adListAdapter);


        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);//设置下拉箭头
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);//设置是否可以加载
        refresh.setEnableRefresh(true);

        LoadingView loadView = new LoadingView(this);
        refresh.setBottomView(loadView);


        // Loads page 1 as soon as the screen opens, before any pull gesture.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter instead of appending to it.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request; onFail rolls it back on failure,
                // but an empty result keeps it, so the next load-more skips ahead past that page.
                page++;
                setRequestPage();
            }

        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView's settling state, so a fling stops as soon as the finger
                // lifts while dragging still scrolls normally.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }


        });
    }
    private AdListPresenter adListPresenter;
    /**
     * Builds the presenter on first use and reuses it afterwards; each call requests whatever
     * value page holds at that moment.
     */
    private void setRequestPage() {
        //网络请求页面的入口
        if (adListPresenter == null) {
            adListPresenter = new AdListPresenter(this);
        }
        adListPresenter.getAdListInfo(mContext, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(AdListBean adListBean) {
        // Called before the checks so the indicators stop even when the response is discarded.
        finishRefresh();
        if (adListBean == null || adListBean.getData() == null) {
            return;
        }
        // A non-success code is dropped silently, with no toast and no change to the list.
        if (adListBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        AdListBean.DataBean dataBean = adListBean.getData();
        // Page 1 toggles the empty view and replaces the list; a later page with no items only
        // shows a toast and leaves the list as it was.
        if (page == 1) {
            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
            // deleteAllData runs even when page 1 is empty, so a pull that returns nothing clears
            // the old rows.
            adListAdapter.deleteAllData();
            adListAdapter.addAllData(dataBean.getList());
        } else {
            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                ToastUtil.shortShow(this, "暂无更多数据");
            } else {
                adListAdapter.addAllData(dataBean.getList());
            }
        }
    }

    @Override
    public void onFail() {
        // Example: a load-more from page 2 sets page to 3; if it fails, page drops back to 2, so
        // the next load-more asks for 3 again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    @Override
    public void showError(String msg) {
    }

    private void finishRefresh() {
        // refresh is a bound field and is checked for null before both indicators are stopped.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }
}
