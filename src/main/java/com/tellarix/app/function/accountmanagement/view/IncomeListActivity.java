/*
 * Shows a paged, pull-to-refresh list of types for one of three kinds, chosen by the "type" extra.
 * Type 1 and type 2 each get their own title and presenter call, and any other value falls to the
 * third kind. The shared page counter drives the flow: a refresh resets it to 1, a load-more
 * raises it, showError steps it back, and setReqestPage sends a request for the current page
 * through a presenter created on first use. onSuccess(IncomeListBean) replaces the adapter
 * contents when the page is 1, appends otherwise, and switches between the list and the empty
 * view. Both the title add button and moveClick open AddSettlementMethodActivity with request code
 * 100, and a result code of 100 reloads from page 1.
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

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.adapter.IncomeRecyclerAdapter;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class IncomeListActivity extends BaseTitleActivity implements IAccountManagementModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * The page numbers start at 1. This page is the one that setReqestPage requests and that
     * onSuccess checks to decide between replacing and appending.
     */
    int page = 1;
    private AccountManagementPresenter presenter;
    private View emptyView;
    private IncomeRecyclerAdapter recyclerAdapter;
    public static void start(Context context, Intent extras) {
        extras.setClass(context, IncomeListActivity.class);
        context.startActivity(extras);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_offline_suppliers;
    }

    /**
     * When the extra is absent it defaults to 0, and 0 or any value other than 1 or 2 gets the
     * third title and the third request.
     */
    int type;//1,收入，2，支出，3，出库
    private boolean isChoose = false;
    /**
     * Only type 2 requests send this keyword. It is blanked below unless the screen was opened
     * with isChoose set.
     */
    private String keywords = "手续费";
    @Override
    protected void initEventAndData()
    {

        type = getIntent().getIntExtra("type", 0);
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        if (!isChoose) {
            keywords = "";
        }
        if (type == 1) {
            setTitle("收入类型");
        } else if (type == 2) {
            setTitle("支出类型");
        } else {
            setTitle("出库类型");
        }
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // The adapter receives the type and the choose flag here, before the first request, so
        // every row it draws uses them.
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new IncomeRecyclerAdapter(this);
        recyclerAdapter.setType(type);
        recyclerAdapter.setChoose(isChoose);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        setMove(ivMove);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // A pull-down always starts again from the first page. onSuccess then clears the
                // old rows before it adds the new ones.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request; showError puts it back if the
                // request fails, but not if it returns nothing.
                page++;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as a fling starts settling, the list is stopped, so it halts when the
                // finger lifts instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                {
                    xrvContent.stopScroll();
                }
            }
        });

        // Loads page 1 as soon as the screen is set up.
        setReqestPage();

        // The base class's right-hand title view is turned into an icon-only add button.
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.setClass(IncomeListActivity.this, AddSettlementMethodActivity.class);
                // Request code 100 must match the check in onActivityResult, or the list will not
                // reload after an add.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void createPresenter()
    {

    }
    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(IncomeListActivity.this, AddSettlementMethodActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode()
    {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition()
    {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight)
    {

    }

    @Override
    public void showError(String msg)
    {
        // Undoes the increment from a failed load-more. For example, a load-more moves the page
        // from 2 to 3, the request fails, and the page goes back to 2 so that the next load-more
        // asks for 3 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        // Stops both the header and the footer animation, because the caller cannot tell which of
        // them started the request.
        finishRefresh();
    }
    private void setReqestPage() {
        // createPresenter is empty, so the presenter is built here on first use with this activity
        // as its callback.
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        // Type 1 and type 2 have their own endpoints, and every other type uses the third. Each
        // call passes the current page.
        if (type == 1) {
            presenter.IncTypeinc_type_list(this, GetRd3KeyUtil.getRd3Key(this), page);
        } else if (type == 2) {
            presenter.ExpTypeexp_type_list(this, GetRd3KeyUtil.getRd3Key(this), keywords, page);
        } else {
            presenter.outstorage_type_list(this, GetRd3KeyUtil.getRd3Key(this), page);
        }
    }

    @Override
    public void onSuccess(AccountManagementBean bean)
    {

    }

    @Override
    public void onSuccess(IncomeListBean bean)
    {
        // Runs before any check, so the spinner stops even when the response is null, has no data,
        // or has a failure code.
        finishRefresh();
        if (bean == null) {
            return;
        }
        // With any other code the list and the page counter are left as they were.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // On page 1 the old rows are dropped. For example, after three pages have been loaded,
            // a pull-down resets the page to 1 and the list then holds only the fresh first page.
            if (page == 1) {
                recyclerAdapter.deleteAllData();
            }
            if (bean.data.list.size() > 0) {
                recyclerAdapter.addAllData(bean.data.list);
            }
            // The empty view depends on the adapter's total item count, not on this response. An
            // empty later page therefore keeps the rows already loaded visible.
            if (recyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }
    }
    private void finishRefresh() {
        // The refresh view can be null if the bindings have been cleared, for instance when a
        // response arrives late.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
    @Override
    public void onSuccess(MerchantsunitBean bean)
    {

    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, final View view, final int mLayoutResId)
    {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100. Any other result leaves the list
        // untouched.
        if (requestCode == 100 && resultCode == 100) {
            // This reloads from page 1, so the list is replaced and includes the new item.
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean)
    {

    }

    @Override
    public void onSuccess(WarehouseBean bean)
    {
    }
}
