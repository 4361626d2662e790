/*
 * Shows a paged list of source bills for one customer and returns the ones the user checks to the
 * calling screen. The intent supplies customer_id, a type of 0, 1 or 2 that selects both the
 * presenter request and the button label, and an optional list of items to pre-check.
 * Pull-to-refresh resets page to 1, and load-more asks for the next page; the presenter answers
 * through onSuccess or onFail. The bottom button returns the checked items under "list" with
 * result code 100, and the title's right button toggles select-all.
 */
package com.tellarix.app.function.receipt.view;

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
import com.tellarix.app.function.receipt.adapter.ChooiceBillRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.model.IReceiptChooiceBillModel;
import com.tellarix.app.function.receipt.presenter.ReceiptChooiceBillPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.List;

/**
 * 选择源单
 */
public class ChooiceBillActivity extends BaseTitleActivity implements IReceiptChooiceBillModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_qutuihuo)
    TextView tvQutuihuo;

    /**
     * Created lazily by setReqestPage; createPresenter leaves it unset.
     */
    private ReceiptChooiceBillPresenter billPresenter;
    private String id;
    /**
     * One-based page number that is sent with each request; onSuccess uses the value 1 to decide
     * between replacing and appending items.
     */
    private int page = 1;
    /**
     * Marks a request started by load-more, so onFail rolls back only pages that were raised by
     * load-more and never a refresh.
     */
    private boolean loadingMore = false;
    private String customer_id;
    private ChooiceBillRecyclerAdapter recyclerAdapter;
    /**
     * Items to pre-check; the value is null when the caller passes no "list" extra.
     */
    private List<ReceiptChooiceBillItemBean> selectList;
    private View emptyView;
    /**
     * 0 when the extra is absent, which falls through to the getReceiptChooiceBill request.
     */
    private int type = 0;
    /**
     * Tracks which way the select-all button toggles next.
     */
    private boolean isCheck = false;

    @Override
    protected void initEventAndData() {
        setTitle("选择源单");
        customer_id = getIntent().getStringExtra("customer_id");
        type = getIntent().getIntExtra("type", 0);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvQutuihuo.setText("生成收款单");

        // Unchecked cast from the serialized extra; the caller must put a List of
        // ReceiptChooiceBillItemBean there, or a later use fails with ClassCastException.
        selectList = (List<ReceiptChooiceBillItemBean>) getIntent().getSerializableExtra("list");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooiceBillRecyclerAdapter(this);
        recyclerAdapter.setType(type);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Page is raised before the request; onFail lowers it again if the request fails.
                page++;
                loadingMore = true;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list as soon as it starts settling cancels every fling, so the list
                // moves only while the finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Loads page 1 once on open; the listeners above handle later reloads.
        setReqestPage();
        tvQutuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ReceiptChooiceBillItemBean> checkList = recyclerAdapter.getCheckList();
                // Both a null list and an empty list only show a toast and keep the screen open.
                if (checkList == null || checkList.size() == 0) {
                    ToastUtil.shortShow(ChooiceBillActivity.this, "请选择源单");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) checkList);
                // The caller must check for result code 100 to read the "list" extra.
                setResult(100, intent);
                finish();
            }
        });


        // Replaces the default label set earlier, so type 0 keeps that default.
        if (type == 1) {
            tvQutuihuo.setText("生成收款退款单");
        } else if (type == 2) {
            tvQutuihuo.setText("生成付款退款单");
        }

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("全选");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all passes the adapter its current data list, which marks every loaded
                // item; pressing the button again clears all checks.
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
     * Each call sends the current page to one of three presenter requests chosen by type, with the
     * same customer_id and key. The presenter is created on the first call only, and later calls
     * reuse it.
     */
    private void setReqestPage() {
        if (billPresenter == null) {
            billPresenter = new ReceiptChooiceBillPresenter(this);
        }
        if (type == 1) {
            billPresenter.ReceiptreturnList(this, page, customer_id, GetRd3KeyUtil.getRd3Key(this));
        } else if (type == 2) {
            billPresenter.Paymentslipreturnnew_receipt_list(this, page, customer_id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            billPresenter.getReceiptChooiceBill(this, page, customer_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: on load-more, page goes from 2 to 3; if that request fails, page drops back to
        // 2, so the next load-more asks for 3 again. A failed refresh leaves page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptChooiceBillBean bean) {
        // Ends both spinners and clears loadingMore before any early return, so a null bean or a
        // null data field never leaves the layout stuck loading.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // Any other result code leaves the list as it is, with no message.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces all items. The empty view swaps in when the fetched list is null or
            // empty, and the list shows again once items arrive.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // Pre-checks are applied again after each page-1 reload, so a refresh restores the
                // caller's selection.
                if (selectList != null) {
                    recyclerAdapter.setChiceList(selectList);
                }
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null) {
                    return;
                }
                // On a later page an empty result shows a toast and keeps the items already
                // loaded.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }


    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    protected void createPresenter() {

    }

    /**
     * Ends both the header and footer animations, so one call covers whichever gesture started the
     * request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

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
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected int getLayout() {
        // This layout must contain xrv_content, refresh and tv_qutuihuo for the bindings, and also
        // empty_view, which initEventAndData looks up by hand.
        return R.layout.activity_purchase_sales_return;
    }
}
