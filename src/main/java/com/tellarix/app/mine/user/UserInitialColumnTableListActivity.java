/*
 * Lists the initial data records of one customer, with pull-to-refresh, paging, a filter popup and
 * per-row audit, reverse-audit, delete and edit actions. Each request goes through setReqestPage,
 * which sends the shared filter state: page, customer_id, audit_status and offline_name. Replies
 * arrive in onSuccess or onFail. A row action records its row and action code in selectPosition
 * and type, and the later CommonSuccessBean reply uses them to patch the adapter data locally. In
 * the filter popup, the status picker writes only choose_status, which becomes audit_status when
 * the user presses confirm. The add and customer-picker screens report back through
 * onActivityResult.
 */
package com.tellarix.app.mine.user;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableItemBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.mine.user.adapter.UserInitialRecyclerAdapter;
import com.tellarix.app.mine.user.presenter.UserInitialColumnPresenter;
import com.tellarix.app.mine.user.view.UserInitialColumnAddActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class UserInitialColumnTableListActivity extends BaseTitleActivity implements ISupplierInitialColumnTableModel, CommonPopWindow.ViewClickListener {


    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;


    /**
     * One-based page index. It is reset to 1 by refresh, confirm, reset and returning screens, and
     * incremented by load-more before the request is sent.
     */
    private int page = 1;
    /**
     * Marks a request started by load-more so that onFail can undo the page increment.
     */
    private boolean loadingMore = false;
    private UserInitialColumnPresenter presenter;
    private UserInitialRecyclerAdapter recyclerAdapter;
    /**
     * Holds the last successful list reply. It is only stored and read back in onSuccess.
     */
    private SupplierInitialColumnTableBean supplierInitialColumnTableBean;
    TextView tv_zt;
    /**
     * Rebuilt each time the popup's content is created, and attached to that popup's frame.
     */
    private OptionsPickerView statusPickerView;
    private View emptyView;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    private TextView tv_customer;
    /**
     * Starts from the "customer_id" extra, is replaced by a customer chosen in the picker screen
     * and is restored by reset. It is sent with every list request and forwarded to the add
     * screen.
     */
    private String customer_id = "";

    /**
     * Applied status filter. "-1" is the value at start and after reset, and the picker yields
     * "0", "1" or "4".
     */
    private String audit_status = "-1";
    /**
     * The status picked in the open popup; it becomes audit_status on confirm.
     */
    private String choose_status = "-1";
    /**
     * Label of the applied status, written back into tv_zt when the popup is rebuilt.
     */
    private String audit_name = "";
    /**
     * Display name of the customer chosen in the picker screen, restored into tv_customer when the
     * popup is rebuilt.
     */
    private String customer = "";
    /**
     * Keyword sent with each list request. It is updated only on confirm.
     */
    private String offline_name = "";

    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.top_list)
    LinearLayout top_list;

    private String name = "";
    /**
     * Forwarded to the add and edit screens. It is defaulted below when the extra is absent.
     */
    private String init_amount = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("客户初始数据");
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until the first page-1 reply decides whether the list is empty.
        emptyView.setVisibility(View.GONE);
        top_list.setVisibility(View.VISIBLE);

        date_layout.setVisibility(View.GONE);

        customer_id = getIntent().getStringExtra("customer_id");

        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        if (init_amount == null) {
            // Ensures the value put into the add and edit intents is "0" rather than null when no
            // extra was passed.
            init_amount = "0";
        }
        // The adapter must exist before the first request, because onSuccess fills it.
        setAdapter();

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
                // Restarting at page 1 makes onSuccess replace the list instead of appending to
                // it.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is advanced before the request. If the request fails, onFail steps it
                // back, so page 3 failing returns to 2.
                page++;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Halting a fling as soon as it starts settling makes the list stop when the
                // finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // First load: page 1 for the customer from the extras, with no status or keyword filter.
        setReqestPage();

        setMove(ivMove);

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrder();
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Prevents a second popup from being stacked while one is open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup's widgets are wired in getChildView, which CommonPopWindow calls
                // because this activity is passed as its click listener.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_supplier_initialcolumn_srceen)
                        //设置动画
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        //设置宽高
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        //设置ViewOnClickListener
                        .setViewOnClickListener(UserInitialColumnTableListActivity.this)
                        //设置背景是否昏睡
                        .setBackgroundDarkEnable(true)
                        //影响透明度
                        .setBackgroundAlpha(0.7f)
                        //构建
                        .build(UserInitialColumnTableListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @Override
    public void moveClick() {
        super.moveClick();
        // Runs the base handling first, then opens the same add screen as the add_order button.
        addOrder();
    }

    private void addOrder() {
        Intent intent = new Intent();
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("name", name);
        intent.putExtra("init_amount", init_amount);
        intent.setClass(mContext, UserInitialColumnAddActivity.class);
        // Request code 100. onActivityResult reloads page 1 when this screen returns result code
        // 100.
        startActivityForResult(intent, 100);
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new UserInitialRecyclerAdapter(this);
        // The adapter receives customer_id only once here. Later changes from the customer picker
        // or reset are not passed to it.
        recyclerAdapter.setCustomerId(customer_id);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new UserInitialRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(final String id, int position) {
                // Only the row position is recorded before the dialog. type is set only if the
                // user confirms.
                selectPosition = position;
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                sureConfirmDialog.setOk((v) -> {
                    // On success the row's audit_status is set to type + "", so it becomes "0".
                    type = 0;
                    presenter.offline_curtomer_examine(mContext, id, "2",
                            GetRd3KeyUtil.getRd3Key(mContext));
                    sureConfirmDialog.dismiss();
                });
                sureConfirmDialog.show();

            }

            @Override
            public void ondelete(final String id, int position) {
                // Code 8 marks a delete, so the success reply removes the row instead of changing
                // its status. Here the code is set before confirmation.
                type = 8;
                selectPosition = position;
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk((v) -> {
                    presenter.offline_customer_del(mContext, id,
                            GetRd3KeyUtil.getRd3Key(mContext));
                    sureConfirmDialog.dismiss();
                });
                sureConfirmDialog.show();
            }

            @Override
            public void examine(final String id, int position) {
                selectPosition = position;
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                sureConfirmDialog.setOk((v) -> {
                    // On success this row's audit_status becomes "1".
                    type = 1;
                    presenter.offline_curtomer_examine(mContext, id, "1",
                            GetRd3KeyUtil.getRd3Key(mContext));
                    sureConfirmDialog.dismiss();
                });
                sureConfirmDialog.show();
            }

            @Override
            public void edit(final String id, int position, final String customer_id, final String username) {

                // Edit sets neither selectPosition nor type, because it opens the add screen in
                // edit mode instead of calling the presenter. customer_id and username here are
                // the row's values, which shadow the fields.
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                sureConfirmDialog.setOk((v) -> {
                    Intent intent = new Intent();
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("name", username);
                    intent.putExtra("init_order_id", id);
                    intent.putExtra("init_amount", init_amount);
                    intent.putExtra("isEdit", true);
                    IntentManager.userInitialColumnAddActivity(UserInitialColumnTableListActivity.this, intent);
                    sureConfirmDialog.dismiss();
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * 网络请求
     */
    private void setReqestPage() {
        // Created lazily on the first request. The row actions use presenter, so they depend on
        // this first call having run.
        if (presenter == null) {
            presenter = new UserInitialColumnPresenter(this);
        }
        // Every list request carries the current page and filter state plus a fresh key. The reply
        // arrives in onSuccess or onFail.
        presenter.getOfflineUserSuppliers(this, page, customer_id, audit_status, offline_name, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {
        // The page is only rolled back for a load-more. A failed refresh stays on page 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(SupplierInitialColumnTableBean bean) {
        // Loading state is cleared and spinners are stopped before any checks, so a null or error
        // reply still ends the refresh animation.
        loadingMore = false;
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            supplierInitialColumnTableBean = bean;
            // Page 1 replaces the adapter contents and toggles the empty view. Later pages append
            // rows. An empty later page only shows a toast and leaves page advanced, so after an
            // empty page 3 the next load-more asks for page 4.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Old rows are cleared before adding the new ones, so a refresh or filter change
                // never mixes results.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(supplierInitialColumnTableBean.data.list);

                if (bean.data.list == null || bean.data.list.size() == 0) {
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
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    /**
     * Set by the row dialogs and read by the CommonSuccessBean reply. They tie a reply to the most
     * recent row action.
     */
    private int selectPosition = -1;
    private int type = -1;

    @Override
    public void onSuccess(CommonSuccessBean bean) {

        // Code 8 removes the recorded row. Any other code is written into that row's audit_status
        // as a string, so type 1 becomes "1".
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }

        recyclerAdapter.notifyDataSetChanged();

        // A delete can empty the list, so the empty view is re-evaluated here as well.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    private void finishRefresh() {
        // Guards against the bound view being null when a reply arrives.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_supplier_initialcolumn_srceen:
                final FrameLayout ll_content = view.findViewById(R.id.ll_);
                setStatusPickerView(ll_content);
                tv_zt = view.findViewById(R.id.tv_zt);

                final EditText et_keyword = view.findViewById(R.id.et_keyword);
                LinearLayout choose_customer = view.findViewById(R.id.choose_customer);
                tv_customer = view.findViewById(R.id.tv_customer);

                et_keyword.setHint("客户名称/联系电话");
                // Fields are refilled from the applied filters. choose_status is reset to the
                // applied status, so a status picked but not confirmed earlier does not carry
                // over.
                et_keyword.setText(offline_name);
                tv_zt.setText(audit_name);
                choose_status = audit_status;
                tv_customer.setText(customer);
                tv_zt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusPickerView != null) {
                            statusPickerView.show();
                        }
                    }
                });

                choose_customer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CustomerListActivity.class);
                        // Request code 101. The chosen customer is applied in onActivityResult.
                        startActivityForResult(intent, 101);
                    }
                });


                TextView resetView = view.findViewById(R.id.tv_reset);

                TextView sureView = view.findViewById(R.id.tv_sure);
                final View conentView = view.findViewById(R.id.vw_);
                conentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the background closes the popup without applying the keyword or
                        // status.
                        CommonPopWindow.dismiss();



                    }
                });

                resetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset clears the stored filters and fields, goes back to the screen's own
                        // customer and reloads from page 1.
                        audit_status = "-1";
                        choose_status = "-1";
                        audit_name = "";
                        tv_zt.setText("");
                        tv_customer.setText("");
                        // Reset restores the customer from the extras, clears every filter and
                        // reloads page 1 while the popup stays open.
                        customer_id = getIntent().getStringExtra("customer_id");
                        customer = "";
                        offline_name = "";
                        et_keyword.setText("");
                        page = 1;
                        setReqestPage();
                    }
                });
                sureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                        // The keyword and the status are read only on confirm. A choice made and
                        // then dismissed through the background view is discarded.
                        offline_name = EditTextUtil.getEditTxtContent(et_keyword);
                        audit_status = choose_status;
                        audit_name = EditTextUtil.getTextViewContent(tv_zt);
                        page = 1;
                        setReqestPage();

                    }
                });

                break;

        }

    }


    /**
     * Builds the status picker inside the popup's frame. The picker returns the chosen index in
     * options1, which is mapped back to its label and then to a status code.
     */
    private void setStatusPickerView(FrameLayout view) {

        final List<String> payList = new ArrayList<>();
        payList.add("未审核");
        payList.add("已审核");
        payList.add("自动审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (tv_zt != null) {
                    // tv_zt is null until getChildView has run.
                    tv_zt.setText(payList.get(options1));
                }
                String label = payList.get(options1);
                // With the three labels in payList, "未审核" maps to "0", "已审核" to "1" and "自动审核" to
                // "4".
                if ("未审核".equals(label)) {
                    choose_status = "0";
                } else if ("已审核".equals(label)) {
                    choose_status = "1";
                } else if ("审核失败".equals(label)) {
                    choose_status = "2";
                } else if ("反审核".equals(label)) {
                    choose_status = "3";
                }  else if ("自动审核".equals(label)) {
                    choose_status = "4";
                }

            }

        }).setDecorView(view).build();
        // The picker's single column is filled from the same list used for the lookup above.
        statusPickerView.setPicker(payList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled. Both the customer picker (request 101) and the add
        // screen (request 100) must return it.
        if (resultCode == 100) {

            switch (requestCode) {
                case 101:
                    // The chosen customer comes back as a serializable "bean" extra. If it is
                    // missing, the method returns without reloading.
                    OfflineCustomerItemBean customerBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerBean == null) {
                        return;
                    }
                    // A chosen customer is applied immediately and reloads page 1 without waiting
                    // for confirm. The adapter keeps the customer_id it was given at setup.
                    customer_id = customerBean.customer_id;
                    customer = customerBean.user_name;

                    tv_customer.setText(customerBean.user_name);

                    page = 1;
                    setReqestPage();
                    break;

                case 100:
                    // Returning from the add screen reloads the first page so that new or edited
                    // records appear.
                    page = 1;
                    setReqestPage();
                    break;
            }
        }
    }
}
