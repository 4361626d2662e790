/*
 * Shows a paged, searchable list of offline suppliers and lets the user add a new supplier whose
 * details are returned to the calling screen. Every UI event (first load, pull-to-refresh,
 * load-more, search button, keyboard search action) first adjusts the shared page and keyword
 * fields and then calls setRequestPage. The presenter answers through the IOfflineSupplierModel
 * callbacks, which end the refresh animations and either replace or extend the adapter's data. The
 * loadingMore flag links a load-more request to its failure callback so that the page counter can
 * be rolled back.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.function.purchase.adapter.PurchaseSupplieRecyclerAdapter;
import com.tellarix.app.function.purchase.presenter.PurchaseSuppliersPresenter;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IOfflineSupplierModel;
import com.tellarix.app.mine.offlineorder.view.AddSuppliersActivity;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 选择供应商
 */
public class PurchaseSupplieChooseListActivity extends BaseTitleActivity implements IOfflineSupplierModel {

    @BindView(R.id.et_content)
    SearchEditText mEtSearch;
    @BindView(R.id.tv_serach)
    TextView mTvSearch;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Created lazily in setRequestPage rather than in createPresenter, which does nothing here.
     */
    private PurchaseSuppliersPresenter presenter;
    private PurchaseSupplieRecyclerAdapter recyclerAdapter;
    private View emptyView;
    /**
     * 1-based page number sent with each request; 1 means the adapter is reset, and higher values
     * append.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending; both result callbacks clear it.
     */
    private boolean loadingMore = false;
    /**
     * Sent with every request, including refresh and load-more, so paging stays within the last
     * search.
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
        return R.layout.activity_purchase_supplie_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择供应商");
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a first-page response arrives with an empty list.
        emptyView.setVisibility(View.GONE);

        //adapter
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseSupplieRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        //refrush view
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // Initial load: page 1 with an empty keyword.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which replaces the list in
                // onSuccess.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFail steps it
                // back.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list while it settles removes fling momentum, so the list halts as
                // soon as the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滑动时停止
                    xrvContent.stopScroll();
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PurchaseSupplieChooseListActivity.this, AddSuppliersActivity.class);
                // Request code 100 is matched in onActivityResult to catch the supplier created on
                // that screen.
                startActivityForResult(intent, 100);
            }
        });

        //搜索监听
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // The keyword is stored before the empty check, so an empty search still clears
                // the keyword used by later refresh and load-more requests.
                keyword = EditTextUtil.getEditTxtContent(mEtSearch);
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.shortShow(mContext, "请输入搜索内容");
                    return;
                }
                page = 1;
                setRequestPage();
            }
        });
        //输入监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = EditTextUtil.getEditTxtContent(mEtSearch);
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.shortShow(mContext, "请输入搜索内容");
                        // Returning false on an empty query leaves the editor action unconsumed
                        // and the keyboard open.
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);
                    page = 1;
                    setRequestPage();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100; any other result, such as a
        // cancel, leaves this screen open.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            OfflineSupplierItemBean bean = new OfflineSupplierItemBean();
            bean.offline_id = data.getStringExtra("id");
            bean.offline_name = data.getStringExtra("name");
            bean.offline_tel = data.getStringExtra("phone");
            // The add screen returns no address, so the bean is given an empty string rather than
            // null.
            bean.address = "";

            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // Forwards the new supplier to this screen's caller under the extra "bean" with result
            // code 100, then closes, so the caller gets it without another pick from the list.
            setResult(100, intent);
            finish();
        }
    }

    /**
     * Single entry point for all requests; it reads the current page and keyword fields at call
     * time, so callers must set them first.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new PurchaseSuppliersPresenter(this);
        }
        presenter.getOfflineSuppliers(this, keyword, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(ChooseSupplierListBean bean) {

    }

    @Override
    public void onFail() {
        finishRefresh();
        // Rolls back only a failed load-more. For example, page 2 fails and the counter returns to
        // 1, so the next load-more asks for 2 again. A failed refresh or search keeps page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(OfflineSupplierBean bean) {
        finishRefresh();
        // Cleared before the null and code checks, so a response with no usable data still ends
        // the load-more state.
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code == (Constants.RESULT_CODE_SUCCESS)) {

            // Page 1 replaces the whole list and toggles the empty view; later pages only append.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Old rows are cleared before the new rows are added, so refreshing or searching
                // never mixes results.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);

                if (bean.data.list == null || bean.data.list.size() == 0) {   //是否显示空数据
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
                // An empty later page adds nothing and shows a toast; the page counter stays
                // advanced.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }


        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Both the header and footer animations are stopped on every response, because either one may
     * have started the request. The null check covers callbacks that arrive when the bound view is
     * not available.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }
}
