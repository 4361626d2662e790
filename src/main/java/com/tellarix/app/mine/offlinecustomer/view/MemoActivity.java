/*
 * Sets up a screen titled 备忘录 that shows a vertical list backed by MemoRecyclerAdapter inside a
 * TwinklingRefreshLayout with refresh and load-more enabled. onCreate binds the view fields
 * through ButterKnife. initEventAndData then sets the title and configures the list, the refresh
 * header and footer, and a scroll listener that stops flings.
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
import com.tellarix.app.mine.offlinecustomer.adapter.MemoRecyclerAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class MemoActivity extends BaseTitleActivity {
    private int page = 1;
    /**
     * Found by the empty_view id, which is separate from the ll_empty view bound below.
     * findViewById gives null if the layout lacks that id.
     */
    private View emptyView;
    private MemoRecyclerAdapter memoRecyclerAdapter;

    @Override
    protected void initEventAndData() {
        this.setTitle("备忘录");
        emptyView = findViewById(R.id.empty_view);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        memoRecyclerAdapter = new MemoRecyclerAdapter(this);
        xrvContent.setAdapter(memoRecyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(MemoActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        // Both gesture callbacks are empty, so pulling down or up does not reload the adapter.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        // When scrolling enters the SETTLING state after a fling, it is stopped at once, so the
        // list never keeps gliding after the finger lifts.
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
        // EquipmentListActivity uses the same layout, so removing or renaming an id bound here
        // breaks both screens.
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
     * Package-private visibility lets MemoActivity_ViewBinding assign these fields from the same
     * package.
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
        // The returned Unbinder is discarded, so nothing here calls unbind to clear these fields.
        ButterKnife.bind(this);
    }
}
