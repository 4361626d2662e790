/*
 * Shows a paged, pull-to-refresh list of bills and lets the user tick some of them and return the
 * ticked ones. The request filters and any already chosen items come from the launching intent.
 * setReqestPage sends the current page through a lazily created presenter, which reports back
 * through onSuccess or onFail. Page 1 replaces the list and re-applies the preselected items, and
 * later pages append to it. The save control returns the ticked items with result code 100, and
 * the title-bar right text toggles selecting every loaded item.
 */
package com.tellarix.app.function.verificationsheet.view;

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
import com.tellarix.app.function.verificationsheet.presenter.VerificationChooiceBillPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.List;

/**
 * 核销单-选择源单
 */
public class VerificationChooiceBillActivity extends BaseTitleActivity implements IReceiptChooiceBillModel {


    @BindView(R.id.tv_qutuihuo)
    TextView tvQutuihuo;
    private VerificationChooiceBillPresenter billPresenter;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private ChooiceBillRecyclerAdapter recyclerAdapter;
    /**
     * Page to request next; 1 means a refresh that replaces the list, and anything larger appends
     * to it.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding, so onFail knows whether to step page
     * back.
     */
    private boolean loadingMore = false;
    private View emptyView;
    private String customer_id;
    private String offline_id;
    private String mode;
    private String type;
    private boolean isCheck = false;
    /**
     * Items the caller passed in as already chosen; null when the intent has no list.
     */
    private List<ReceiptChooiceBillItemBean> selectList;

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_sales_return;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择源单");
        customer_id = getIntent().getStringExtra("customer_id");
        offline_id = getIntent().getStringExtra("offline_id");
        mode = getIntent().getStringExtra("mode");
        type = getIntent().getStringExtra("type");
        // Missing extras become empty strings, so requests never send null for these four filters.
        if (mode == null) {
            mode = "";
        }
        if (type == null) {
            type = "";
        }
        if (offline_id == null) {
            offline_id = "";
        }
        if (customer_id == null) {
            customer_id = "";
        }

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvQutuihuo.setText("保存");
        // Unchecked cast: a non-List extra throws ClassCastException here, while the element type
        // is not checked.
        selectList = (List<ReceiptChooiceBillItemBean>) getIntent().getSerializableExtra("list");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooiceBillRecyclerAdapter(this);
        // Ticks the caller's items before any page loads; onSuccess re-applies them on every
        // page-1 load after clearing the adapter.
        if (selectList != null) recyclerAdapter.setChiceList(selectList);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page moves forward before the request, for example from 2 to 3, and onFail moves
                // it back to 2 if that request fails.
                page++;
                loadingMore = true;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list as soon as it starts settling cancels fling momentum, so the
                // list moves only while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        setReqestPage();
        tvQutuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs at least one ticked item; otherwise a toast is shown and the
                // activity stays open.
                List<ReceiptChooiceBillItemBean> checkList = recyclerAdapter.getCheckList();
                if (checkList == null || checkList.size() == 0) {
                    ToastUtil.shortShow(VerificationChooiceBillActivity.this, "请选择源单");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) checkList);
                // The result code is 100 rather than RESULT_OK, so the caller must test for 100 to
                // read the list extra.
                setResult(100, intent);
                finish();
            }
        });
        setSelectAll();
    }

    private void setSelectAll() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("全选");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCheck follows only this toggle, flipping on each tap; ticking single rows does
                // not change it.
                if (isCheck) {
                    mTvRight.setText("全选");
                    recyclerAdapter.cleanCheIdList();
                    isCheck = false;
                } else {
                    mTvRight.setText("全不选");
                    // Ticks only what is loaded now; items from pages loaded afterwards are not
                    // ticked by this tap.
                    recyclerAdapter.setChiceList(recyclerAdapter.getDataList());
                    isCheck = true;
                }
            }
        });
    }

    private void setReqestPage() {
        // The presenter is built on the first request, which is why createPresenter is empty.
        if (billPresenter == null) billPresenter = new VerificationChooiceBillPresenter(this);
        billPresenter.getVerificationChooiceChooiceBill(this, page, offline_id, customer_id, type, mode, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {
        // Both refresh indicators stop even when a request fails. A failed load-more steps page
        // back, so the next load-more asks for the same page.
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptChooiceBillBean bean) {
        // The indicators stop and loadingMore clears before any check, so a null bean or a
        // non-success code still ends the spinner and leaves page unchanged.
        finishRefresh();
        loadingMore = false;
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // When page-1 data is null the old list stays as it was; otherwise the list is
            // rebuilt, and the empty view shows when no items came back.
            if (page == 1) {
                if (bean.data == null) return;
                recyclerAdapter.deleteAllData();
                //设置已选源单
                if (selectList != null) recyclerAdapter.setChiceList(selectList);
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
                // An empty later page only shows a toast and keeps page advanced; for example, an
                // empty page 3 makes the next load-more ask for page 4.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    private void finishRefresh() {
        // Skips stopping the indicators when the bound refresh layout field is null.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
