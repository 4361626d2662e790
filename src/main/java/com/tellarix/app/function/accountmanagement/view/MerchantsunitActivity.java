/*
 * Shows a paged, pull-to-refresh list of commodity units, where each row can be deleted or edited
 * after a confirm dialog. The page counter works as it does in the income list: a refresh resets
 * it to 1, a load-more raises it, showError steps it back, and onSuccess(MerchantsunitBean)
 * replaces the rows on page 1 or appends them on later pages. A confirmed delete stores the row in
 * selectItem and asks the presenter to delete that row's id, and onSuccess(AccountManagementBean)
 * then removes selectItem from the adapter. Adding and editing both open AddMerchantsunitActivity
 * with request code 100, with editing passing the row's id, name and sort. A result code of 100
 * reloads page 1.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MerchantsunitActivity extends BaseTitleActivity implements IAccountManagementModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView iv_move;
    TextView tv_zt;

    /**
     * The page numbers start at 1. Refresh, load-more, showError and onSuccess all share this
     * counter.
     */
    int page = 1;
    private AccountManagementPresenter presenter;
    private View emptyView;
    private MerchantunitAdapter recyclerAdapter;
    public static void start(Context context, Intent extras) {
        extras.setClass(context, MerchantsunitActivity.class);
        context.startActivity(extras);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_offline_suppliers;
    }

    int type;
    @Override
    protected void initEventAndData()
    {
        type = getIntent().getIntExtra("type", 0);
        setTitle("商品单位");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // A pull-down always starts again from the first page, and onSuccess clears the
                // old rows first.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                {
                    // Stops a fling as soon as it starts settling, so the list does not coast
                    // after the finger lifts.
                    xrvContent.stopScroll();
                }
            }
        });
        // The adapter is created before the first request, so it already exists when onSuccess
        // runs.
        setAdapter();
        setReqestPage();
        setMove(iv_move);
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The add button sends no extras, and that is how it differs from the edit path
                // further down.
                Intent intent = new Intent();
                intent.setClass(MerchantsunitActivity.this, AddMerchantsunitActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void createPresenter()
    {

    }
    @Override
    public void moveClick() {
        // Opens the same add screen as the title button, with the same request code.
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(MerchantsunitActivity.this, AddMerchantsunitActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode()
    {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition()
    {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight)
    {

    }
    @Override
    public void showError(String msg)
    {
        // Undoes a failed load-more. For example, a failure on page 3 puts the counter back to 2,
        // so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }
    private void setReqestPage() {
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        // Unlike the income list, this activity always sends the same request, and only the page
        // number changes.
        presenter.Merchantsunitget_list(this, "", GetRd3KeyUtil.getRd3Key(this), page);
    }

    @Override
    public void onSuccess(AccountManagementBean bean)
    {
        // Removes the row saved in selectItem when delete was confirmed; the item id sent to the
        // server was taken from the same row.
        recyclerAdapter.getData().remove(selectItem);
        // A full rebind renumbers the rows, because the "编号" label comes from the adapter
        // position. For example, after deleting row 2 of 5, the rows that were 3 to 5 are shown as
        // 2 to 4.
        recyclerAdapter.notifyDataSetChanged();
        showToast("删除成功!");


    }

    @Override
    public void onSuccess(IncomeListBean bean)
    {
    }

    @Override
    public void onSuccess(MerchantsunitBean bean)
    {
        // Runs first, so the spinner stops even on a null response or a failure code.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // Page 1 replaces the whole list. Clearing the backing list and then notifying keeps
            // the RecyclerView in step with the emptied data.
            if (page == 1) {
                recyclerAdapter.getData().clear();
                recyclerAdapter.notifyDataSetChanged();
            }
            if (bean.data.list.size() > 0) {
                // BaseQuickAdapter's addData appends the new rows after the existing ones and
                // notifies the view itself.
                recyclerAdapter.addData(bean.data.list);
            }
            // Depends on the total row count, so an empty later page keeps the rows already loaded
            // visible.
            if (recyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }
    }
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }



    @Override
    public void getChildView(final PopupWindow mPopupWindow, final View view, final int mLayoutResId)
    {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            // Reloads from the first page after an add or an edit, so the changed unit appears
            // with the server's data.
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean)
    {

    }

    @Override
    public void onSuccess(WarehouseBean bean)
    {
    }

    private void setAdapter() {
        // Starts with an empty list that onSuccess fills.
        recyclerAdapter = new MerchantunitAdapter(new ArrayList<MerchantsunitBean.DataBean.ListBean>());
        xrvContent.setAdapter(recyclerAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp divider between rows, converted to pixels for this screen's density.
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    /**
     * Inner class so the click handlers can reach the presenter, selectItem and the dialog
     * field on the activity.
     */
    public class MerchantunitAdapter extends BaseQuickAdapter<MerchantsunitBean.DataBean.ListBean, BaseViewHolder> {

        /**
         * Every row is inflated from the same item layout, and convert fills it.
         */
        public MerchantunitAdapter(List<MerchantsunitBean.DataBean.ListBean> data) {
            super(R.layout.item_merchantsunit_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final MerchantsunitBean.DataBean.ListBean item) {

            // The number is the row's position plus 1, not the unit's id. For example, the third
            // row shows "编号：3".
            holder.setText(R.id.tv_bianhao, "编号：" + (holder.getAdapterPosition() + 1));
            holder.setText(R.id.tv_fenleiid, "排序：" + item.sort);
            holder.setText(R.id.tv_brand_name, "单位名称：" + item.name);
            holder.setText(R.id.add_user_name, "添加人：" + item.add_user_name);
            holder.setText(R.id.add_time, "添加时间：" + item.add_time);
            // The row's own item is captured in the listener, so the delete acts on the unit shown
            // in that row.
            holder.setOnClickListener(R.id.et_detle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // a fresh dialog so the prompt matches the action
                    sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The row's own item is kept, not the holder's position, which a list
                            // change while the dialog was open may have moved or cleared.
                            selectItem = item;
                            // Only the id goes to the server. The row is removed later, when the
                            // presenter reports success.
                            presenter.MerchantsunitDel(mContext, item.id, GetRd3KeyUtil.getRd3Key(mContext));
                            // Closes the dialog right away, and the list stays unchanged until
                            // onSuccess(AccountManagementBean) arrives.
                            sureConfirmDialog.dismiss();
                        }
                    });
                    sureConfirmDialog.show();
                }
            });

            // Editing asks for confirmation just as deleting does, and it opens the add screen
            // with this row's values.
            holder.setOnClickListener(R.id.et_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // These extras carry the row's current id, name and sort, and they are
                            // what tell this call apart from a plain add.
                            intent.putExtra("id", item.id);
                            intent.putExtra("name", item.name);
                            intent.putExtra("sort", item.sort);
                            intent.setClass(MerchantsunitActivity.this, AddMerchantsunitActivity.class);
                            // Request code 100 sends the edit result through the same reload as an
                            // add.
                            startActivityForResult(intent, 100);
                            sureConfirmDialog.dismiss();
                        }
                    });
                    sureConfirmDialog.show();
                }
            });
        }
    }
    /**
     * Null until a delete is confirmed; delete success removes it from the list.
     */
    private MerchantsunitBean.DataBean.ListBean selectItem;
    /**
     * Shared by the delete and edit buttons and replaced on every tap. The Ok handlers dismiss
     * through this field, so they act on the latest dialog.
     */
    private SureConfirmDialog sureConfirmDialog;
}
