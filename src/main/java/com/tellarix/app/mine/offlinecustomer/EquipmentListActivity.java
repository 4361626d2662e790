/*
 * Lists the equipment records of one offline customer in a paged RecyclerView with pull-to-refresh
 * and load-more, plus per-row swipe actions to delete a record, open its image gallery or edit it.
 * initEventAndData reads the customer id from the "id" extra, and initRefresh builds the adapter
 * and sends the first request through setRequestPage. The adapter wraps constactListBeans
 * directly, so onSuccess(ConstactListBean) changes that list and then notifies the adapter. A
 * delete stores the row position in a field, calls the presenter, and removes that row when
 * onSuccess(DelteContactBean) fires. The add and edit screens both start with request code 100,
 * and any return with that code reloads page 1.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.offlinecustomer.view.AddEquipmentActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseTitleActivity implements IOfflineCustomerModel {

    private OfflineCustomerPresenter presenter;

    private View emptyView;
    private int page = 1;
    /**
     * Set only while a load-more request is pending, so onFail knows whether to roll the page
     * number back.
     */
    private boolean loadingMore = false;
    /**
     * Holds the dialog for the latest delete tap; each tap replaces it.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter position of the row whose delete was last confirmed; the delete callback removes
     * this index.
     */
    private int position;
    /**
     * The adapter is given this same list, so changes made here show once the adapter is notified.
     */
    private List<ConstactListBean.DataBean.ListBean> constactListBeans = new ArrayList<>();

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Customer id, read from the "id" extra and passed on as "customer_id" to the add, edit and
     * image screens.
     */
    private String customer_id;

    @Override
    protected void initEventAndData() {
        setTitle("设备列表");
        customer_id = getIntent().getStringExtra("id");
        initRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer;
    }

    private void initRefresh() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The adapter is attached before the first request so that the reply has an adapter to
        // notify.
        setAdapter();
        // The first load runs with page 1, before the refresh listener below is attached.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: after page 2 loads, the next pull-up asks for 3; if it fails, onFail
                // returns page to 2.
                loadingMore = true;
                page++;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // As soon as a fling starts settling, the list is stopped, so it moves only while
                // the finger drags it and has no momentum.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }


        });

        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("customer_id", customer_id);
                intent.setClass(EquipmentListActivity.this, AddEquipmentActivity.class);
                // Request code 100 makes onActivityResult reload the list when the add screen
                // returns.
                startActivityForResult(intent, 100);
            }
        });

    }

    private void setAdapter() {
        ContactListAdapter listAdapter = new ContactListAdapter(constactListBeans);
        xrvContent.setAdapter(listAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by dividers 1 dp high in the light line colour.
        xrvContent.addItemDecoration(new ListItemDecoration(this, DisplayUtil.dip2px(mContext, 1f), R.color.line_light_color));
    }

    public class ContactListAdapter extends BaseQuickAdapter<ConstactListBean.DataBean.ListBean, BaseViewHolder> {

        public ContactListAdapter(List<ConstactListBean.DataBean.ListBean> data) {
            super(R.layout.item_quiipment_recycler, data);

        }

        @Override
        protected void convert(final BaseViewHolder helper, final ConstactListBean.DataBean.ListBean item) {
            helper.setText(R.id.machinename, item.getExcavator_name())
                    .setText(R.id.production_date, item.getProduction_date())
                    .setText(R.id.machine_number, item.getNumber())
                    .setText(R.id.rotary_motor_model, item.getAdd_user_name())
                    .setText(R.id.remark, "备注：" + item.getRemark())
                    .setText(R.id.add_time, item.getAdd_time());

            final SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.swipe_layout);
            helper.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swipeLayout.close();
                            // The position is read when OK is pressed rather than at bind time, so
                            // it reflects the row's current place; it is kept for
                            // onSuccess(DelteContactBean).
                            position = helper.getAdapterPosition();
                            presenter.del_offline_customer_machine(mContext, GetRd3KeyUtil.getRd3Key(mContext), item.getCustomer_id(), item.getId());

                            sureConfirmDialog.dismiss();
                        }
                    });
                    sureConfirmDialog.show();
                }
            });

            helper.setOnClickListener(R.id.tv_tuku, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    swipeLayout.close();
                    Intent intent = new Intent();
                    intent.putExtra("customer_id", customer_id);
                    // The gallery screen reads these two extras as customer_id and id to load the
                    // images of this record.
                    intent.putExtra("id", item.getId());
                    intent.setClass(EquipmentListActivity.this, EquipmentImageListActivity.class);
                    startActivity(intent);
                }
            });
            helper.setOnClickListener(R.id.edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipeLayout.close();
                    Intent intent = new Intent();
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("id", item.getId());
                    // Editing reuses the add screen with this item's id and the same request code
                    // 100, so the list reloads on return.
                    intent.setClass(EquipmentListActivity.this, AddEquipmentActivity.class);
                    startActivityForResult(intent, 100);
                }
            });
        }
    }

    /**
     * Sends only the page, the key and the customer id, with no page size; the reply arrives in
     * onSuccess(ConstactListBean) or onFail.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        presenter.offline_customer_machine_list(this, page, GetRd3KeyUtil.getRd3Key(this), customer_id);

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void onFail() {
        // Only a failed load-more rolls the page back, so a failed pull-down stays on page 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add or edit screen triggers a reload, whatever the result code.
        if (requestCode == 100) {
            page = 1;
            setRequestPage();

        }


    }

    @Override
    public void onSuccess(ConstactListBean contactListBean) {
        // The load-more flag and both refresh animations are reset before the code check, so every
        // reply ends the loading state.
        loadingMore = false;
        finishRefresh();
        if (contactListBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // A null data block on page 1 leaves the list unchanged. On later pages it is
                // treated as an empty page.
                if (contactListBean.getData() == null) return;
                if (contactListBean.getData().getList() == null || contactListBean.getData().getList().size() == 0) {
                    // An empty page 1 hides the list, shows the empty view and returns before the
                    // append below.
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    // Clearing here makes page 1 replace the shown rows rather than add to them.
                    constactListBeans.clear();

                }

            } else {
                //底部加载
                if (contactListBean.getData() == null || contactListBean.getData().getList() == null || contactListBean.getData().getList().size() == 0) {
                    //数据加载完毕
                    ToastUtil.shortShow(EquipmentListActivity.this, "暂无更多数据");

                    return;
                }

            }
            // Page 1 reaches this point after clearing, and later pages append to the rows already
            // shown. An empty page 1 has returned above.
            constactListBeans.addAll(contactListBean.getData().getList());
            xrvContent.getAdapter().notifyDataSetChanged();

        }
    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean chooseSupplierNewListBean) {


    }

    @Override
    public void onSuccess(DelteContactBean delteContactBean) {
        showToast("删除成功");
        // When the delete reply arrives, the row at the stored position is dropped locally and the
        // list is not reloaded.
        constactListBeans.remove(position);
        xrvContent.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean addMemorAndTypeBean) {


    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean customerBean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean detailsBean) {

    }

    @Override
    protected void createPresenter() {

    }


    /**
     * 结束下拉刷新或者上拉加载的方法
     */
    private void finishRefresh() {
        // Ends both the load-more and the pull-down animations, since the caller does not track
        // which of the two was running.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }
}
