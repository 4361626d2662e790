/*
 * Shows a paged list of administrator accounts with pull-to-refresh and load-more, requesting
 * pages through AdministratorPresenter and receiving results through the IAdministratorModel
 * callbacks it implements. A first-page result replaces the adapter's rows and switches between
 * the list and the empty view; later pages append. The shared page counter goes back to 1 on
 * refresh and when the add/edit screen returns result 100, rises on load more and drops on
 * failure. When the parent id passed in the intent is "0", a top-right button opens the add
 * screen, and tapping an item opens the same screen with that item's bean.
 */
package com.tellarix.app.mine.administrator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.administrator.adapter.AdministratorRecyclerAdapter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.administrator.view.AdministratorAddActivity;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class AdministratorListActivity extends BaseTitleActivity implements IAdministratorModel {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    private View emptyView;
    /**
     * 1-based page number sent with each request; page 1 means replace and any higher page means
     * append.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    private AdministratorRecyclerAdapter recyclerAdapter;
    private AdministratorPresenter presenter;
    private String keyword = "";
    private String yuntong_parent_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("管理员");
        // May be null if the extra is absent; the "0".equals check below handles null without
        // throwing.
        yuntong_parent_id = getIntent().getStringExtra("yuntong_parent_id");
        emptyView = findViewById(R.id.empty_view);
        // The empty view stays hidden until a first-page result proves the list is empty.
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AdministratorRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new AdministratorRecyclerAdapter.onItemClick() {
            @Override
            public void itemClick(AdministratorItemBean administratorItemBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", administratorItemBean);
                // Request code 100 pairs with the check in onActivityResult, so saving an edit
                // reloads from page 1.
                gotoActivity(AdministratorAddActivity.class, bundle, 100);
            }
        });
        SinaRefreshView refreshView = new SinaRefreshView(this);
        refreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(refreshView);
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
                // The page is raised before the request and is lowered in onFail but not on an
                // empty result, so after an empty page the next load more asks for the page after.
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the scroll as soon as it starts settling ends every fling, so the list
                // moves only while dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //正在滑动,赶紧结束掉
                    xrvContent.stopScroll();
                }
            }
        });
        // The first page is requested right away, with page still 1.
        setReqestPage();

        //若是总号，则显示右上角
        if ("0".equals(yuntong_parent_id)) {
            // The text is cleared because the add button is shown only through its background
            // icon.
            mTvRight.setText("");
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(AdministratorListActivity.this, AdministratorAddActivity.class);
                    startActivityForResult(intent, 100);
                }
            });
        }
    }

    /**
     * 接口请求
     */
    private void setReqestPage() {
        // The presenter is created on the first request, since createPresenter sets nothing up.
        if (presenter == null) {
            presenter = new AdministratorPresenter(this);
        }
        presenter.getAdministratorInfo(this, page, keyword, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onCommonSuccess(CommonSuccessIdListBean commonSuccessIdListBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(AdministratorBean administratorBean) {
        // Both spinners stop before any early return, so a null or failed result never leaves them
        // running.
        finishRefresh();
        if (administratorBean == null) {
            return;
        }
        // A non-success code leaves the rows and the tips text as they were.
        if (administratorBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // A first page with null data returns before clearing, so the old rows stay on
                // screen.
                if (administratorBean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(administratorBean.data.list);
                if (administratorBean.data.list == null || administratorBean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (administratorBean.data == null) {
                    return;
                } else if (administratorBean.data.list == null || administratorBean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(administratorBean.data.list);
            }
            // map is read without a null check, so a success response that reaches here must carry
            // it.
            int yunguanjia_accountnum = administratorBean.map.yunguanjia_accountnum;
            int chil_yuntong_user_num = administratorBean.map.chil_yuntong_user_num;
            int no_use_num = administratorBean.map.no_use_num;
            tips_tv.setVisibility(View.VISIBLE);
            // With 5 accounts bought, 3 added and 2 left, the text reports 5, 3 and 2 in that
            // order.
            tips_tv.setText("当前商户下购买" + administratorBean.map.yunguanjia_accountnum + "个子账户，已添加" + administratorBean.map.chil_yuntong_user_num + "个，还可以添加" + administratorBean.map.no_use_num + "个");
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // page never drops below 1; if loading page 3 fails, page returns to 2 so the next load
        // more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onAddDataList(AdminAddOrEditBean administratorItemBean) {

    }

    private void finishRefresh() {
        // The bound layout may already be gone when a late callback arrives, so it is checked
        // before use.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request and result code must be 100; any other return from the add screen leaves
        // the list as it is.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
