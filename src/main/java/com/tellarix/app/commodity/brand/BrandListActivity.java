/*
 * Shows a paged, searchable list of brands and reloads it after a successful return from the brand
 * add screen. The activity keeps two pieces of state, page and keyword, and every request goes
 * through setReqestPage, which passes both to a BrandPresenter built on first use.
 * Pull-to-refresh, a submitted search and a successful return from the add screen each reset page
 * to 1, while load-more raises it by one. Results come back through the IBrandModel callbacks:
 * onSuccess(BrandBean) replaces the rows for page 1 and appends them otherwise, and onFail rolls
 * back a load-more page. Both callbacks first close the spinners.
 */
package com.tellarix.app.commodity.brand;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.brand.adapter.BrandListRecyclerAdapter;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.commodity.brand.presenter.BrandPresenter;
import com.tellarix.app.commodity.brand.view.BrandAddActivity;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class BrandListActivity extends BaseActivity implements IBrandModel {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private BrandListRecyclerAdapter recyclerAdapter;
    /**
     * Holds the 1-based page number that the next request will ask for.
     */
    private int page = 1;
    private BrandPresenter brandPresenter;
    private View emptyView;
    /**
     * The keyword is sent with every request. It stays empty until a search is submitted, and
     * refresh and load-more keep whatever value it then holds.
     */
    private String keyword = "";

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_list;
    }

    /**
     * Left empty because setReqestPage creates the presenter on first use instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The empty view stays hidden until a page-1 result decides between it and the list.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new BrandListRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and keeps the current keyword.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. On failure onFail rolls it back, so the
                // next load-more asks for the same page again.
                page += 1;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling leaves the list in SETTLING state, stopScroll halts it at once, so
                // the list only moves while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load requests page 1 with the empty keyword.
        setReqestPage();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置搜索框搜索按钮的点击监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否点击 搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(v);
                    String editTxtContent = EditTextUtil.getEditTxtContent(etSearch);
                    // The submitted text replaces the keyword, and page resets so the new results
                    // replace the old rows instead of being appended.
                    keyword = editTxtContent;
                    page = 1;
                    setReqestPage();
                }
                return false;
            }
        });

    }

    /*获取品牌数据
     * */
    private void setReqestPage() {
        // The presenter is built once and reused for every later request.
        if (brandPresenter == null) {
            brandPresenter = new BrandPresenter(this);
        }
        // Each request carries the current page, the keyword and the value from
        // GetRd3KeyUtil.getRd3Key.
        brandPresenter.getBrandInfo(this, page, keyword, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_add:
                // When SystemUtil.isFastDoubleClick() returns true, the tap is ignored and no
                // second add screen is opened.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, BrandAddActivity.class);
                // Request code 100 is matched in onActivityResult to trigger a reload.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /*
     *返回页面刷新数据
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when both the request code and the result code are 100, so any
        // other result leaves the list as it is. The reload fetches page 1 with the current
        // keyword.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    /**
     * Required by IBrandModel; this screen ignores the callback.
     */
    @Override
    public void onSuccess(BrandDetailsBean bean) {
    }

    /*获取上传图片成功
     * */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {

    }

    /*获取品牌数据失败
     * */
    @Override
    public void onFail() {
/*
关闭上拉加载,下拉刷新*/
        finishRefresh();
        // This undoes the increment from load-more. For example, a failed request for page 4 sets
        // page back to 3, so the next load-more asks for page 4 again. A failed page-1 request
        // leaves page at 1.
        if (page > 1) {
            page -= 1;
        }
    }

    /*获取品牌数据成功
     * */
    @Override
    public void onSuccess(BrandBean successBean) {
/*
关闭上拉加载,下拉刷新*/
        finishRefresh();
        // The spinners are already closed, so a null result just ends here and the current rows
        // stay on screen.
        if (successBean == null) {
            return;
        }
        // A code other than Constants.RESULT_CODE_SUCCESS is dropped without any message.
        if (successBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // When data is null the old rows stay and the empty-view state is not changed.
                if (successBean.data == null) {
                    return;
                }
                // Clearing before adding makes page 1 a full replacement, which refresh, search
                // and the reload after adding rely on.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(successBean.data.list);
                // A null or zero-size list shows the empty view and hides the list.
                if (successBean != null && successBean.data != null && successBean.data.list != null && successBean.data.list.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }


            } else {
                if (successBean.data == null) {
                    return;
                }
                // A later page with rows is appended; an empty or null list shows a short toast
                // instead. The page is not rolled back in that case. For example, an empty page 4
                // leaves page at 4, so the next load-more requests page 5.
                if (successBean != null && successBean.data != null && successBean.data.list != null && successBean.data.list.size() != 0) {

                    recyclerAdapter.addAllData(successBean.data.list);
                } else {
                    ToastUtil.shortShow(this, "暂无更多数据");
                }
            }


        }
    }

    /*
    关闭上拉加载,下拉刷新*/
    private void finishRefresh() {
        // Both the load-more and the refresh spinners are finished, because the callbacks do not
        // know which gesture started the request.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
