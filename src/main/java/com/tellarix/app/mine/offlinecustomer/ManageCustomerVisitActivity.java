/*
 * Shows one customer's visit records in a paged list that supports pull-to-refresh and load-more.
 * initEventAndData reads the customer id from the intent, builds the adapter and the refresh
 * wiring, then asks OfflineCustomerPresenter for page 1. Results come back through the
 * IOfflineCustomerModel callbacks, but only the EquipmentDetailsBean success and onFail do
 * anything. The shared page field decides whether a response replaces the list or is appended to
 * it. Each visit row nests a four-column image grid, and tapping an image opens a zoom viewer with
 * all of that row's image urls.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemNewBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageCustomerVisitActivity extends BaseTitleActivity implements IOfflineCustomerModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Taken from the intent extra "id" and sent unchanged with every page request.
     */
    private String customer_id;
    /**
     * One-based page number. Refresh resets it to 1, load-more raises it before the request, and
     * onFail lowers it again when it is above 1.
     */
    private int page = 1;
    private OfflineCustomerPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    private VisitListAdapter recyclerAdapter;
    private View emptyView;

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
        return R.layout.activity_manage_visit;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected void initEventAndData() {
        customer_id = getIntent().getStringExtra("id");
        setTitle("拜访记录");
        // The adapter and empty view must exist before any response is handled, because onSuccess
        // writes into both of them.
        this.setAdapter();
        this.setOnFresh();
        this.setReqestPage();

    }

    private void setAdapter() {
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a page-1 response arrives with no rows.
        emptyView.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerAdapter = new VisitListAdapter(new ArrayList<>());
        xrvContent.setLayoutManager(linearLayoutManager);
        xrvContent.setAdapter(recyclerAdapter);
        // The 5dp gap is converted to pixels for the current screen before it is given to the
        // divider.
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.bg_color));

    }


    private void setOnFresh() {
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
                // Going back to page 1 makes onSuccess clear the list and replace it, instead of
                // appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The increment happens before the request. If page goes from 3 to 4 and the call
                // fails, onFail sets it back to 3, so the next load-more asks for 4 again.
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Halt any fling as soon as the list starts settling
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    private void setReqestPage() {
        // The presenter is created on the first request and then reused, because createPresenter
        // does nothing here.
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        // Each call sends the current page, the customer id and a key from GetRd3KeyUtil. The
        // answer arrives in onSuccess(EquipmentDetailsBean) or in onFail.
        presenter.offline_memorandum_line_list(this, page, customer_id, GetRd3KeyUtil.getRd3Key(this));

    }


    @Override
    protected void createPresenter() {
    }

    @Override
    public void showError(String msg) {
    }


    @Override
    public void onSuccess(OfflineCustomerBean offlineCustomerBean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean chooseSupplierNewListBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {


    }

    @Override
    public void onSuccess(AddMemorAndTypeBean addMemorAndTypeBean) {

    }

    /**
     * A failed request stops the spinners; the rows already shown stay, and page gives back any
     * increment made for load-more.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(EquipmentDetailsBean equipmentDetailsBean) {
        // Spinners are stopped before the early returns below, so a response with null data still
        // ends the refresh and load-more animations.
        finishRefresh();
        if (page == 1) {
            // A page-1 response with no data object leaves the earlier rows and the view
            // visibility as they were.
            if (equipmentDetailsBean.data == null) {
                return;
            }
            // The old rows are cleared before the new ones are added, so a refresh never shows
            // items from an earlier fetch.
            recyclerAdapter.getData().clear();
            if (equipmentDetailsBean.data.list != null) {
                recyclerAdapter.addData(equipmentDetailsBean.data.list);
            }
            recyclerAdapter.notifyDataSetChanged();
            // When page 1 is empty, the list is swapped for the empty view. When page 1 has rows,
            // the swap is undone.
            if (equipmentDetailsBean.data.list == null || equipmentDetailsBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (equipmentDetailsBean.data == null) {
                return;
            }
            // An empty later page only shows a toast. Page keeps its raised value, because only
            // onFail lowers it.
            if (equipmentDetailsBean.data.list == null || equipmentDetailsBean.data.list.size() == 0) {
                showToast("暂无更多数据");
            } else {
                recyclerAdapter.addData(equipmentDetailsBean.data.list);
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    private void finishRefresh() {
        // Guarded so a null bound layout does not throw when a callback arrives.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(ConstactListBean constactListBean) {

    }

    @Override
    public void onSuccess(DelteContactBean delte) {

    }

    /**
     * Binds each visit record: add_date, content and add_time go into three text views, and
     * memo_img_list feeds a nested image grid.
     */
    public class VisitListAdapter extends BaseQuickAdapter<OfflineSupplierItemNewBean, BaseViewHolder> {

        public VisitListAdapter(List<OfflineSupplierItemNewBean> data) {
            super(R.layout.item_visit_manage_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSupplierItemNewBean item) {
            helper.setText(R.id.add_date, item.add_date);
            helper.setText(R.id.user_name, item.content);
            helper.setText(R.id.business_manager_name, item.add_time);
            // A new ImageAdapter and a new four-column GridLayoutManager are made on every bind,
            // so a recycled row never keeps the previous record's images.
            RecyclerView recyclerView = helper.getView(R.id.imgae_list);
            ImageAdapter imageAdapter = new ImageAdapter(item.memo_img_list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.setAdapter(imageAdapter);
        }
    }

    /**
     * Adapter for one row's images. Each cell loads its url through GlideHelper and opens the zoom
     * viewer when tapped.
     */
    public class ImageAdapter extends BaseQuickAdapter<OfflineSupplierItemNewBean, BaseViewHolder> {

        public ImageAdapter(List<OfflineSupplierItemNewBean> data) {
            super(R.layout.item_visit_manage_image_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSupplierItemNewBean item) {
            GlideHelper.setImageViewUrl(mContext, item.url, (ImageView) helper.getView(R.id.image_visit));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Gathers the url of every image in this adapter, so the viewer gets the whole
                    // row and not just the tapped cell.
                    List list = new ArrayList<>();

                    for (int i = 0; i < getData().size(); i++) {
                        list.add(getData().get(i).url);
                    }
                    // The list goes in as a Serializable extra under "data". For example, tapping
                    // the third of five images sends five urls with position 2.
                    intent.putExtra("data", (Serializable) list);
                    // The position is read when the tap happens, not when the cell is bound, so it
                    // matches the cell's current place in the grid.
                    intent.putExtra("position", helper.getAdapterPosition());
                    IntentManager.zoomImageActivity(mContext, intent);

                }
            });
        }
    }
}
