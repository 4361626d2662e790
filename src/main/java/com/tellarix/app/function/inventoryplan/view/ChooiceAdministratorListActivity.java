/*
 * Loads the usable administrators page by page into a list for picking one. Refresh and load-more
 * adjust the page and call setReqestPage, whose response arrives in onSuccess(AdministratorBean)
 * or onFail. The other IAdministratorModel callbacks are left empty. Row handling lives in
 * ChooiceAdministratorRecyclerAdapter, which receives only the data lists from here.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.inventoryplan.adapter.ChooiceAdministratorRecyclerAdapter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 选择计划盘点人：可用管理员列表，点击一行以结果码 100 带回 "bean"
 */
public class ChooiceAdministratorListActivity extends BaseTitleActivity implements IAdministratorModel {
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    /**
     * 1-based page number shared by the refresh listener, setReqestPage and the callbacks.
     */
    private int page = 1;
    /**
     * Assigned only here, so every request sends an empty keyword.
     */
    private String keyword = "";
    private ChooiceAdministratorRecyclerAdapter recyclerAdapter;
    private AdministratorPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择管理员");
        xrvContent = (RecyclerView) findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooiceAdministratorRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView refreshView = new SinaRefreshView(this);
        refreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(refreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setBottomView(new LoadingView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });
        setReqestPage();
    }

    private void setReqestPage() {
        // Created on the first request and reused afterwards.
        if (presenter == null) {
            presenter = new AdministratorPresenter(this);
        }
        // Only the page and keyword are sent; no page size is passed.
        presenter.getAdministratorInfoUsable(this, page, keyword, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(AdministratorBean administratorBean) {
        finishRefresh();
        // A null bean or data, or a non-success code, ends the request without touching the list
        // or rolling the page back.
        if (administratorBean == null || administratorBean.code != Constants.RESULT_CODE_SUCCESS
                || administratorBean.data == null) {
            return;
        }
        // Page 1 empties the adapter before adding so a refresh replaces the rows. It decides the
        // empty view from this page alone.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(administratorBean.data.list);
            boolean empty = administratorBean.data.list == null || administratorBean.data.list.size() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            xrvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (administratorBean.data.list == null || administratorBean.data.list.size() == 0) {
            ToastUtil.shortShow(this, "暂无更多数据");
        } else {
            recyclerAdapter.addAllData(administratorBean.data.list);
        }
    }

    private void finishRefresh() {
        // refresh is null until initEventAndData looks it up, so the calls are skipped before
        // then.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a failed load-more to page 3 goes back to 2, so a retry asks for 3 again.
        if (page > 1) page--;
    }

    @Override
    public void onAddDataList(AdminAddOrEditBean addOrEditBean) {
    }

    @Override
    public void onCommonSuccess(CommonSuccessIdListBean bean) {
    }

    @Override
    protected void createPresenter() {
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
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
