/*
 * Shows the merchant's account list fetched through YuKeAccountPresenter, with pull-down refresh,
 * an add button in the title bar and an optional choose mode. initEventAndData reads the
 * "isChoose" extra and wires up the adapter, refresh layout, scroll listener and title button,
 * then loads through setReqestPage. Results come back through the IYuKeAccountModel callbacks:
 * onSuccess replaces the list and fills the tips line from bean.map, and both onSuccess and onFail
 * stop the refresh animation. Coming back from the add/edit screen with result code 100 reloads
 * the list.
 */
package com.tellarix.app.mine.yukeaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.yukeaccount.adapter.YuKeAccountRecyclerAdapter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.mine.yukeaccount.view.YuKeAccountAddEditActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;

public class YuKeAccountActivity extends BaseTitleActivity implements IYuKeAccountModel {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    private View emptyView;

    private int page = 1;
    private YuKeAccountPresenter keAccountPresenter;
    private YuKeAccountRecyclerAdapter recyclerAdapter;
    /**
     * True when the caller asked for choose mode: tapping a row then returns its bean, and the
     * list is requested without paging.
     */
    private boolean isChoose = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("业务员账号");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a caller that passes no flag
            // gets normal browse mode.
            isChoose = bundle.getBoolean("isChoose");
        }
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new YuKeAccountRecyclerAdapter(YuKeAccountActivity.this);
        recyclerAdapter.setChoose(isChoose);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new YuKeAccountRecyclerAdapter.onItemClick() {
            @Override
            public void onItemClick(int position) {
                //选择模式下返回所选账号
                if (isChoose){
                    Intent intent = new Intent();
                    // The cast throws ClassCastException if the adapter's item type is not
                    // Serializable; the caller reads the item back from the "bean" extra.
                    intent.putExtra("bean",(Serializable) recyclerAdapter.getData().get(position));
                    // Result code 100, not RESULT_OK, is what callers must test for. It is the
                    // same value this screen checks in onActivityResult for the add/edit screen.
                    setResult(100,intent);
                    finish();
                }
            }
        });
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Only pull-down refresh is enabled, so the list reloads through onRefresh.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list halts when the finger
                // lifts instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load. The refresh header is not shown for it, and onSuccess/onFail still call
        // finishRefreshing, which the layout has to tolerate.
        setReqestPage();

        mTvRight.setVisibility(View.VISIBLE);
        // Clears the text so only the add icon set as the background shows on the title button.
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YuKeAccountActivity.this, YuKeAccountAddEditActivity.class);
                // Request code 100 is matched in onActivityResult to trigger a reload.
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Creates the presenter lazily on the first call and reuses it. It picks the request by
     * isChoose, passing the key from GetRd3KeyUtil in both cases, and answers asynchronously
     * through onSuccess or onFail.
     */
    private void setReqestPage() {
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(this);
        }
        if (isChoose){
            //选择的时候是不分页面
            keAccountPresenter.yunke_user_list_all(YuKeAccountActivity.this, GetRd3KeyUtil.getRd3Key(mContext));
        }else {
            keAccountPresenter.getYuKeAccountInfo(YuKeAccountActivity.this, GetRd3KeyUtil.getRd3Key(YuKeAccountActivity.this));
        }
    }

    @Override
    public void onSuccess(YuKeAccountBean bean) {
        // Called first so the refresh indicator stops even when the bean is null or its code is
        // not a success.
        finishRersh();
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (recyclerAdapter != null) {
                // Clears before adding, so each load replaces the rows rather than appending to
                // them.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data);
            }
            int yunguanjia_yunke_num = bean.map.yunguanjia_yunke_num;
            int chil_yunke_user_num = bean.map.chil_yunke_user_num;
            int no_use_num = bean.map.no_use_num;
            tips_tv.setVisibility(View.VISIBLE);
            // For example, map counts 5, 3 and 2 produce "当前商户下购买5个子账户，已添加3个，还可以添加2个".
            tips_tv.setText("当前商户下购买" + bean.map.yunguanjia_yunke_num + "个子账户，已添加" + bean.map.chil_yunke_user_num + "个，还可以添加" + bean.map.no_use_num + "个");

        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onFail() {
        // On failure only the indicator stops, and the rows from the last successful load stay
        // visible.
        finishRersh();
    }

    private void finishRersh() {
        if (refresh != null)
            refresh.finishRefreshing();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 100.
        if (requestCode == 100 && resultCode == 100) {
            setReqestPage();
        }
    }
}
