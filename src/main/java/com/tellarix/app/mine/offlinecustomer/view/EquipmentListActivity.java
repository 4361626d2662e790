/*
 * Shows a vertical list backed by EquipmentRecyclerAdapter inside a TwinklingRefreshLayout that
 * has pull-to-refresh and load-more turned on. ButterKnife fills the three view fields in
 * onCreate. initEventAndData sets up the list, the refresh header and footer, and a scroll
 * listener that cancels flings. The screen reuses the activity_memo layout.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.mine.offlinecustomer.adapter.EquipmentRecyclerAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 设备管理列表
 */
public class EquipmentListActivity extends BaseTitleActivity {
    private int page = 1;
    /**
     * Looked up by R.id.empty_view, which is a different id from the ll_empty view bound below.
     * findViewById returns null if the layout has no such id.
     */
    private View emptyView;
    private EquipmentRecyclerAdapter memoRecyclerAdapter;

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);

        // LinearLayoutManager defaults to vertical orientation, so items stack top to bottom.
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        memoRecyclerAdapter = new EquipmentRecyclerAdapter(this);
        xrvContent.setAdapter(memoRecyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(EquipmentListActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        // Both callbacks are empty, so a refresh or load-more gesture changes nothing in the
        // adapter.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        // When a fling hands off to settling, stopScroll ends it immediately. The list therefore
        // moves only while the finger drags and has no momentum after release.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING){
                    //执行我们的操作，让recyclerView停止滑动
                    xrvContent.stopScroll();
                }
            }
        });

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected int getLayout() {
        // This layout is shared with MemoActivity, so the xrv_content, ll_empty and refresh ids
        // bound below must stay in it.
        return R.layout.activity_memo;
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
    protected void createPresenter() {

    }

    /**
     * The fields are package-private so that EquipmentListActivity_ViewBinding, in the same
     * package, can assign them directly.
     */
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view for the annotated ids. The Unbinder it returns
        // is not kept here.
        ButterKnife.bind(this);
    }
}
