/*
 * Shows a paged list of source bills for the customer id passed in the intent, lets the user check
 * some and returns them to the caller. initEventAndData reads the customer id and any earlier
 * selection, sets up the adapter, pull-to-refresh and the two buttons, then requests page 1.
 * Refresh and load-more both go through setReqestPage, and the results arrive in the
 * IReceiptChooiceBillModel callbacks onSuccess and onFail. The shared page and loadingMore fields
 * decide whether a result replaces the list, appends to it, or rolls the page back. The bottom
 * button returns the checked items with result code 100, and the right title button toggles
 * select-all.
 */
package com.tellarix.app.function.paybill.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.paybill.adapter.ChooicePayBillRecyclerAdapter;
import com.tellarix.app.function.paybill.presenter.PayChooiceBillPresenter;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.model.IReceiptChooiceBillModel;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.List;

/**
 * 选择对应的源单
 */
public class PayChooiceBillActivity extends BaseTitleActivity implements IReceiptChooiceBillModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_qutuihuo)
    TextView tvQutuihuo;

    private ChooicePayBillRecyclerAdapter recyclerAdapter;
    /**
     * 1-based; a result for page 1 replaces the list, any higher page appends to it.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its result; onFail uses it to tell a failed
     * load-more from a failed refresh.
     */
    private boolean loadingMore = false;
    private PayChooiceBillPresenter billPresenter;
    /**
     * Select-all toggle state; decides what the right title button does and which label it shows
     * next.
     */
    private boolean isCheck = false;
    private String customer_id;
    private View emptyView;
    private String id;
    /**
     * Earlier picks passed in under "list"; they are reapplied to the adapter on every page-1
     * reload so those rows stay checked.
     */
    private List<ReceiptChooiceBillItemBean> selectList;//选择的回显

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_sales_return;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择源单");
        customer_id = getIntent().getStringExtra("customer_id");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvQutuihuo.setText("生成付款单");

        // Null when the caller passes no list, in which case no rows start checked.
        selectList = (List<ReceiptChooiceBillItemBean>) getIntent().getSerializableExtra("list");

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooicePayBillRecyclerAdapter(this);
        if (selectList != null) {
            recyclerAdapter.setChiceList(selectList);
        }
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView views = new LoadingView(this);
        refresh.setBottomView(views);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear and repopulate the list instead of
                // appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the result arrives; onFail rolls it back, so the
                // next load-more asks for the failed page again.
                page++;
                loadingMore = true;
                setReqestPage();
            }
        });
        //惯性滑动时立即停止滚动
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
        tvQutuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty check list stops with a toast. Otherwise the cast to
                // Serializable only succeeds if the adapter returns a serializable List
                // implementation such as ArrayList.
                List<ReceiptChooiceBillItemBean> list = recyclerAdapter.getCheckList();
                if (list == null || list.size() == 0) {
                    ToastUtil.shortShow(PayChooiceBillActivity.this, "请选择源单");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) list);
                // Result code 100 and extra key "list" are what the caller reads; it is the same
                // key this activity reads its earlier selection from.
                setResult(100, intent);
                finish();
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("全选");

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting clears the adapter's checked list; selecting passes the adapter's
                // current data list as the chosen list.
                if (isCheck) {
                    mTvRight.setText("全选");
                    recyclerAdapter.cleanCheIdList();
                    isCheck = false;
                } else {
                    mTvRight.setText("全不选");
                    recyclerAdapter.setChiceList(recyclerAdapter.getDataList());
                    isCheck = true;
                }
            }
        });
    }

    /**
     * Creates the presenter on first use and reuses it; each request sends the current page, the
     * customer id and the key from GetRd3KeyUtil.
     */
    private void setReqestPage() {
        if (null == billPresenter) {
            billPresenter = new PayChooiceBillPresenter(this);
        }
        billPresenter.getReceiptChooiceBill(this, page, customer_id, GetRd3KeyUtil.getRd3Key(this));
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
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * A failed load-more steps page back but never below 1, e.g. page 3 fails and becomes 2. A
     * failed refresh leaves page at 1 and the shown list untouched.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptChooiceBillBean bean) {
        // Both indicators stop before any check, so the early returns never leave a spinner
        // running. A null bean, a non-success code or null data changes nothing.
        finishRefresh();
        loadingMore = false;
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // The earlier selection is reapplied after clearing and before adding rows. An empty
            // first page hides the list and shows the empty view; any rows reverse that.
            if (page == 1) {
                if (bean.data == null) return;
                recyclerAdapter.deleteAllData();
                if (selectList != null) {
                    recyclerAdapter.setChiceList(selectList);
                }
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
                // An empty later page only shows a toast and page stays incremented. For example,
                // if page 3 comes back empty, the next load-more requests page 4.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    /**
     * Checks refresh for null so a result arriving after the bound views are cleared does not
     * crash. It ends both the load-more and the pull-down indicator, whichever one was active.
     */
    private void finishRefresh() {
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
