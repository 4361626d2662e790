/*
 * Lists the storage areas of one warehouse with pull-to-refresh and paging, and lets the user add,
 * edit, delete or pick an area. setRefresh wires the refresh layout and the add button, creates
 * the adapter over dataBeanList and requests the first page. Every request goes through
 * setReqestPage with the shared page counter. AccountManagementPresenter answers list requests in
 * onSuccess(AccountManagementBean), which replaces the list on page 1 and appends otherwise. It
 * answers delete requests in onSuccess(CommonSuccessBean), which removes the row at
 * selectPosition. When the "type" extra is non-empty, tapping a row returns its id and name with
 * result 100.
 */
package com.tellarix.app.commodity.warehouse;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementItemBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ReservoirAreaActivity extends BaseTitleActivity implements IAccountManagementModel {

    /**
     * getData overwrites this with the Intent extra, which may be null.
     */
    private String warehouse_id = "";
    private int page = 1;
    /**
     * Set before each list request and cleared on its reply, so showError rolls back the page and
     * stops the refresh animation only when a list request was pending.
     */
    private boolean listRequesting = false;
    private ReservoirAreaAdapter recordsAdapter;
    List<AccountManagementItemBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private SureConfirmDialog sureConfirmDialog;
    private AccountManagementPresenter presenter;
    /**
     * Adapter position of the row whose delete was confirmed; onSuccess(CommonSuccessBean) reads
     * it.
     */
    private int selectPosition = -1;
    /**
     * Non-empty means the screen was opened to choose an area; the row click listener checks it.
     */
    private String type="";

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("库区列表");
        // getData must run before setRefresh, because setRefresh ends by sending the first request
        // with warehouse_id.
        getData();
        setRefresh();
    }

    private void getData() {
        type=getIntent().getStringExtra("type");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
    }

    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //下拉刷新与加载更多
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so onSuccess clears the old rows; load more raises
                // the page and onSuccess appends.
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
                //当状态是惯性滑动时停止RecyclerView的滚动。
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        //新增库区
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the warehouse id is passed, so AddReservoirAreaActivity opens in add mode
                // with the add title.
                Intent intent = new Intent();
                intent.putExtra("warehouse_id",warehouse_id);
                intent.setClass(mContext, AddReservoirAreaActivity.class);
                startActivity(intent);
            }
        });
        // The adapter must exist before the first request, since onSuccess calls
        // notifyDataSetChanged on it.
        setAdapter();
        setReqestPage();
    }

    private void setReqestPage() {
        // The presenter is created on the first request and reused afterwards; the delete
        // confirmation in the adapter calls this same instance.
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        listRequesting = true;
        presenter.Warestorage_area_list(this, page, warehouse_id, "", "", GetRd3KeyUtil.getRd3Key(this));
    }

    private void setAdapter() {
        recordsAdapter = new ReservoirAreaAdapter(dataBeanList);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordsAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reservoidarea;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {
        if (listRequesting) {
            listRequesting = false;
            // A failed load more steps the page back; for example, page 3 failing returns to 2, so
            // the next load more asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            finishRefresh();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(IncomeListBean bean) {

    }

    @Override
    public void onSuccess(AccountManagementBean bean) {
        listRequesting = false;
        // dataBeanList is the list the adapter was built on, so clearing and appending it here
        // changes what the adapter shows.
        if (page == 1) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(bean.data);
        // The empty view follows the total row count, not the size of this page, so an empty later
        // page keeps the list visible.
        if (dataBeanList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        recordsAdapter.notifyDataSetChanged();
        finishRefresh();
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Removes the row from the adapter's data, which is dataBeanList, at the position stored
        // when the delete was confirmed.
        recordsAdapter.getData().remove(selectPosition);
        recordsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(MerchantsunitBean bean) {

    }

    public class ReservoirAreaAdapter extends BaseQuickAdapter<AccountManagementItemBean, BaseViewHolder> {
        public ReservoirAreaAdapter(List<AccountManagementItemBean> data) {
            super(R.layout.item_reservoidarea_list_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AccountManagementItemBean item) {
            // Status "1" shows the open label in the blue color; any other value, null included,
            // shows the closed label in the orange color.
            if ("1".equals(item.status)) {
                holder.setText(R.id.tv_ckzt, "开启");
                holder.setTextColor(R.id.tv_ckzt, mContext.getResources().getColor(R.color.color_1777E4));
            } else {
                holder.setText(R.id.tv_ckzt, "关闭");
                holder.setTextColor(R.id.tv_ckzt, mContext.getResources().getColor(R.color.color_F65D00));
            }
            holder.setText(R.id.storage_area_name, item.storage_area_name)
                    .setText(R.id.remark, "备注：" + item.remark)
                    .setText(R.id.add_time, item.add_time);

            holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing storage_area_id puts AddReservoirAreaActivity in edit mode, and the
                    // name, remark and status prefill its fields.
                    Intent intent = new Intent();
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("storage_area_id", item.storage_area_id);
                    intent.putExtra("name", item.storage_area_name);
                    intent.putExtra("remark", item.remark);
                    intent.putExtra("status", item.status);
                    intent.setClass(mContext, AddReservoirAreaActivity.class);
                    startActivity(intent);
                }
            });

            holder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read when OK is tapped, not when the row was bound,
                            // so it reflects the row's place in the adapter at that moment.
                            selectPosition = holder.getAdapterPosition();
                            presenter.storage_area_del(mContext, item.storage_area_id, GetRd3KeyUtil.getRd3Key(mContext));
                            sureConfirmDialog.dismiss();
                        }
                    });
                    sureConfirmDialog.show();

                }
            });

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a type extra a row tap does nothing; with one, result code 100
                    // carries the chosen area's id and name back to the caller.
                    if (TextUtils.isEmpty(type)){
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", item.storage_area_id);
                    intent.putExtra("name", item.storage_area_name);
                    setResult(100,intent);
                    finish();
                }
            });
        }
    }
}
