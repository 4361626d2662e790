/*
 * Shows a paged list of lower-level platform entries for the one category whose cat_id arrives in
 * the launching intent, inside a pull-to-refresh layout. Pulling down resets page to 1 and pulling
 * up advances it; both paths go through setReqestPage, which creates the presenter on first use
 * and requests that page. The presenter reports back through onSuccess or onFail, and both first
 * stop the refresh animations. Page 1 replaces the adapter contents and switches between the list
 * and the empty view, while later pages append. A failed load steps page back so the next pull-up
 * asks for the same page again.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.adapter.CategoryJuiorPinTaiInfoRecyclerAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryPinTaiInfoPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Function:  商品分类   下级分类平台列表页面
 */
public class CategoryJuniorPinTaiInfoActivity extends BaseTitleActivity implements ICategoryInfoModel {

    /**
     * 1-based page number shared by the refresh listener, setReqestPage and both result callbacks;
     * onSuccess reads it to choose between replacing and appending.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Hidden at start-up; only a successful page-1 result with no items makes it visible.
     */
    private View emptyView;
    private String keyword = "";

    private CategoryJuiorPinTaiInfoRecyclerAdapter recyclerAdapter;
    private String cat_id = "";
    private String cat_name;
    private CategoryPinTaiInfoPresenter infoPresenter;

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Replaces the "" default with the intent extra, which is the category id sent with every
        // request.
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        setTitle("下级分类");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new CategoryJuiorPinTaiInfoRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        // Header pull and footer pull only change page and then share the same request path.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page += 1;
                setReqestPage();
            }
        });
        // Halts a fling as soon as it starts settling, so the list moves only while the finger is
        // dragging it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load uses page 1, the value the field starts with.
        setReqestPage();

    }

    /**
     * The presenter is created once and reused for every page; the third argument is always sent
     * as an empty string.
     */
    private void setReqestPage() {
        if (infoPresenter == null) {
            infoPresenter = new CategoryPinTaiInfoPresenter(this);
        }
        infoPresenter.getCategoryInfo(this, page, "", cat_id, GetRd3KeyUtil.getRd3Key(this));

    }




    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category_junior_info;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    public void onSuccess(CategoryInfoBean fragmentAllBean) {
        finishRefresh();

        // A null response only ends the animations; the list and the empty view keep their current
        // state.
        if (fragmentAllBean == null) {
            return;
        }
        if (fragmentAllBean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces the list. For example, a page-1 result with zero items clears the
            // adapter, shows the empty view and hides the list.
            if (page == 1) {
                if (fragmentAllBean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(fragmentAllBean.data.list);
                if (fragmentAllBean.data.list != null && fragmentAllBean.data.list.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }
            } else {
                // Later pages append. A page with no items leaves the list unchanged and shows the
                // "暂无更多数据" toast.
                if (fragmentAllBean.data == null) {
                    return;
                } else {
                    if (fragmentAllBean.data.list != null && fragmentAllBean.data.list.size() != 0) {
                        recyclerAdapter.addAllData(fragmentAllBean.data.list);
                    } else {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    }

                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: loading page 3 fails, so page returns to 2 and the next pull-up requests 3
        // again. A failure on page 1 leaves page at 1.
        if (page > 1) {
            page -= 1;
        }
    }

    /**
     * Stops both the header and the footer animation, whichever one started the load; the null
     * check covers a view that is no longer bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();

        }
    }
}
