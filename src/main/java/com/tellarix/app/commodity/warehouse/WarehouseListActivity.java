/*
 * Shows a paged list of warehouses with pull-to-refresh and load more, and guards adding and
 * editing with CheckAuth calls on navName. Every request goes through setReqestPage with the
 * shared page field. WarehousePresenter answers in onSuccess(WarehouseBean), which replaces the
 * list on page 1, appends on later pages and steps page back when a later page fails or brings
 * nothing. Add and edit open WarehouseAddActivity with request 100, and a result of 100 from it
 * reloads from page 1. The adapter also gets the auth value from each successful reply.
 */
package com.tellarix.app.commodity.warehouse;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.adapter.WarehouseListRecyclerAdapter;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.commodity.warehouse.view.WarehouseAddActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class WarehouseListActivity extends BaseTitleActivity implements IWarehouseModel {

    /**
     * Looked up with findViewById rather than bound, and hidden until a first page comes back
     * empty.
     */
    private View emptyView;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    private WarehousePresenter warehousePresenter;
    private WarehouseListRecyclerAdapter recyclerAdapter;
    private int page = 1;
    private boolean choose = false;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Key passed to every CheckAuth call here; edit passes 1 with it and both add paths pass 5.
     */
    private String navName="warehouse_manage";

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
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        setTitle("仓库列表");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new WarehouseListRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new WarehouseListRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {
                // The edit screen opens only when CheckAuth calls back onSuccess, and it receives
                // the row's id as warehouse_id.
                CheckAuth(navName ,1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", id);
                        intent.setClass(mContext, WarehouseAddActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });

            }
        });
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //下拉刷新与加载更多
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so onSuccess replaces the rows; load more raises page
                // and onSuccess appends to the list or rolls the page back.
                page = 1;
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
                //当状态是惯性滑动时停止RecyclerView的滚动。
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        //新增仓库
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check and target as moveClick, so this button and moveClick open the
                // same add screen under the same permission.
                CheckAuth(navName ,5, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        Intent intent = new Intent();
                        intent.setClass(WarehouseListActivity.this, WarehouseAddActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });

            }
        });
        // Loads page 1 only after the adapter and all listeners are in place.
        setReqestPage();
        setMove(ivMove);
    }

    @Override
    public void moveClick() {
        super.moveClick();
        CheckAuth(navName ,5, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                Intent intent = new Intent();
                intent.setClass(WarehouseListActivity.this, WarehouseAddActivity.class);
                startActivityForResult(intent, 100);
            }
        });

    }

    private void setReqestPage() {
        if (warehousePresenter == null) {
            warehousePresenter = new WarehousePresenter(this);
        }
        warehousePresenter.getWarehouseInfo(this, page, "0", GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected void createPresenter() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: every launch here uses request 100, and only a result of 100
        // from WarehouseAddActivity reloads page 1.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        // The refresh animations are stopped first, so they end on every reply path, the early
        // returns included.
        finishRefresh();
        if (bean == null) {
            // A null reply on a later page undoes the increment; for example, page 3 returns to 2
            // so the next load more retries 3.
            if (page > 1) {
                page--;
            }
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                if (page > 1) {
                    page--;
                }
                return;
            }
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Page 1 replaces the adapter's data entirely, which is how refresh and the reload
                // after an add or edit drop stale rows.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);

                // An empty first page hides the list and shows the empty view. On later pages an
                // empty result shows a toast and steps page back, so the next load-more asks for
                // the same page again.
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
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    page--;
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
            // Reached for page 1 and for non-empty later pages, so the adapter holds the auth
            // value from the latest such reply.
            recyclerAdapter.setAuth(bean.data.auth);
        } else if (page > 1) {
            page--;
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
