/*
 * Lists the contact addresses of the customer whose id arrives in the "id" extra, paged with
 * pull-to-refresh and load-more through OfflineCustomerPresenter. Each row can be deleted or made
 * the default after a confirmation dialog, edited in AddcontactActivity, or tapped to return its
 * bean to the caller with result code 100. Adding and editing both start AddcontactActivity with
 * request code 100, and any return with that code reloads page 1. onSuccess(ConstactListBean)
 * fills the shared constactListBeans list, onSuccess(DelteContactBean) reports a delete or default
 * change, and onFail rolls back a failed page step.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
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

public class ContactListActivity extends BaseTitleActivity implements IOfflineCustomerModel {
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private int page = 1;
    /**
     * True only between a load-more request and its reply, so onFail can tell whether to undo the
     * page increment.
     */
    private boolean loadingMore = false;
    /**
     * The adapter's backing list; it is edited in place and the adapter notified, never replaced.
     */
    private List<ConstactListBean.DataBean.ListBean> constactListBeans = new ArrayList<>();
    private OfflineCustomerPresenter presenter;
    private String customer_id;
    private View emptyView;
    /**
     * Records which confirmed action is in flight, 1 for delete or 2 for set default, so the
     * shared reply callback can choose its toast.
     */
    private int mtype;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("联系人列表");
        // Sent with every list request, and passed on as "customer_id" when adding a contact.
        customer_id = getIntent().getStringExtra("id");
        initRefresh();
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
        // The adapter is attached before the first request so the reply has a list and an adapter
        // to fill.
        setAdapter();
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadingMore = true;
                page++;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is halted as soon as it starts settling, so the list moves only while
                // the finger drags it.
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
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("customer_id", customer_id);
                intent.setClass(ContactListActivity.this, AddcontactActivity.class);
                // Request code 100 makes onActivityResult reload page 1 when the add screen
                // returns.
                startActivityForResult(intent, 100);
            }
        });
    }


    private void setAdapter() {
        // The adapter shares constactListBeans, so the changes made in onSuccess show up after
        // notifyDataSetChanged.
        ContactListAdapter adapter = new ContactListAdapter(constactListBeans);
        xrvContent.setAdapter(adapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.addItemDecoration(new ListItemDecoration(this, DisplayUtil.dip2px(mContext, 4), R.color.line_light_color));
    }

    public class ContactListAdapter extends BaseQuickAdapter<ConstactListBean.DataBean.ListBean, BaseViewHolder> {
        public ContactListAdapter(List<ConstactListBean.DataBean.ListBean> data) {
            super(R.layout.item_offline_contact_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ConstactListBean.DataBean.ListBean bean) {
            // The address line joins province, city, district and street with no separator, and
            // the default badge shows only when is_default is "1".
            viewHolder.setText(R.id.tv_user_name, bean.getUser_name())
                    .setText(R.id.tv_vip, bean.getMobile())
                    .setText(R.id.tv_address, bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress()).setVisible(R.id.is_default, "1".equals(bean.getIs_default()));
            viewHolder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both row actions pass the row's addr_id; type 1 means delete and type 2
                    // means set default.
                    delete(1, bean.getAddr_id(), "确定删除？");
                }
            });
            viewHolder.setOnClickListener(R.id.addr_set_default, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete(2, bean.getAddr_id(), "是否设为默认联系人？");
                }
            });
            viewHolder.setOnClickListener(R.id.edit_contact, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    // Passing 100 ties the edit screen's return to the page 1 reload in
                    // onActivityResult.
                    gotoActivity(AddcontactActivity.class, bundle, 100);
                }
            });
            viewHolder.setOnClickListener(R.id.item_view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    // Returns the chosen bean with result code 100 rather than RESULT_OK, so the
                    // caller has to test for 100.
                    setResult(100, intent);
                    finish();
                }
            });
        }
    }

    private void setRequestPage() {
        // Created on first use because createPresenter is empty. The first call comes from
        // initRefresh, so delete and default actions always find a presenter once rows are shown.
        if (presenter == null)
            presenter = new OfflineCustomerPresenter(this);
        presenter.customer_addr_list(this, page, GetRd3KeyUtil.getRd3Key(this), customer_id);
    }

    private void delete(int type, String id, String title) {
        // Stored for the toast in onSuccess(DelteContactBean), while the dialog's listener reads
        // the type parameter directly.
        mtype = type;
        SureConfirmDialog dialog = new SureConfirmDialog(this, title);
        dialog.setCancel();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    presenter.customer_addr_del(mContext, id, GetRd3KeyUtil.getRd3Key(ContactListActivity.this));
                } else {
                    presenter.customer_addr_set_default(mContext, id, GetRd3KeyUtil.getRd3Key(ContactListActivity.this));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 whenever the add or edit screen returns, whatever its result code,
        // including a cancel.
        if (requestCode == 100) {
            page = 1;
            setRequestPage();
        }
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
    public void onSuccess(ConstactListBean bean) {
        // Clears the load-more flag and stops both spinners before checking the code, so a failure
        // code still ends them.
        loadingMore = false;
        finishRefresh();
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                if (bean.getData() == null)
                    return;
                // An empty first page shows the empty view, hides the list and returns before the
                // backing list is touched.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    // A non-empty first page clears the old rows and then falls through to the
                    // append below, so page 1 replaces and later pages append; 10 rows on page 1
                    // and 10 on page 2 show 20.
                    constactListBeans.clear();
                }
            } else {
                // A later page with no rows only shows a toast.
                if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
            }
            constactListBeans.addAll(bean.getData().getList());
            xrvContent.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(DelteContactBean bean) {
        // mtype chooses the message, then the list reloads from page 1 so that a deletion or a new
        // default is shown.
        showToast(mtype == 1 ? "删除成功" : "设为默认联系人成功");
        page = 1;
        setRequestPage();
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean offlineCustomerBean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onFail() {
        // Undoes the page increment only for a failed load-more. A failed page 3 request leaves
        // page at 2, so the next load-more asks for page 3 again.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
