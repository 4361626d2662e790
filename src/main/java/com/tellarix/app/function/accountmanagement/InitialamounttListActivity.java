/*
 * Shows a refreshable list of account initial-amount entries and lets the user add new ones.
 * setReqestPage asks an AccountManagementPresenter for the data and passes the activity itself as
 * the callback. onSuccess(AccountManagementBean) then replaces the adapter contents and switches
 * between the list and the empty view. The list loads once on start, on each pull-down refresh,
 * and when AddInitalActivity comes back with result code 100. Both the title-bar button and the
 * move icon open that screen with request code 100.
 */
package com.tellarix.app.function.accountmanagement;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.adapter.InItimounttRecyclerAdapter;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.function.accountmanagement.view.AddInitalActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class InitialamounttListActivity extends BaseTitleActivity implements IAccountManagementModel {
    @BindView(R.id.ll_)             LinearLayout         ll_;
    @BindView(R.id.xrv_content)     RecyclerView         xrvContent;
    @BindView(R.id.refresh)         TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)         ImageView            ivMove;
    /**
     * Created on the first load and reused for every later one, because createPresenter does
     * nothing.
     */
    private   AccountManagementPresenter presenter;
    private   InItimounttRecyclerAdapter recyclerAdapter;
    /**
     * Shown in place of the list only when a successful reply carries an empty data list. It is
     * hidden at start so it does not appear before the first reply arrives.
     */
    private   View                       emptyView;
    private   String                     goods_sn = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    @Override
    protected void initEventAndData() {
        setTitle("账户初始数据");
        setMove(ivMove);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InItimounttRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        // Only pull-down refresh is active, because load-more is switched off just above. A full
        // reload is therefore the only way the rows change.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The value 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling stops as soon as
                // the finger lifts instead of coasting on.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load runs here, after the adapter and the refresh listener are in place, so
        // the reply has a list to fill.
        setReqestPage();
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(InitialamounttListActivity.this, AddInitalActivity.class);
                // Request code 100 is matched in onActivityResult, which reloads the list after an
                // add.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void moveClick() {
        // Opens the same add screen as the title-bar button, after the base class runs its own
        // handling.
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(this, AddInitalActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    //接口请求
    private void setReqestPage() {
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        // The key from GetRd3KeyUtil is fetched again on every call rather than kept in a field.
        String rd3Key = GetRd3KeyUtil.getRd3Key(this);
        presenter.account_init_management(this, rd3Key);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean entity) {

    }

    @Override
    public void onSuccess(AccountManagementBean entity) {
        // Stops the refresh animation before any early return, so a null or failed reply never
        // leaves the spinner running.
        finishRefresh();
        if (entity == null) {
            return;
        }

        if (entity.code == Constants.RESULT_CODE_SUCCESS) {
            // A success reply without data returns before anything is cleared, so the rows already
            // shown stay on screen.
            if (entity.data == null) {
                return;
            }
            // The previous rows are dropped before the new ones are added, so each reload shows
            // only this reply's data.
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(entity.data);
            // A list of size 0 shows the empty view and hides the RecyclerView. One or more rows
            // reverses that.
            if (entity.data == null || entity.data.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(IncomeListBean entity) {

    }

    @Override
    public void onSuccess(MerchantsunitBean entity) {

    }

    /**
     * Both finish calls are made because either gesture may be in progress. The null check covers
     * a reply that arrives after unbind has set refresh to null.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. A cancelled add screen, or one that finishes with any other
        // code, does not trigger a reload.
        if (requestCode == 100 && resultCode == 100) {
            setReqestPage();
        }
    }
}
