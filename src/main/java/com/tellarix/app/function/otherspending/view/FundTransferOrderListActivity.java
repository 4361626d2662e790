/*
 * Shows a paged, filterable list of fund transfer orders and lets the user add, edit, audit,
 * reverse-audit or delete them. setRequestPage sends the current filter fields and page number to
 * OtherSpendingOrderListPresenter, and the reply comes back through
 * onSuccess(OtherSpendingOrderBean), which replaces the adapter data on page 1 and appends it on
 * later pages. Row actions go through CheckAuth and a SureConfirmDialog and record the row index
 * and action code in selectPosition and type, which onSuccess(CommonSuccessBean) then reads to
 * update that row locally. The filter popup builds chip rows from option lists that getSearch
 * fills at startup, and each chip click writes its id straight into a filter field.
 */
package com.tellarix.app.function.otherspending.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherspending.adapter.FundTransferOrderListAdapter;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderListPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IPurchaseAccountModel;
import com.tellarix.app.function.purchase.presenter.PurchaseAccountPresenter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 资金转账单列表界面
 */
public class FundTransferOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener,
        IOtherSpendingOrderModel, IPurchaseAccountModel {

    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Shown in place of the list when there are no rows; toggled by both success handlers.
     */
    private FundTransferOrderListAdapter recyclerAdapter;
    private View emptyView;

    private OptionsPickerView audit_statusPickerView;
    private CustomerTimePickerView customTimePicker;
    private SureConfirmDialog sureConfirmDialog;
    private OtherSpendingOrderListPresenter presenter;
    private YuKeAccountPresenter keAccountPresenter;
    private RolePresenter rolePresenter;
    private PurchaseAccountPresenter purchaseAccountPresenter;

    private int page = 1; //获取页数
    /**
     * True only between a load-more request and its response, so onFail can tell a failed
     * load-more from a failed refresh.
     */
    private boolean isLoadingMore = false;
    private String keyword = ""; //关键词/单号搜索
    /**
     * Paying and receiving account ids sent with every list request; set by the account chips in
     * the filter popup or by results for request codes 101 and 102.
     */
    private String pay_settacct_id = "-1";
    private String rec_settacct_id = "";
    /**
     * Date range sent with every list request, starting as the first and last day of the current
     * month; the filter reset restores these same values.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay(); //单据搜索前时间
    private String afterTime = DateUtils.getMonthOfLastDay(); //单据搜索后时间
    private String department_id; // 部门
    private String business_manager_id; // 业务经理

    /**
     * Row index of the last confirmed audit or delete; onSuccess(CommonSuccessBean) reads it to
     * find the row to change, so it must be set before the request is sent.
     */
    private int selectPosition = -1; //选中的位置
    /**
     * Besides choosing between removing and updating a row, this value becomes the row's new
     * audit_status string after a successful audit or reverse audit.
     */
    private int type = -1;  //操作类型：0-反审核，1-审核，8-删除

    /**
     * Passed to CheckAuth for every row action.
     */
    private String nav_name = "funds_transfer";

    /**
     * Holds the last list response whose code was a success.
     */
    private OtherSpendingOrderBean otherSpendingOrderBean;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;

    @BindView(R.id.other_layout)
    LinearLayout other_layout;
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    /**
     * Option lists for the filter popup, filled by the requests started in getSearch; each success
     * callback clears its list before adding, so a repeated response replaces entries rather than
     * duplicating them.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();// 所有制单人信息
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>(); // 所有业务经理
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();// 部门列表
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();//仓库信息
    private List<PurchaseAccountBean.DataBean> dataBeanList = new ArrayList<>(); // 收付款账户

    //审核状态
    private int ShenheStatusPosition = 0;
    /**
     * Index of the highlighted chip in each filter row, where -1 means none is highlighted; like
     * ShenheStatusPosition, they let a reopened popup redraw the earlier choices.
     */
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private int depart_Position = -1;

    /**
     * Highlighted chip in the paying (type 1) and receiving (type 2) account rows built by
     * setAccountType.
     */
    private int out_accountPosition = -1;
    private int in_accountPosition = -1;

    /**
     * Creator id written by the creator chip row and cleared by the filter reset.
     */
    private String admin_user_id = "";
    private String audit_status = "";

    /**
     * Starts the screen with a plain intent and no extras; the list needs no input to load.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FundTransferOrderListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * setAdapter runs first because setRefresh sends the first page request, whose response writes
     * into recyclerAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("资金转账单列表");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        setAdapter();
        setRefresh();
        setTitleBar();

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    private void setTitleBar() {
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddFundTransFerOrderActivity.class);
                // Request code 100 ties this launch to the reload branch in onActivityResult.
                FundTransferOrderListActivity.this.startActivityForResult(intent, 100);
            }
        });


        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                //打开筛选
                if (CommonPopWindow.isShowing()) {
                    // Keeps a second filter popup from opening while one is already shown.
                    return;
                }

                // Full-screen popup anchored to ll_; because this activity is the click listener,
                // CommonPopWindow calls back getChildView with the inflated layout, which wires up
                // its contents.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_fund_transfer_order_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(FundTransferOrderListActivity.this)
                        .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                        .build(FundTransferOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });

        chooseTime();

        // getSearch is only called here, during setup, so the filter option lists are fetched once
        // per screen.
        getSearch();
    }


    private void chooseTime() {
        // The label starts with the current-month range, the same values beferTime and afterTime
        // are initialised to.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // One-element array so the anonymous listeners can share a mutable start date; it
                // starts as the current beferTime, so confirming without moving the wheel keeps
                // the old start and only changes the end.
                final String[] pendingBeferTime = {beferTime};

                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (date == null)
                            return;

                        beferTime = pendingBeferTime[0];
                        // The confirmed date becomes the end of the range, formatted with
                        // DateUtils.YMD, so the start is whatever the wheel last reported and the
                        // end is the date confirmed.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range restarts paging so the list is replaced rather than appended
                        // to.
                        page = 1;
                        setRequestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // The pending start date is updated every time the wheel moves.
                                // It is applied only when the picker is confirmed.
                                pendingBeferTime[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();

                // Seeds the picker with the range currently in force, so reopening it shows the
                // last applied dates.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });

    }

    /**
     * Starts the requests that fill the filter option lists: creators, business managers,
     * departments and accounts. The manager and department presenters are created once and reused,
     * while the account presenter is created anew on each call. Replies arrive asynchronously, so
     * a popup opened before they return shows empty chip rows.
     */
    private void getSearch() {
        getUserTypeList();

        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));

        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(new IRoleModel() {

                @Override
                public void onSuccess(RoleBean bean) {
                    roleListBean.clear();
                    roleListBean.addAll(bean.getData());
                }

                @Override
                public void onFail() {

                }
            });
        }
        rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));

        // 获取收付款账户列表
        purchaseAccountPresenter = new PurchaseAccountPresenter(this);
        // The activity itself is the account model, so the reply lands in
        // onSuccess(PurchaseAccountBean) at the end of this class.
        purchaseAccountPresenter.getPureAccounts(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Fetches every creator for the creator chip row; only onSuccess stores data, and the other
     * callbacks do nothing.
     */
    private void getUserTypeList() {
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean bean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll(bean.data.list);
            }

            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {

            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean bean) {

            }

            @Override
            public void onFail() {
            }
        });
        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Configures pull-to-refresh and load-more on the TwinklingRefreshLayout and sends the first
     * page request.
     */
    private void setRefresh() {

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The first page is requested here with the initial filters, before the refresh listener
        // is attached.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 so onSuccess(OtherSpendingOrderBean)
                // replaces the data.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number is increased before the request is made. If the request fails,
                // it is decreased again in onFail.
                isLoadingMore = true;
                page++;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING; stopping there cuts off fling
                // momentum, so the list halts when the finger lifts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
    }


    /**
     * Attaches the adapter and routes its four row actions (reverse audit, delete, audit, edit)
     * through CheckAuth and a confirm dialog.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new FundTransferOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        //监听操作事件
        recyclerAdapter.setOnItemClick(new FundTransferOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                // CheckAuth receives nav_name and an action code: 3 here, 4 for delete, 2 for
                // audit and 1 for edit; the dialog is built only inside its success callback.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A row whose balance_date is "1" gets a toast and no dialog; all four
                        // actions apply this same check.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // sureConfirmDialog is shared by all four actions, so this check stops a
                        // second confirm dialog from opening while one is visible.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }

                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");

                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Index and type are stored before the request so the shared
                                // onSuccess(CommonSuccessBean) knows which row changed and how;
                                // this request sends "2" where audit sends "1", and type 0 later
                                // becomes the row's audit_status.
                                selectPosition = position;
                                type = 0;
                                presenter.FundTransferfunds_transfer_audit(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String id, int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Type 8 makes onSuccess(CommonSuccessBean) remove the row instead
                                // of updating its status.
                                type = 8;
                                selectPosition = position;
                                presenter.FundTransferdel_fundsTransfer(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String id, int position) {
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPosition = position;
                                type = 1;
                                // Audit sends "1" and records type 1, which becomes the row's
                                // audit_status "1" on success.
                                presenter.FundTransferfunds_transfer_audit(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String id, int position) {
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Ignores a rapid second tap so the edit screen is not opened
                                // twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                // Opens the editor with the order id and 100 as the request code,
                                // the code that onActivityResult reloads on; no type or
                                // selectPosition is set because editing never goes through
                                // onSuccess(CommonSuccessBean).
                                gotoActivity(AddFundTransFerOrderActivity.class, bundle, 100);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }
        });
    }

    /**
     * Sends every filter field plus page; callers set page first, 1 to replace the list or higher
     * to append. The presenter is created lazily here, and since setRefresh calls this during
     * setup, it exists before any row action uses it.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OtherSpendingOrderListPresenter(this);
        }
        presenter.FundTransfergetList(this, audit_status, keyword, pay_settacct_id, rec_settacct_id, beferTime, afterTime, business_manager_id, department_id, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(OtherSpendingOrderBean bean) {
        // The flag and the spinners are reset before any early return, so a null or unsuccessful
        // response still stops the refresh animation.
        isLoadingMore = false;
        finishRefresh();

        if (bean == null) {
            return;
        }

        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            otherSpendingOrderBean = bean;
            // Page 1 replaces the adapter data and picks between the empty view and the list; a
            // null data block leaves the old rows in place.
            if (page == 1) {
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());

                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {

                // Later pages only append; an empty page shows a toast and adds nothing, leaving
                // the view state that page 1 set.
                if (bean.getData() == null) {
                    return;
                }

                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }

            // The auth value from each successful response is handed to the adapter; a response
            // code other than success skips this whole block and leaves the list unchanged.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    /**
     * Handles the reply to audit, reverse audit and delete using selectPosition and type from the
     * confirm click. Example: deleting row 2 of 5 sets type 8 and selectPosition 2, so row 2 is
     * removed and 4 rows remain; auditing row 2 sets type 1, so that row's audit_status becomes
     * "1".
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status("" + type);
        }
        recyclerAdapter.notifyDataSetChanged();
        // Deleting the last remaining row switches to the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_spending_order;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Shared failure callback for the list request; refresh failures keep page 1, and the flag is
     * cleared so a later failure is not taken for a load-more.
     */
    @Override
    public void onFail() {
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        finishRefresh();
    }

    /**
     * The null check guards the injected view; both calls are made because this one method ends
     * both pull-to-refresh and load-more.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Wires the filter popup once CommonPopWindow has inflated it; the layout id check limits this
     * to the fund transfer filter layout. Each chip row is rebuilt from the cached lists and
     * stored positions, so a reopened popup shows the earlier choices highlighted.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_fund_transfer_order_srceen) {

            TextView resetView = (TextView) view.findViewById(R.id.tv_reset);
            TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
            View blankView = view.findViewById(R.id.vw_);

            EditText order_sn = (EditText) view.findViewById(R.id.order_sn);
            // Shows the last applied keyword; edits in this field take effect only when the sure
            // button is pressed.
            order_sn.setText(keyword);

            AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);

            // These labels are also the keys the audit chip handler compares against, so changing
            // one here changes which audit_status it maps to.
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            //审核状态
            setOrderType(sh_status_layout, sh_statusString, 3);


            AutoFlowLayout pay_settacct_id_layout = (AutoFlowLayout) view.findViewById(R.id.pay_settacct_id_layout);
            // Both account rows draw from the same list; type 1 writes pay_settacct_id and type 2
            // writes rec_settacct_id.
            setAccountType(pay_settacct_id_layout, dataBeanList, 1);


            AutoFlowLayout rec_settacct_id_layout = (AutoFlowLayout) view.findViewById(R.id.rec_settacct_id_layout);
            setAccountType(rec_settacct_id_layout, dataBeanList, 2);

            // 制单人
            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            // 业务经理
            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // 部门
            AutoFlowLayout department_layout = (AutoFlowLayout) view.findViewById(R.id.department_layout);
            setDepartType(department_layout, roleListBean);


            // Tapping the blank area closes the popup without a request; chip choices already
            // written to fields stay and apply on the next request.
            blankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    //重置
                    keyword = "";
                    // Reset restores every filter field and highlight index, rebuilds each chip
                    // row so no stale highlight remains, then reloads page 1 with the restored
                    // values.
                    audit_status = "-1";
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    pay_settacct_id = "-1";
                    rec_settacct_id = "-1";
                    department_id = "";
                    business_manager_id = "";

                    order_sn.setText(keyword);  // 编号

                    admin_user_id = ""; // 制单人

                    ShenheStatusPosition = 0; // 审核状态位置 0 全部  1 未审核  2 已审核
                    userType_Position = -1;
                    yunKe_Position = -1;
                    depart_Position = -1;
                    out_accountPosition = -1;
                    in_accountPosition = -1;

                    //重置  审核状态
                    setOrderType(sh_status_layout, sh_statusString, 3);

                    //重置 制单人
                    setUserType(add_user_id_layout, administratorItemBeans);

                    // 重置业务经理
                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    // 重置部门
                    setDepartType(department_layout, roleListBean);

                    // 重置收相关账户
                    setAccountType(pay_settacct_id_layout, dataBeanList, 1);
                    setAccountType(rec_settacct_id_layout, dataBeanList, 2);

                    page = 1;
                    setRequestPage();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    //确定
                    keyword = EditTextUtil.getEditTxtContent(order_sn);

                    // Only the keyword is read here; chip choices were stored when tapped, so this
                    // simply reloads page 1 with all current values.
                    page = 1;
                    setRequestPage();
                }
            });


        }
    }


    //部门
    private void setDepartType(AutoFlowLayout flowLayout, List<RoleBean.DataBean> orderTypeList) {
        // Rebuilds one chip per department, highlighting the one at depart_Position. A tap
        // highlights that chip, stores its index and id in department_id, then resets the style of
        // the others.
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).getName());
            if (depart_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    depart_Position = finalI;
                    department_id = orderTypeList.get(depart_Position).getId();
                    setOnClicekLayout(flowLayout, depart_Position);
                }
            });
            flowLayout.addView(view);
        }
    }


    //审核状态
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
        // mtype 3 is the only value passed here; it ties these chips to ShenheStatusPosition and
        // audit_status, and any other value would draw chips that only change colour.
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            if (mtype == 3) {
                if (ShenheStatusPosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    if (mtype == 3) {
                        ShenheStatusPosition = finalI;
                        setOnClicekLayout(flowLayout, ShenheStatusPosition);

                        // Maps the tapped label to the audit_status sent with requests: 全部 gives
                        // "-0", 未审核 gives "2" and 已审核 gives "1". Example: tapping the second chip
                        // sets ShenheStatusPosition 1 and audit_status "2".
                        if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "-0";
                        } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "2";

                        } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "1";
                        }

                    }

                }
            });
            flowLayout.addView(view);
        }
    }

    //业务经理
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {

        // Rebuilds the business manager chips from user_name; a tap stores the index in
        // yunKe_Position and the chip's user_id in business_manager_id.
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;

                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    //制单人
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        // Rebuilds the creator chips from yuntong_user_name; a tap stores the index in
        // userType_Position and the chip's yuntong_user_id in admin_user_id.
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    admin_user_id = orderTypeList.get(userType_Position).yuntong_user_id;

                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }

    }


    //账户
    private void setAccountType(AutoFlowLayout flowLayout, List<PurchaseAccountBean.DataBean> accountList, int type) {
        // type chooses which highlight index and id field the row uses, 1 for paying and 2 for
        // receiving; any other value draws chips with no highlight whose taps only restyle the
        // chip.
        flowLayout.removeAllViews();

        for (int i = 0; i < accountList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(accountList.get(i).account_name);
            switch (type) {
                // 付 出
                case 1:
                    if (out_accountPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                // 收 入
                case 2:
                    if (in_accountPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    switch (type) {
                        // 付 出
                        case 1:
                            out_accountPosition = finalI;
                            pay_settacct_id = accountList.get(out_accountPosition).account_id;
                            setOnClicekLayout(flowLayout, out_accountPosition);
                            break;
                        // 收 入
                        case 2:
                            in_accountPosition = finalI;
                            rec_settacct_id = accountList.get(in_accountPosition).account_id;
                            setOnClicekLayout(flowLayout, in_accountPosition);
                            break;

                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Restyles every chip except SelectPosition as unselected, while the selected chip keeps the
     * style its click handler just set. Example: with three chips and SelectPosition 1, chips 0
     * and 2 are restyled; a position of -1 restyles them all.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {

        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();

        // 除选中项外，其余项恢复未选中样式
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView view = childAt.findViewById(R.id.tv_item);
            // The selected chip is skipped because its click handler has already given it the
            // highlighted style.
            if (i == SelectPosition) {

            } else {
                view.setTextColor(getResources().getColor(R.color.color_5F5959));
                view.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    private void setAudit(FrameLayout view) {
        List<String> list = new ArrayList<>();
        list.add("全部类型");
        list.add("已审核");
        list.add("未审核");
        audit_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setDecorView(view)
                .build();
        audit_statusPickerView.setPicker(list);
    }


    /**
     * Result 100 for request code 100 from the add or edit screen reloads from page 1. For the
     * other request codes, result 100 copies the chosen item's id into a filter field without
     * reloading; a missing intent or missing "bean" extra ends the method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }


        if (resultCode == 100) {

            // 200 sets the business manager, 101 the paying account, 102 the receiving account and
            // 300 the department; code 100 reaches the default branch after the reload above.
            switch (requestCode) {
                case 200: { //业务经理
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    business_manager_id = bean.user_id;
                    break;
                }
                case 101: { //付款
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    pay_settacct_id = bean.account_id;
                    break;
                }
                case 102: { //收款
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    rec_settacct_id = bean.account_id;
                    break;
                }
                case 300: { //部门
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    department_id = bean.getId();
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * Caches the accounts for both account chip rows, replacing any earlier list.
     */
    @Override
    public void onSuccess(PurchaseAccountBean bean) {
        dataBeanList.clear();
        dataBeanList.addAll(bean.data);
    }

}
