/*
 * Shows one list of settlement accounts to pick from. On setup it hides the search bar, the add
 * button and the empty view, gives the RecyclerView a linear PurchaseAccountRecyclerAdapter, and
 * sends one account request. That request goes through a lazily created PurchaseAccountPresenter,
 * which reports back to this activity through the IPurchaseAccountModel callbacks, and each
 * successful result is appended to the adapter. The pull-to-refresh listener resets or advances
 * the page counter before asking again, but refresh and load-more are both switched off here.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.adapter.PurchaseAccountRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IPurchaseAccountModel;
import com.tellarix.app.function.purchase.presenter.PurchaseAccountPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PureAccountListActivity extends BaseTitleActivity implements IPurchaseAccountModel {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Page counter: it starts at 1, a refresh sets it back to 1 and a load-more adds one.
     */
    private int page = 1;
    /**
     * Created on the first request rather than in createPresenter, then reused for every later
     * request.
     */
    private PurchaseAccountPresenter presenter;
    private PurchaseAccountRecyclerAdapter recyclerAdapter;
    private View emptyView;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_supplie_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择结算账户");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvAdd.setText("新增结算账户");

        tvAdd.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseAccountRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        //下拉刷新
        refresh.setMaxHeadHeight(0.3f);
        // Both gestures are disabled, so the refresh listener below only runs once either gesture
        // is enabled again.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ++page;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling leaves the list settling, it is stopped at once, so the list only
                // moves while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load comes after the adapter is attached, because onSuccess writes straight
        // into recyclerAdapter.
        setReqestPage();
    }

    private void setReqestPage() {
        if (presenter == null) {
            presenter = new PurchaseAccountPresenter(this);
        }
        // This activity is passed both to the presenter constructor and to the call, and the
        // response comes back through onSuccess or showError.
        presenter.getPureAccounts(this, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(PurchaseAccountBean bean) {
        if (bean == null) return;
        // A null bean or any code other than the success constant leaves the list unchanged, and
        // successful data is appended to what the adapter already holds, not swapped in for it.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            recyclerAdapter.addAllData(bean.data);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

}
