/*
 * Lists the sub-categories under the category whose id arrives in the "cat_id" extra, one page at
 * a time with pull-to-refresh and load-more. Gestures set the page counter and call setReqestPage;
 * CategoryInfoPresenter answers through onSuccess, which fills the adapter, or onFail, which rolls
 * the counter back. The title-bar button opens AddClassifyNextActivity with that id as the parent.
 * The list reloads from page 1 when that screen returns result code 100, or when a
 * CategoryAddNextEditEvent arrives over EventBus, which is registered at the end of
 * initEventAndData and unregistered in onDestroy.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.adapter.CategoryJuiorInfoRecyclerAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryInfoPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddNextEditEvent;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryJuniorInfoActivity extends BaseTitleActivity implements ICategoryInfoModel {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Empty because the presenter is built on first use in setReqestPage.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category_junior_info;
    }

    private CategoryJuiorInfoRecyclerAdapter recyclerAdapter;
    private CategoryInfoPresenter infoPresenter;

    private View emptyView;
    /**
     * A 1-based page counter: refresh and reloads set it to 1, load-more raises it before the
     * request, and onFail lowers it after a failure.
     */
    private int page = 1;
    private String keyword = "";
    private String cat_id = "";

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent; the id goes both to the adapter
        // and into every request.
        cat_id = getIntent().getStringExtra("cat_id");
        setTitle("二级分类");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new CategoryJuiorInfoRecyclerAdapter(CategoryJuniorInfoActivity.this);
        recyclerAdapter.setCatId(cat_id);
        xrvContent.setAdapter(recyclerAdapter);

        //刷新头部
        SinaRefreshView headerView = new SinaRefreshView(CategoryJuniorInfoActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //是否启用上拉加载功能
        refresh.setEnableLoadmore(true);
        //是否启用下拉刷新功能
        refresh.setEnableRefresh(true);
        //刷新底部
        LoadingView mBottomView = new LoadingView(CategoryJuniorInfoActivity.this);
        refresh.setBottomView(mBottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Page is raised before the request; a failed load-more lowers it again in
                // onFail, an empty one does not.
                page++;
                setReqestPage();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }
        });

        // stopScroll on entering the settling state ends each fling, so the list moves only while
        // dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }

        });

        setReqestPage();

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        // Passes this list's category as parent_id; request code 100 pairs with the check in
        // onActivityResult.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("parent_id", cat_id);
                intent.setClass(CategoryJuniorInfoActivity.this, AddClassifyNextActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // Registration comes after the views and adapter are ready because a pending sticky event
        // is delivered at once and starts a request; together with the startup load, that can mean
        // two page-1 requests.
        EventBusUtils.register(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Creates the presenter on first use, then requests the current page with keyword, which stays
     * empty here, and the parent category id.
     */
    private void setReqestPage() {
        if (infoPresenter == null) infoPresenter = new CategoryInfoPresenter(this);
        infoPresenter.getCategoryInfo(this, page, keyword, cat_id, GetRd3KeyUtil.getRd3Key(CategoryJuniorInfoActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both the add screen's request code and result code 100; any other result,
        // including a cancel, leaves the list as it is.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void onSuccess(CategoryInfoBean bean) {
        // Stops both refresh indicators before any check, so they end even on a null bean or a
        // non-success code, and both of those leave the list untouched.
        finishRefresh();
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces all rows and toggles the empty view; for example, a refresh
            // returning zero items hides the list and shows the empty view.
            if (page == 1) {
                if (bean.data == null) return;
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
                if (bean.data == null) return;
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onFail() {
        // Never drops below 1: a failed load-more from page 2 goes back to 1, and a failed refresh
        // stays at 1.
        if (page > 1) page--;
        finishRefresh();
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered; any non-null event reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CategoryAddNextEditEvent event) {
        if(event == null) return;
        page = 1;
        setReqestPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps the next instance of this screen from reloading at
        // registration because of an old event.
        EventBusUtils.removeStickyEvent(CategoryAddNextEditEvent.class);
        EventBusUtils.unregister(this);
    }
}
