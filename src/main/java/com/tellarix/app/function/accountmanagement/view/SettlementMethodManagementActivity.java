/*
 * Shows the settlement methods in a pull-to-refresh list and lets the user add new ones. On start
 * and on each pull-down, setReqestPage asks the presenter for the account type list. onSuccess
 * then replaces the adapter's rows and switches between the list and an empty view. Both the
 * title-bar add button and the floating move button open AddSettlementMethodActivity with request
 * code 100, and a returned result code of 100 reloads the list. The remaining interface callbacks
 * are left empty.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.adapter.AccountManagementRecyclerAdapter;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class SettlementMethodManagementActivity extends BaseTitleActivity implements IAccountManagementModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    private AccountManagementPresenter presenter;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    TextView tv_zt;
    private View emptyView;
    private AccountManagementRecyclerAdapter recyclerAdapter;

    public static void start(Context context, Intent intent) {
        // Reuses the caller's intent, so any extras it carries reach the activity; only its target
        // class is overwritten.
        intent.setClass(context, SettlementMethodManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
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
        setTitle("结算方式");
        emptyView = findViewById(R.id.empty_view);
        // Starts hidden; onSuccess chooses between the empty view and the list once data arrives.
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AccountManagementRecyclerAdapter(this);
        recyclerAdapter.setType(1);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView loadingView1 = new SinaRefreshView(this);
        loadingView1.setArrowResource(R.drawable.icon_fold);

        refresh.setHeaderView(loadingView1);
        // Only pull-down refresh is enabled, because the request carries no page argument and
        // returns the whole list at once; onLoadMore is therefore empty.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);

        setMove(ivMove);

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
                // State 2 is RecyclerView's settling state, so a fling is stopped as soon as the
                // finger lifts and the list never coasts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Initial load; pull-to-refresh and the result handler reuse the same call.
        setReqestPage();
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        // The right title button shows only an add icon as its background, with its text cleared.
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettlementMethodManagementActivity.this, AddSettlementMethodActivity.class);
                // Request code 100 is matched in onActivityResult to reload the list.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(SettlementMethodManagementActivity.this, AddSettlementMethodActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Creates the presenter lazily on first use, since createPresenter is empty, then requests the
     * type list with a key from GetRd3KeyUtil; the answer arrives in
     * onSuccess(AccountManagementBean).
     */
    private void setReqestPage() {
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        presenter.account_type_list(this, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(AccountManagementBean bean) {
        // Stops the refresh spinner before any early return, so a null or unsuccessful response
        // still ends the pull-down animation.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                // A success with no data keeps the rows that were shown before.
                return;
            }
            // Replaces rather than appends, so repeated refreshes never duplicate rows. For
            // example, three returned methods give three rows and hide the empty view, while zero
            // shows the empty view.
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data);
            if (bean.data == null || bean.data.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * refresh becomes null once the view binding is cleared, hence the check.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100 for a reload; any other result,
        // such as a cancel, leaves the list as it is.
        if (requestCode == 100 && resultCode == 100) {
            setReqestPage();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

    }

    @Override
    public void onSuccess(WarehouseBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(IncomeListBean bean) {

    }

    @Override
    public void onSuccess(MerchantsunitBean bean) {

    }
}
