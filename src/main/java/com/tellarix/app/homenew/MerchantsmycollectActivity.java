/*
 * Lists the shops the user follows, one page at a time, using HomeIndexSearchPresenter. A pull to
 * refresh resets page to 1, and a load-more raises it before asking again. Replies arrive in
 * onSuccess(YunDianListBean): page 1 replaces the list and later pages are appended to it. Each
 * row's checked radio button sends a merchants_cloud_collect request with "0" and sets isAddFocus
 * first, so that the same callback can tell that reply apart and reload from page 1. onFail undoes
 * the page step.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only onFail and onSuccess(YunDianListBean) act; the other IndexSearchModel callbacks are left
 * empty here.
 */
public class MerchantsmycollectActivity extends BaseTitleActivity implements IndexSearchModel {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Shown only when the first page comes back with no rows, and hidden again on any non-empty
     * reply.
     */
    @BindView(R.id.empty_view)
    View view;
    /**
     * One-based page number shared by refresh, load-more, onFail and onSuccess.
     */
    private int page = 1;

    private YunDianAdapter yunDianAdapter;
    /**
     * Set by a row click and cleared in onSuccess(YunDianListBean), it makes the next list reply
     * count as the answer to the row request.
     */
    private boolean isAddFocus;
    private int selectPosition = -1;
    /**
     * Created lazily by requestPage; rows appear only after a reply to that request, so the row
     * click handler always finds it set.
     */
    private HomeIndexSearchPresenter indexSearchPresenter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的关注");
        setRefresh();
    }

    private void setRefresh() {
        // The adapter must exist before the first request, because onSuccess writes into it.
        setYunDianAdapter();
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
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the reply arrives; onFail moves it back on failure, but
                // nothing does on an empty page. So the next load-more then asks for the page
                // after that.
                page++;
                requestPage();
            }
        });
        // First load, with page still at 1.
        requestPage();
    }

    private void setYunDianAdapter() {
        yunDianAdapter = new YunDianAdapter(new ArrayList<>());
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        xrvContent.setAdapter(yunDianAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3), R.color.line_light_color));
        xrvContent.setNestedScrollingEnabled(false);
    }

    private void requestPage() {
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        // Sends the current page and the key from GetRd3KeyUtil; the result comes back through
        // onSuccess or onFail.
        indexSearchPresenter.merchants_cloud_mycollect_list(mContext, page, GetRd3KeyUtil.getRd3Key(mContext));

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchantcollectlist;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Undoes the load-more step, but never goes below 1: a failed page 3 sets page back to 2, and
     * a failed page 1 stays at 1.
     */
    @Override
    public void onFail() {
        if (page > 1) {
            page--;
        }
        // Stops both spinners so the layout can be pulled again.
        finishRefresh();
    }

    @Override
    public void onSuccess(GoodsListBean bean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean bean) {
        // answer to an unfollow request: reload the list from the first page
        if (isAddFocus) {
            isAddFocus = false;
            page = 1;
            requestPage();
            ToastUtil.showShortToast(bean.msg);
            return;
        }
        // Both spinners stop for any list reply; the unfollow branch above returns before this and
        // leaves that to the reload.
        finishRefresh();
        // A first page replaces the data, so a refresh does not stack rows on top of the old list.
        // If it is empty, the empty view replaces the list.
        if (page == 1) {
            yunDianAdapter.getData().clear();
            yunDianAdapter.notifyDataSetChanged();
            if (bean.data == null || bean.data.size() == 0) {
                view.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast; the rows already loaded stay visible.
            if (bean.data == null || bean.data.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        view.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        // Guards addData against a reply whose data is null.
        if (bean.data != null) {
            yunDianAdapter.addData(bean.data);
        }
    }

    private void finishRefresh() {
        // refresh is null after the view bindings are cleared, so a late reply does nothing here.
        if (refresh == null) {
            return;
        }
        refresh.finishLoadmore();
        refresh.finishRefreshing();
    }

    public class YunDianAdapter extends BaseQuickAdapter<YunDianListBean.DataBean, BaseViewHolder> {

        public YunDianAdapter(List<YunDianListBean.DataBean> data) {
            super(R.layout.item_yundian_list_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, YunDianListBean.DataBean item) {
            // The logo path from the item is joined to a fixed host before Glide loads it.
            GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + item.logo_thumb, holder.getView(R.id.iv_goods));
            holder.setText(R.id.tv_goods_name, item.shop_name)
                    .setText(R.id.order_num, "订单  " + item.order_num)
                    .setText(R.id.seg_name, "领域  " + item.seg_name)
                    .setText(R.id.city_name, "区域  " + item.city_name)
                    .setText(R.id.focus_number, "关注  " + item.focus_number)
                    .setText(R.id.company_desc, "店铺介绍  " + item.company_desc);
            RadioButton radioButton = holder.getView(R.id.is_focus);
            // Every row is drawn as followed, because this list holds only followed shops.
            radioButton.setChecked(true);
            holder.setOnClickListener(R.id.is_focus, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    isAddFocus = true;
                    // The position is read when the click happens, so it matches the row's current
                    // place in the list.
                    selectPosition = holder.getAdapterPosition();
                    // The reply reaches onSuccess(YunDianListBean) with isAddFocus already true,
                    // which reloads from page 1 and shows the reply's message.
                    indexSearchPresenter.merchants_cloud_collect(mContext, item.shop_id, "0", GetRd3KeyUtil.getRd3Key(mContext));
                }
            });

        }

    }

}
