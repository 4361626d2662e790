/*
 * Shows a list returned by a presenter and filters it before display. initEventAndData reads an
 * integer "type" extra and hides the search bar, add button and empty view. It then sets up the
 * list and refresh layout and issues the first request. The type picks which of three presenter
 * calls runs. Results come back through onSuccess, which drops entries whose state is "0" and
 * hands the rest to the adapter.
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

public class PurchaseAccountListActivity extends BaseTitleActivity implements IPurchaseAccountModel {

    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private PurchaseAccountRecyclerAdapter recyclerAdapter;
    private View emptyView;

    private int page = 1;
    private PurchaseAccountPresenter presenter;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private int type = 0;

    @Override
    protected void initEventAndData() {
        setTitle("选择结算账户");
        // When the extra is missing this is 0, which falls through to the getOfflineSuppliers
        // branch in setReqestPage.
        type = getIntent().getIntExtra("type", 0);

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        tvAdd.setText("新增结算账户");
        tvAdd.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseAccountRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        // Both pull actions are switched off. The listener below resets page to 1 on refresh and
        // advances it on load-more, and either way it reissues the request through setReqestPage.
        refresh.setMaxHeadHeight(0.3f);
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
                page++;
                setReqestPage();
            }
        });


        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) //惯性滚动时立即停止
                    xrvContent.stopScroll();
            }
        });

        setReqestPage();
    }


    /**
     * The presenter is created lazily on the first call, because createPresenter is empty. Type 1
     * and type 2 each pick their own list call, and any other value fetches offline suppliers.
     * Every branch passes this activity and the key from GetRd3KeyUtil.
     */
    private void setReqestPage() {
        if (presenter == null)
            presenter = new PurchaseAccountPresenter(this);
        if (type == 1)
            presenter.Otherincreturnaccount_list(this, GetRd3KeyUtil.getRd3Key(this));
        else if (type == 2)
            presenter.Otherexpreturnaccount_list(this, GetRd3KeyUtil.getRd3Key(this));
        else
            presenter.getOfflineSuppliers(this, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_supplie_list;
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
    public void onSuccess(PurchaseAccountBean bean) {
        if (bean == null)
            return;
        // Only a success code is handled. Any other code, like a null bean, leaves the list
        // unchanged and shows no message.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Removing at i shifts later entries left, so i is stepped back to recheck the same
            // slot. For example, states "1","0","0","1" have index 1 removed twice, leaving
            // "1","1". bean.data itself is changed in place before it reaches the adapter.
            for (int i = 0; i < bean.data.size(); i++) {
                if ("0".equals(bean.data.get(i).state)) {
                    bean.data.remove(i);
                    i--;
                }
            }
            recyclerAdapter.addAllData(bean.data);
        }
    }
}
