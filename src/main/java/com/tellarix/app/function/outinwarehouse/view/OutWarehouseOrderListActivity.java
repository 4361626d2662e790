/*
 * Shows a paged, filterable list of outbound warehouse orders, with pull-to-refresh, load-more,
 * and approve, unapprove, delete and edit actions on each row. At startup it fetches the first
 * page plus the option lists (warehouses, out types, users, accounts) that the filter popup turns
 * into tappable chips. Every filter change, refresh or return from the edit screen resets `page`
 * to 1 and calls `setRequestPage`, which sends all current filter fields. The reply lands in
 * `onSuccess(OutInWarehouseOrderBean)` or `onFail`. A row action records `type` and
 * `selectPosition` before its request, and `onSuccess(CommonSuccessBean)` reads them to patch that
 * row in place.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.outinwarehouse.adapter.OutWarehouseOrderListAdapter;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.OutInWarehouseOrderListPresenter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 其他出库单列表
 */
@BindEventBus
public class OutWarehouseOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IOutInWarehouseOrderListModel {

    /**
     * Order list; its visibility is toggled against `emptyView`, so only one of the two is shown
     * after a page-1 load or a row change.
     */
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Shows the active range as "start ~ end"; tapping it opens the date picker built in
     * `chooseTime`.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Looked up by id in `setRerresh` rather than bound, and shown in place of the list whenever
     * the loaded or remaining data is empty.
     */
    private View emptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Anchor view that the filter popup is shown against through `showAsBottom`.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    private OptionsPickerView cangKuPickerView;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    private OutWarehouseOrderListAdapter recyclerAdapter;
    private OutInWarehouseOrderListPresenter presenter; // 出库单列表 P
    private OutInWarehouseOrderBean outInWarehouseOrderBean; // 出库单列表 Bean
    /**
     * 1-based page index sent with every list request; load-more raises it, and every other reload
     * path sets it back to 1.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its reply, so `onFail` can tell a failed load-more
     * from a failed refresh.
     */
    private boolean loadingMore = false;
    /**
     * Passed unchanged as the order-type argument of every list request.
     */
    private String Dantype = "2";
    private WarehousePresenter warehousePresenter;
    /**
     * Warehouse options for the filter chips, filled by `onSuccess(WarehouseBean)`;
     * `WareHouseseletPosition` indexes this list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index of the pending row action; `onSuccess(CommonSuccessBean)` removes or updates the
     * row at this index.
     */
    private int selectPosition = -1;
    /**
     * Outcome code of the pending row action: 8 removes the row, while 0 or 1 is written into the
     * row as its new audit status.
     */
    private int type = -1;
    /**
     * Module name passed to `CheckAuth` together with an action code (1 edit, 2 approve, 3
     * unapprove, 4 delete, as used in `setAdapter`).
     */
    private String nav_name = "other_outstorage";
    /**
     * Start and end of the date filter, in the format `DateUtils` returns; both begin as the first
     * and last day of the current month and are sent as-is with each request.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();// 用户列表
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();// 云客列表
    private YuKeAccountPresenter keAccountPresenter;
    private AccountManagementPresenter accountManagementPresenter;
    /**
     * Text filters; they change only when the popup's confirm or reset button is pressed, not
     * while typing.
     */
    private String kehu = "";
    private String keyword = "";
    private String remark = "";
    private String audit_status = "-1";// 审核状态 -1全部0未审核 1审核
    /**
     * Id filters; each is set the moment its chip is tapped and set back to "" by reset.
     */
    private String out_type_id = "";
    private String warehouse_id = "";
    private String admin_user_id = "";// 用户类型Id
    /**
     * Index of the highlighted chip in each filter layout, used when the chips are rebuilt; -1
     * highlights none. The audit index starts at 0, the first chip, which matches `audit_status`
     * "-1".
     */
    private int ShenheStatusPosition = 0;// 审核状态
    private int OutTypePosition = -1;// 出库类型
    private int WareHouseseletPosition = -1;//仓库
    private int userType_Position = -1; // 用户类型
    private int yunKe_Position = -1; // 云客类型
    private CustomerTimePickerView customTimePicker;
    /**
     * Out-type options filled by the `outstorage_type_list` callback; `OutTypePosition` indexes
     * this list.
     */
    private List<IncomeListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Set from the tapped account chip and cleared to "" by reset; sent as the business-manager
     * argument of the list request.
     */
    private String business_manager_id;

    /**
     * Opens the screen with no extras; everything it shows is loaded from its own requests.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OutWarehouseOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_out_in_warehouse_list;
    }


    /**
     * `setRerresh` sends the first page request and starts the option fetches, and `setAdapter`
     * then attaches the adapter that the page replies fill.
     */
    @Override
    protected void initEventAndData() {
        setTitle("其他出库单列表");
        setRerresh();// 刷新 设置适配器
        setAdapter();
        setTitleBar();
        setMove(ivMove);
    }

    /**
     * Left empty; the presenters are created on demand in `setRequestPage`, `setRerresh` and
     * `getSearch`.
     */
    @Override
    protected void createPresenter() {

    }


    /**
     * Writes the default month range into the date label and wires the add and filter buttons.
     */
    private void setTitleBar() {

        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加其他出库单
                GoodsClassificationActivity.start(mContext, 2);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, and the return stops a second tap from stacking
                // another popup over an open one.
                KeyboardUtil.hideKeyboard(v);
                if (CommonPopWindow.isShowing()) return;
                // 显示筛选布局
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_out_warehouse_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OutWarehouseOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OutWarehouseOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });

    }

    /**
     * Floating button, registered through `setMove` in `initEventAndData`; it opens the same add
     * screen with the same argument as `add_order`.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        GoodsClassificationActivity.start(mContext, 2);
    }

    /**
     * Sets up the refresh header and footer, sends the page-1 request, then registers refresh and
     * scroll listeners and the picker and filter setup.
     */
    private void setRerresh() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        setRequestPage();
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and `onSuccess` then clears and replaces the
                // list. Load-more increments the page before requesting, and `onFail` steps it
                // back when that load-more fails.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page += 1;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops the list as soon as a fling starts to settle, so scrolling halts when the
                // finger lifts instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        chooseTime();
        getSearch();
    }


    /**
     * Each tap builds a fresh picker. The scroll-change listener tracks the highlighted date as
     * the pending start, and confirming takes the confirmed date as the end.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                //时间选择器
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both range fields and the label unchanged.
                        if (date == null) {
                            return;
                        }
                        // The start is committed only here on confirm, so a dismissed picker
                        // leaves `beferTime` as it was.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        page = 1;
                        setRequestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Seeds the picker with the current range so it opens on the active dates.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }

    /**
     * 筛选数据请求
     */
    private void getSearch() {
        // Fires the option requests for warehouses, users, accounts and out types. Their callbacks
        // only refill the cached lists, and the popup reads those lists each time it opens, so a
        // list that has not arrived yet shows no chips.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);// 仓库列表
        getUserTypeList();
        // Created once and reused on later calls; its callback replaces the account list
        // wholesale.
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
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));// 云客列表
        // Only the `IncomeListBean` callback is used here; it replaces the out-type options and
        // the other callbacks do nothing.
        accountManagementPresenter = new AccountManagementPresenter(new IAccountManagementModel() {

            @Override
            public void onSuccess(IncomeListBean bean) {
                listBeans.clear();
                listBeans.addAll(bean.data.list);

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(AccountManagementBean bean) {
            }

            @Override
            public void onSuccess(MerchantsunitBean bean) {
            }
        });
        accountManagementPresenter.outstorage_type_list(this, GetRd3KeyUtil.getRd3Key(this), 1);// 出库类型
    }


    /**
     * 获取用户列表
     */
    private void getUserTypeList() {

        // A new presenter per call; the success callback replaces the user list with the
        // response's `data.list`.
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
     * Every row action follows the same chain: permission check through `CheckAuth`, a refusal
     * toast for locked rows, a guard against a second dialog, then a confirm dialog whose OK
     * button records `type` and `selectPosition` and sends the request.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OutWarehouseOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new OutWarehouseOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows whose `balance_date` is "1" are refused with a toast before any
                        // dialog opens.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Only one confirm dialog at a time; while one is showing, further taps
                        // are ignored.
                        if ((sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                // Type 0 makes `onSuccess(CommonSuccessBean)` write "0" as the
                                // row's audit status.
                                type = 0;
                                presenter.otherincome_examine(mContext, "2", id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ((sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 8 makes the success callback remove the row instead of
                                // updating it.
                                type = 8;
                                selectPosition = position;
                                presenter.offline_otherincome_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ((sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                // Type 1 makes the success callback write "1" as the row's audit
                                // status.
                                type = 1;
                                presenter.otherincome_examine(mContext, "1", id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ((sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Drops a rapid second tap so the edit screen is not launched
                                // twice.
                                if (SystemUtil.isFastDoubleClick()) return;
                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                intent.putExtra("type", "2");
                                intent.setClass(mContext, ConfirmOutWarehouseOrderActivity.class);
                                // Request code 100; `onActivityResult` reloads page 1 only when
                                // the edit screen also returns result code 100.
                                startActivityForResult(intent, 100);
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
     * Creates the list presenter on first use, then sends every current filter field with `page`.
     * The reply goes to `onSuccess(OutInWarehouseOrderBean)` or `onFail`.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OutInWarehouseOrderListPresenter(this);
        }
        presenter.getOutInWarehouseOrderList(this, Dantype, warehouse_id, keyword, "", beferTime, afterTime, audit_status, kehu,
                remark, admin_user_id, business_manager_id, out_type_id, "", page, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Runs on every return to this screen, clearing the shared `Constants.choiceIds` and the
     * stored `OutWareHouseBean` preference.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        SPUtils.remove(mContext, Constants.OutWareHouseBean);
    }

    /**
     * Called by `CommonPopWindow` once the filter layout is inflated. The text fields are filled
     * from the last committed values, and each chip group is rebuilt from its cached list with its
     * stored position highlighted.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_out_warehouse_srceen) {
            EditText et_kehu = view.findViewById(R.id.et_kehu);//  客户
            EditText et_keyword = view.findViewById(R.id.et_keyword);//  商品信息
            EditText et_remark = view.findViewById(R.id.remark);//  备注
            et_keyword.setText(keyword);
            et_remark.setText(remark);
            et_kehu.setText(kehu);

            TextView tv_reset = view.findViewById(R.id.tv_reset);//  重置
            TextView tv_sure = view.findViewById(R.id.tv_sure);//   确定
            View vw_ = view.findViewById(R.id.vw_);//    窗口

            AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);// 审核状态
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // Mode 3 selects the audit-status branch of `setOrderType`.
            setOrderType(sh_status_layout, sh_statusString, 3);

            AutoFlowLayout out_type_layout = view.findViewById(R.id.out_type_layout);// 出库类型

            setOutType(out_type_layout, listBeans);
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);// 仓库
            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);// 用户类型
            setUserType(add_user_id_layout, administratorItemBeans);
            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);// 云客类型
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Closing through the backdrop discards text typed since the last confirm. Chip
            // choices stay, because each chip tap writes its filter field at once.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Clears every text, id and position filter, rebuilds all chip groups unhighlighted
            // (audit back on its first chip), restores the month range and reloads page 1. The
            // popup stays open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    keyword = "";
                    remark = "";
                    kehu = "";
                    et_keyword.setText(keyword);
                    et_remark.setText(remark);
                    et_kehu.setText(kehu);


                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    warehouse_id = "";
                    audit_status = "-1";
                    out_type_id = "";
                    admin_user_id = "";
                    business_manager_id = "";
                    ShenheStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    OutTypePosition = -1;


                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setOutType(out_type_layout, listBeans);
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
                    page = 1;
                    setRequestPage();
                }
            });
            // Dismisses first, then copies the three text fields into the filter state and reloads
            // from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    kehu = EditTextUtil.getEditTxtContent(et_kehu);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Builds one chip per account, labelled `user_name`, and highlights the chip at
     * `yunKe_Position`. Tapping a chip highlights it, stores its index and `user_id`, then resets
     * the other chips.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            // Inflated with a null parent; the chip is attached to the flow layout by the
            // `addView` call at the end of the loop.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // Captured copy of the loop index for the click listener.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    // The tapped chip is already highlighted above; this call only restores the
                    // unselected look on its siblings.
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }

    }

    /**
     * Same chip pattern as `setYunkeType`, labelled `yuntong_user_name`; a tap stores
     * `yuntong_user_id` into `admin_user_id`.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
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


    /**
     * Same chip pattern for warehouses. The tapped id is read from `warehouseBeanList`, which is
     * the list passed in by both callers.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern for out types; the tapped id is read from `listBeans`, which is the list
     * passed in by both callers.
     */
    private void setOutType(AutoFlowLayout flowLayout, List<IncomeListBean.DataBean.ListBean> OutTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < OutTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(OutTypeList.get(i).cat_name);
            if (OutTypePosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    OutTypePosition = finalI;
                    out_type_id = listBeans.get(OutTypePosition).id;
                    setOnClicekLayout(flowLayout, OutTypePosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Mode 1 highlights and records against `OutTypePosition`, and mode 3 against
     * `ShenheStatusPosition`. Any other mode highlights nothing, and a tap then only recolors the
     * chip.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (mtype) {
                case 1://类型
                    if (OutTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3://审核状态
                    if (ShenheStatusPosition == i) {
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

                    switch (mtype) {
                        case 1://订单类型
                            OutTypePosition = finalI;
                            setOnClicekLayout(flowLayout, OutTypePosition);
                            break;
                        case 3://审核状态
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // Maps the tapped label to the request value; for example the second
                            // chip "未审核" sets `ShenheStatusPosition` to 1 and `audit_status` to
                            // "0".
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "1";
                            }
                            break;

                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 筛选布局点击后，将未选中的项恢复为未选中样式
     *
     * @param autoFlowLayout 筛选布局
     * @param SelectPosition 选中位置
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        // Resets every child except the selected index; for example, selecting 2 in a group of
        // four restyles children 0, 1 and 3 as unselected.
        if (autoFlowLayout == null) return;
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView textView = childAt.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * 选择状态
     *
     * @param view
     */
    private void setStatusPickerView(FrameLayout view) {
        List<String> mStatusList = new ArrayList<>();
        mStatusList.add("全部");
        mStatusList.add("未审核");
        mStatusList.add("已审核");
    }


    /**
     * 选择仓库
     *
     * @param view
     */
    private void setCangKuPickerView(FrameLayout view) {

    }

    /**
     * Keeps only warehouses whose status is "1", so chip indexes refer to this filtered list, not
     * to the raw response.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    /**
     * Stops both spinners and clears `loadingMore` before any early return, so a null or failed
     * reply still ends the loading UI.
     */
    @Override
    public void onSuccess(OutInWarehouseOrderBean bean) {
        finishRefresh();
        loadingMore = false;
        if (bean == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            outInWarehouseOrderBean = bean;
            // Page 1 replaces the list and sets the empty view; later pages append, or show a
            // toast when empty and leave `page` at its raised value.
            if (page == 1) { // 下拉刷新
                if (bean.getData() == null) return;
                recyclerAdapter.deleteAllData();
                // The null check sits in the loop condition, so a null list skips building the
                // goods text.
                for (int i = 0; bean.getData().getList() != null && i < bean.getData().getList().size(); i++) {
                    StringBuffer stringBuffer = new StringBuffer();

                    for (int j = 0; j < bean.getData().getList().get(i).getGoods_list().size(); j++) {
                        stringBuffer.append(bean.getData().getList().get(i).getGoods_list().get(j).getGoods_name() + "\n");
                    }
                    // Joins goods names with "\n" and drops the trailing newline, e.g. "A\nB\n"
                    // becomes "A\nB". An empty goods list gives an empty string.
                    String multipleItems = stringBuffer.length() > 0 ? stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : "";
                    bean.getData().getList().get(i).setMultipleitems(multipleItems);
                }
                if (bean.getData().getList() != null) recyclerAdapter.addAllData(bean.getData().getList());
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getData() == null) return;
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                } else {
                    recyclerAdapter.addAllData(bean.getData().getList());
                }
            }
            // The permission data from each successful response is handed to the adapter, on page
            // 1 and on load-more alike.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    /**
     * Applies the finished row action locally without reloading: type 8 drops the row at
     * `selectPosition`, and any other type is written as its audit status, e.g. approve stores
     * "1". It then switches between list and empty view.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Every action sets `type` and `selectPosition` when OK is pressed, so a dialog opened and
        // then cancelled leaves them as the pending request set them.
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        recyclerAdapter.notifyDataSetChanged();
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Stops both spinners and steps `page` back only after a failed load-more; for example, a
     * failure on page 3 returns it to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * Guarded on `refresh` because the failure callback can arrive when the bound view is no
     * longer set.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Runs on the main thread for any posted `OfflineOrderAddBean`, reloading page 1 with the
     * current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        page = 1;
        setRequestPage();
    }


    /**
     * No custom enter or exit transition for this screen; the toggle below returns false.
     */
    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Reloads page 1 only for the edit screen's request code 100 when it also returns result code
     * 100; any other result leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
    }
}
