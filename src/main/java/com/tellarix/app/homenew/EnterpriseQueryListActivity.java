/*
 * Lists the companies that match the filters passed in as intent extras, fetched page by page
 * through YunDianDetailsPresenter, which reports back through the YunDianDetailModel callbacks.
 * Pulling down sets page to 1 and pulling up adds one. Both then call getData, which always sends
 * the same stored filters with the current page. onSuccess(MerchantsanalyseBean) replaces the rows
 * for page 1 and appends them for later pages, then switches between the list and the empty view.
 * showError stops the spinners and steps page back, so the page that failed is asked for again on
 * the next pull-up.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.model.YunDianDetailModel;
import com.tellarix.app.homenew.presenter.YunDianDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业查询结果: the companies found with the filters of EnterpriseQueryActivity (keyword, region,
 * search scope, company type), a page of 15 at a time.
 */
public class EnterpriseQueryListActivity extends BaseTitleActivity implements YunDianDetailModel {

    private TwinklingRefreshLayout refresh;
    private RecyclerView xrv_content;
    private View empty_view;
    private CompanyAdapter adapter;
    private YunDianDetailsPresenter presenter;

    private String keyword, province, city, district, search_scope, company_type;
    /**
     * A 1-based page number that is changed before getData runs, so the request and the answer
     * handlers both read the page that was asked for.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_query_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("企业查询");
        Bundle bundle = getIntent().getExtras();
        // Without extras every filter stays null and is sent as null.
        if (bundle != null) {
            keyword = bundle.getString("keyword");
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            search_scope = bundle.getString("search_scope");
            company_type = bundle.getString("company_type");
        }
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        xrv_content = (RecyclerView) findViewById(R.id.xrv_content);
        empty_view = findViewById(R.id.empty_view);
        // Hidden until the first answer decides whether there is anything to show.
        empty_view.setVisibility(View.GONE);

        adapter = new CompanyAdapter(new ArrayList<MerchantsanalyseBean.DataBean.ListBean>());
        xrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        xrv_content.setAdapter(adapter);

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Back to page 1, so onSuccess clears the old rows instead of appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request is sent; showError steps it back if the request
                // fails.
                page++;
                getData();
            }
        });
        // Must exist before the first getData call below; the refresh listener only fires on a
        // user gesture, after this method has returned.
        presenter = new YunDianDetailsPresenter(this);
        getData();
    }

    private void getData() {
        // The list only opens after the agreement was accepted on the query screen.
        presenter.index_company_search(mContext, keyword, province, city, district, search_scope, company_type, "1",
                page, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(MerchantsanalyseBean bean) {
        // Both are ended because the answer does not say which gesture, if any, started the
        // request; the first load started neither.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (bean == null || bean.data == null) {
            return;
        }
        // Page 1 replaces the rows. For example, after paging to 3, a pull-down sets page 1, and
        // the rows of all three pages are dropped before the new first page is added.
        if (page == 1) {
            adapter.getData().clear();
        } else if (bean.data.list == null || bean.data.list.size() == 0) {
            showToast("暂无更多数据");
            return;
        }
        // A first page with a null list leaves the adapter empty, so the empty view shows below.
        if (bean.data.list != null) {
            adapter.addData(bean.data.list);
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the empty view and the list is visible, decided by the row count after
        // the change.
        empty_view.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        xrv_content.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    public class CompanyAdapter extends BaseQuickAdapter<MerchantsanalyseBean.DataBean.ListBean, BaseViewHolder> {

        public CompanyAdapter(List<MerchantsanalyseBean.DataBean.ListBean> data) {
            super(R.layout.item_enterprise_query, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantsanalyseBean.DataBean.ListBean item) {
            // Each row shows the company name as given and the other three fields after their
            // Chinese labels.
            helper.setText(R.id.company_name, item.company_name)
                    .setText(R.id.legal_person, "法定代表人：" + item.legal_person)
                    .setText(R.id.establish_date, "成立日期：" + item.establish_date)
                    .setText(R.id.address, "地址：" + item.address);
        }
    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {

    }

    @Override
    public void onSuccess(NoviceDetailsBean bean) {

    }

    @Override
    public void onSuccess(NoviceSearchBean bean) {

    }

    @Override
    public void onSuccess(LingJianListBean bean) {

    }

    @Override
    public void onSuccess(CustomerBean bean) {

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
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // Undoes the page++ of a failed pull-up. For example, a failed request for page 3 leaves
        // page at 2, so the next pull-up asks for 3 again; page 1 is never stepped below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
