/*
 * Shows a paged, pull-to-refresh list of visit records, optionally narrowed by customer id and
 * adder name, and lets the user add, edit or delete records. initEventAndData reads the intent
 * extras and calls initRefresh, which wires the adapter and sends the first request. Every
 * refresh, filter change or return from the add/edit screen resets page to 1 and goes back through
 * setRequestPage. The presenter answers through the IOfflineCustomerModel callbacks, and
 * onSuccess(ConstactListBean) replaces the shared constactListBeans list on page 1 and appends to
 * it on later pages. The filter popup is wired only when type is 1.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访记录
 */
public class MemorandumListActivity extends BaseTitleActivity implements IOfflineCustomerModel, CommonPopWindow.ViewClickListener {

    /**
     * Anchor view; the filter popup is shown below it.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * The three popup views below are looked up in getChildView, so they stay null until the
     * filter popup has been shown once.
     */
    EditText add_user_name;
    LinearLayout choose_customer;
    TextView tv_choose_customer;
    /**
     * One-based page sent with each request; reset to 1 for any fresh load and raised by one on
     * load more.
     */
    private int page = 1;
    /**
     * Marks an in-flight load-more request so onFail knows to undo the page increment; cleared on
     * every list response or failure.
     */
    private boolean loadingMore = false;

    private View emptyView;

    private OfflineCustomerPresenter presenter;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter sees every change.
     */
    private List<ConstactListBean.DataBean.ListBean> constactListBeans = new ArrayList<>();
    /**
     * Adapter index of the row whose delete was last confirmed; onSuccess(CommonSuccessBean)
     * removes that index.
     */
    int position = 0;
    /**
     * The "type" extra, 0 when absent; only 1 enables the filter button and shows the customer
     * block in each row.
     */
    private int mtype;
    /**
     * Starts as the "id" extra and is sent as the customer filter and passed to the add/edit
     * screen; confirming or resetting the filter overwrites it.
     */
    private String customer_id;
    /**
     * The customer picked in the open popup; it becomes customer_id on confirm.
     */
    private String choose_customer_id;
    /**
     * Saved adder-name filter and customer label, kept between popup openings so getChildView can
     * refill the fields.
     */
    private String add_username;
    private String customer;


    /**
     * Left empty; setRequestPage creates the presenter on first use instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer;
    }

    @Override
    public void useNightMode(boolean isNight) {
        //夜间模式
    }

    @Override
    protected void initEventAndData() {
        setTitle("拜访记录");
        // A missing "id" extra leaves customer_id null, and it is passed to requests unchanged.
        customer_id = getIntent().getStringExtra("id");
        mtype = getIntent().getIntExtra("type", 0);
        setMove(ivMove);
        initRefresh();
    }

    private void initRefresh() {
        // The empty view stays hidden until page 1 comes back with no rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        top_list.setVisibility(View.VISIBLE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The adapter must be set before the first request, because onSuccess calls getAdapter()
        // on the list.
        setAdapter();
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            // The page is raised before the request; onFail lowers it again if the request fails.
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadingMore = true;
                page = page + 1;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as the list starts settling, so the list only moves
                // while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("customer_id", customer_id);
                intent.setClass(MemorandumListActivity.this, AddMemorandActivity.class);
                // Request code 100 makes onActivityResult reload page 1 on return, whatever the
                // result code.
                startActivityForResult(intent, 100);
            }
        });

        if (mtype == 1) {
            setTitleRight();
        } else {
            shaixuan.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same as the add_order button: opens the add screen for the current customer with
     * request code 100.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.putExtra("customer_id", customer_id);
        intent.setClass(this, AddMemorandActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Builds a full-screen popup with a dimmed background at 0.7 alpha; passing this activity as
     * the view listener is how getChildView receives the popup content.
     */
    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_addmemorand_search)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(MemorandumListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(MemorandumListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void setAdapter() {
        ContactListAdapter contactListAdapter = new ContactListAdapter(constactListBeans);
        xrvContent.setAdapter(contactListAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp divider line between rows.
        xrvContent.addItemDecoration(new ListItemDecoration(this, DisplayUtil.dip2px(mContext, 1), R.color.line_light_color));
    }

    /**
     * Fills the popup from the saved filter and wires its buttons; the saved filter changes only
     * through the reset and confirm buttons.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View contentView, int layoutResId) {

        if (layoutResId == R.layout.layout_addmemorand_search) {

            add_user_name = contentView.findViewById(R.id.add_user_name);
            tv_choose_customer = contentView.findViewById(R.id.tv_choose_customer);
            choose_customer = contentView.findViewById(R.id.choose_customer);
            add_user_name.setText(add_username);
            tv_choose_customer.setText(customer);
            // The pending pick starts as the current filter, so confirming without choosing a
            // customer keeps the same one.
            choose_customer_id = customer_id;
            TextView tv_reset = contentView.findViewById(R.id.tv_reset);
            TextView tv_sure = contentView.findViewById(R.id.tv_sure);
            View view = contentView.findViewById(R.id.vw_);
            choose_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // Request code 200 brings back the chosen customer, which onActivityResult
                    // puts into choose_customer_id and the label.
                    startActivityForResult(intent, 200);
                }
            });
            // Tapping the outer area only closes the popup; the saved filter and the list are left
            // as they were.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    add_username = "";
                    customer = "";
                    // Reset also drops the customer that came in the "id" extra before reloading
                    // page 1.
                    customer_id = "";
                    add_user_name.setText("");
                    tv_choose_customer.setText("");
                    page = 1;
                    setRequestPage();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The name and the customer picked under code 200 are stored here.
                    add_username = EditTextUtil.getTextViewContent(add_user_name);
                    customer_id = choose_customer_id;
                    customer = EditTextUtil.getTextViewContent(tv_choose_customer);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }


    /**
     * 联系人适配器
     */
    public class ContactListAdapter extends BaseQuickAdapter<ConstactListBean.DataBean.ListBean, BaseViewHolder> {


        /**
         * Binds one row per record from the shared list, using item_memorandum_recycler.
         */
        public ContactListAdapter(List<ConstactListBean.DataBean.ListBean> data) {
            super(R.layout.item_memorandum_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ConstactListBean.DataBean.ListBean item) {
            // The customer block is shown for type 1 and set to GONE otherwise.
            if (mtype == 1)
                viewHolder.setVisible(R.id.customer_layout, true);
            else
                viewHolder.setGone(R.id.customer_layout, false);
            viewHolder.setText(R.id.customer_name, "客户：" + item.customer_name).setText(R.id.yewuyuan, "业务员：" + item.yunke_admin_name);
            viewHolder.setText(R.id.content, "内容:" + item.getContent())
                    .setText(R.id.type, "类型:" + item.getType())
                    .setText(R.id.add_time, "时间:" + item.getAdd_time())
                    .setText(R.id.yunke_admin_name, "添加人:" + item.getAdd_user_name());

            viewHolder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete asks for confirmation first; nothing is sent if the dialog is
                    // cancelled.
                    SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定删除？ ");
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is read when the user confirms, so it reflects the row's
                            // current place in the list; onSuccess(CommonSuccessBean) removes that
                            // index.
                            position = viewHolder.getAdapterPosition();
                            presenter.offline_memorandum_del(mContext, GetRd3KeyUtil.getRd3Key(mContext), item.getRecord_id());
                            dialog.dismiss();
                            // The event is posted right after the delete request is sent, before
                            // its response arrives.
                            EventBusUtils.post(new ChooseSupplierNewListBean());
                        }
                    });
                    dialog.show();
                }
            });
            viewHolder.setOnClickListener(R.id.edit_contact, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit passes the record id as "id" along with customer_id; request code 100
                    // reloads page 1 on return.
                    Intent intent = new Intent();
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("id", item.getRecord_id());
                    intent.setClass(MemorandumListActivity.this, AddMemorandActivity.class);
                    startActivityForResult(intent, 100);
                }
            });
        }
    }


    /**
     * Creates the presenter on first use, then requests the current page with the key from
     * GetRd3KeyUtil and both filters. For example, on first open it asks for page 1 with the
     * launch customer and a null adder name.
     */
    private void setRequestPage() {
        if (presenter == null)
            presenter = new OfflineCustomerPresenter(this);
        presenter.offline_memorandum_list(this, page, GetRd3KeyUtil.getRd3Key(this), customer_id, add_username);
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast("删除成功");
        constactListBeans.remove(position);
        xrvContent.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 covers add and edit; page 1 is reloaded whether or not anything was saved.
        if (requestCode == 100) {
            page = 1;
            setRequestPage();
        } else if (requestCode == 200) {
            // Without result data the pending customer and its label are left unchanged.
            if (data == null) {
                return;
            }
            OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            choose_customer_id = bean.customer_id;
            tv_choose_customer.setText(bean.user_name);
        }
    }

    /**
     * Undoes a failed load-more. For example, if loading page 3 fails, page goes back to 2, so the
     * next load-more asks for page 3 again; a failed refresh keeps page 1.
     */
    @Override
    public void onFail() {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(OfflineCustomerBean listBean) {

    }

    /**
     * Stops both refresh indicators first, then updates the list only on a success code; any other
     * code leaves the rows as they were. For example, page 1 with 0 rows shows the empty view, and
     * page 2 with 10 rows appends them.
     */
    @Override
    public void onSuccess(ConstactListBean constactListBean) {
        loadingMore = false;
        finishRefresh();
        if (constactListBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // Page 1 with null data returns early and leaves the old rows and visibility in
                // place.
                if (constactListBean.getData() == null) {
                    return;
                }
                if (constactListBean.getData().getList() == null || constactListBean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    constactListBeans.clear();
                    xrvContent.getAdapter().notifyDataSetChanged();
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    // Old rows are cleared only once page 1 has rows to replace them.
                    constactListBeans.clear();
                }
            } else {
                // Null data is treated like an empty page here.
                if (constactListBean.getData() == null || constactListBean.getData().getList() == null || constactListBean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
            }
            // Reached for page 1 with rows or for a later page with rows; both cases append to the
            // shared list.
            constactListBeans.addAll(constactListBean.getData().getList());
            xrvContent.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean listBean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean listBean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    /**
     * Shows a message chosen by type, then reloads page 1.
     */
    @Override
    public void onSuccess(DelteContactBean bean) {
        showToast(mtype == 1 ? "删除成功" : "设为默认联系人成功");
        page = 1;
        setRequestPage();
    }

    @Override
    public void showError(String msg) {

    }


    /**
     * refresh is set to null once the bindings are cleared, so a response arriving after that
     * skips the indicators.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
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

}
