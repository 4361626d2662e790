/*
 * Shows a paged, pull-to-refresh list of assembly or disassembly orders; the "type" extra picks
 * which kind, 1 for assembly and anything else for disassembly. Filter state lives in fields
 * (keyword, remark, date range, audit status, warehouse, entry user, salesperson), and
 * setRequestPage sends them with the current page to TransferIssueOrderListPresenter. The reply
 * reaches onSuccess(TransFerissUrOrderListBean), which replaces the list on page 1 and appends on
 * later pages. Row actions pass a permission check and then a confirm dialog before calling the
 * presenter; onSuccess(CommonSuccessBean) patches the affected row using selectPosition and type.
 * Filter choices load in the background into lists that the filter popup reads each time it opens.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.outinwarehouse.adapter.AssemblyDisassemblyOrderListAdapter;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.intentmanager.IntentManager;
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
 * Description ：组装拆卸单列表
 */
@BindEventBus
public class AssemblydisassemblyOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, TransferIssueOrderListModel, IWarehouseModel {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Placeholder shown when the adapter holds no rows; finishRefresh and both list-result
     * callbacks switch it on or off.
     */
    private View emptyView;
    private AssemblyDisassemblyOrderListAdapter recyclerAdapter;
    /**
     * One-based page number sent with every list request. Refresh, date choice, filter confirm and
     * reset set it back to 1, load-more increments it, and onFail undoes a failed increment.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail knows whether to roll page back;
     * success and failure both clear it.
     */
    private boolean loadingMore = false;
    private String business_type_name = "";
    private OptionsPickerView business_typePickerView;
    private OptionsPickerView audit_statusPickerView;
    private String order_status_name = "";
    private OptionsPickerView order_statusPickerView;
    /**
     * Read from the launching intent, sent as a string in every list request, and passed on to the
     * create and edit screens.
     */
    private int ordertype = 0;   //0 拆卸单  1组装单
    /**
     * "-1" sends no audit filter; chip clicks in setOrderType change it to "1" or "2".
     */
    private String audit_status = "-1";
    private String order_status = "-1";
    private CustomerTimePickerView customTimePicker;
    @BindView(R.id.choose_time)
    TextView choose_time;
    private TransFerissUrOrderListBean outInWarehouseOrderBean;
    /**
     * Row index recorded when a confirm dialog's OK is pressed, read by
     * onSuccess(CommonSuccessBean) to find the row to patch or remove.
     */
    private int selectPosition = -1;
    /**
     * Pending row action: 0 for un-audit, 1 for audit, 8 for delete. onSuccess(CommonSuccessBean)
     * removes the row on 8 and otherwise writes this number back as the row's audit status.
     */
    private int type = -1;
    /**
     * Permission key passed to CheckAuth, chosen in initEventAndData from ordertype.
     */
    private String nav_name = "";
    /**
     * Holds only warehouses whose status is "1" (filtered in onSuccess(WarehouseBean)); rendered
     * as the warehouse filter chips.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Start and end of the date range sent with each request; both default to the current month's
     * first and last day, and reset restores those defaults.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String keyword = "";
    private String remark = "";
    private TransferIssueOrderListPresenter presenter;
    private SureConfirmDialog sureConfirmDialog;
    private WarehousePresenter warehousePresenter;
    private String warehouse_id = "";
    private String admin_user_id = "";
    /**
     * Starts null while the other filter ids start empty, so requests send null here until a
     * salesperson chip is tapped or reset sets it to "".
     */
    private String business_manager_id;
    /**
     * Index of the highlighted audit chip; 0 is the first chip ("全部", all). The three positions
     * below use -1 to mean no chip highlighted.
     */
    private int ShenheStatusPosition = 0;
    private int WareHouseseletPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private YuKeAccountPresenter keAccountPresenter;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * Entry point. The "type" extra is the only input initEventAndData reads; pass 1 for assembly
     * orders, any other value for disassembly.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AssemblydisassemblyOrderListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assemblydisassembly;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {

        // A missing extra defaults to 0, so the screen falls back to disassembly.
        ordertype = getIntent().getIntExtra("type", 0);
        if (ordertype == 1) {
            setTitle("组装单");
            nav_name = "assembly_order";
        } else {
            nav_name = "disassembly_order";
            setTitle("拆卸单");
        }
        // setAdapter must run first: setRefresh fires the first request, and its callbacks use
        // recyclerAdapter and emptyView.
        setAdapter();
        setRefresh();
        setTitleBar();
        setMove(ivMove);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time the screen returns to the foreground, so chosen goods and the stored
        // AssemblyDisassBean entry do not carry over into the next create or edit.
        Constants.choiceGoods.clear();
        SPUtils.remove(mContext, Constants.AssemblyDisassBean);
    }


    private void setTitleBar() {
        // Label starts with the same month range that beferTime and afterTime hold at
        // construction.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create button and moveClick both open the confirm screen with ordertype as
                // the "type" extra.
                Intent intent = new Intent();
                intent.putExtra("type", ordertype);
                IntentManager.assemblyConfimActivity(mContext, intent);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while the popup is already open is ignored, so two popups cannot stack.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the click listener means getChildView receives the
                // inflated pop_in_assembly view and wires its chips and buttons.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_in_assembly)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(AssemblydisassemblyOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(AssemblydisassemblyOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
        // getSearch starts the background loads for the warehouse, entry-user and salesperson chip
        // lists shown in the filter popup.
        chooseTime();
        getSearch();
    }

    @Override
    public void moveClick() {
        // The floating button opens the same confirm screen as add_order.
        super.moveClick();
        Intent intent = new Intent();
        intent.putExtra("type", ordertype);
        IntentManager.assemblyConfimActivity(mContext, intent);
    }

    private void setRefresh() {
        SinaRefreshView harderView = new SinaRefreshView(this);
        harderView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(harderView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The first page is requested here during setup, before the refresh listener is attached.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of
                // appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is incremented before the request; if it fails, onFail rolls it back.
                // Example: loading page 3 fails, so page returns to 2 and the next pull retries
                // page 3.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
    }

    private void setAdapter() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AssemblyDisassemblyOrderListAdapter(this);
        recyclerAdapter.setType(2);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new AssemblyDisassemblyOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {// 反审核
                // The confirm dialog is built only inside the permission-check success callback;
                // action code 3 is used for un-audit, 4 for delete, 2 for audit and 1 for edit.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // If a previous confirm dialog is still showing, the tap is dropped so
                        // only one dialog is open at a time.
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records the row and action before the request, so the reply can
                                // find them. "2" asks the server to un-audit, and type 0 makes the
                                // row's audit status "0" on success.
                                selectPosition = position;
                                type = 0;
                                // The order type is read from the row at this position when OK is
                                // pressed and sent with the request.
                                presenter.assemblyDemount_audit(mContext, "2", id, recyclerAdapter.getData().get(position).getOrder_type(), GetRd3KeyUtil.getRd3Key(mContext));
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
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // type 8 makes onSuccess(CommonSuccessBean) remove the row at
                                // selectPosition instead of changing its status.
                                type = 8;
                                selectPosition = position;
                                presenter.del_assemblyDemount(mContext, id, recyclerAdapter.getData().get(position).getOrder_type(), GetRd3KeyUtil.getRd3Key(mContext));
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
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                // "1" asks the server to audit; on success type 1 sets the row's
                                // audit status to "1".
                                type = 1;
                                presenter.assemblyDemount_audit(mContext, "1", id, recyclerAdapter.getData().get(position).getOrder_type(), GetRd3KeyUtil.getRd3Key(mContext));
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
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Edit leaves type and selectPosition untouched; it only opens the
                                // edit screen with the order id and ordertype.
                                sureConfirmDialog.dismiss();
                                ConfirmAssemblyDisassOrderActivity.start(mContext, id, ordertype);
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });
            }

        });
    }

    /**
     * Creates the presenter on first use, then reads every filter field at call time, so callers
     * must update fields and page before calling. Example: ordertype 1, page 2 and audit_status
     * "2" request the second page of unaudited assembly orders.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new TransferIssueOrderListPresenter(this);
        }

        presenter.AssemblyDemountGetList(this, ordertype + "", keyword, "", audit_status, beferTime, afterTime, page, remark, warehouse_id, admin_user_id, business_manager_id, GetRd3KeyUtil.getRd3Key(this));

    }

    /*选择时间*/
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setStartTimeEndDate receives the current calendar before the picker is built.
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // One-element array so the scroll listener below can update it. It starts at the
                // current start date and holds the date last scrolled to, which becomes the new
                // start only when the picker is confirmed.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null selection keeps the existing range and sends no request.
                        if (date == null) {
                            return;
                        }
                        // The start comes from the last scroll change and the end from the
                        // confirmed date. If the user confirms without scrolling, the start keeps
                        // its old value and only the end changes.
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
                // Opens the picker on the range currently in effect.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();// 弹出时间选择器
            }
        });
    }

    private void getSearch() {
        // The result arrives in onSuccess(WarehouseBean), because this activity implements
        // IWarehouseModel.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        getUserTypeList();
        // Created once; its success callback replaces yuKeAccountItemBeans and a failure leaves
        // the list as it was. A popup opened before the load finishes shows an empty salesperson
        // group.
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

    }

    private void getUserTypeList() {

        // A new presenter is made on each call; success replaces administratorItemBeans with the
        // returned list, and failure keeps the previous entries.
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

    private void setStatusPickerView(FrameLayout view) {
        {//业务类型
            final List payList = new ArrayList<>();
            payList.add("全部");
            payList.add("组装");
            payList.add("拆卸");
            business_typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    business_type_name = (String) payList.get(options1);
                }
            }).setDecorView(view).build();
            business_typePickerView.setPicker(payList);//一级选择器
        }
        {//审核状态
            final List list = new ArrayList<>();
            list.add("全部类型");
            list.add("已审核");
            list.add("未审核");
            audit_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                }
            }).setDecorView(view).build();
            audit_statusPickerView.setPicker(list);//一级选择器
        }
        {//入库状态
            final List order_statusList = new ArrayList<>();
            order_statusList.add("全部类型");
            order_statusList.add("未入库");
            order_statusList.add("部分入库");
            order_statusList.add("全部入库");
            order_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    order_status_name = (String) order_statusList.get(options1);
                    if ("全部类型".equals(order_status_name)) {
                        order_status = "-1";
                    } else if ("未入库".equals(order_status_name)) {
                        order_status = "0";
                    } else if ("部分入库".equals(order_status_name)) {
                        order_status = "1";
                    } else if ("全部入库".equals(order_status_name)) {
                        order_status = "2";
                    }
                }
            }).setDecorView(view).build();
            order_statusPickerView.setPicker(order_statusList);//一级选择器
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is wired; other layouts passed through this callback are ignored.
        if (mLayoutResId == R.layout.pop_in_assembly) {
            EditText et_keyword = view.findViewById(R.id.et_keyword);
            EditText et_remark = view.findViewById(R.id.remark);
            // Fields are prefilled with the committed keyword and remark; edits here take effect
            // only when tv_sure is pressed.
            et_keyword.setText(keyword);
            et_remark.setText(remark);
            AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);//审核的状态

            // Labels are matched by text in setOrderType, and the tapped index is stored in
            // ShenheStatusPosition to re-highlight the chip the next time the popup opens.
            final List<String> sh_statusString = new ArrayList<>();

            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");


            // mtype 3 selects the audit-status behaviour in setOrderType.
            setOrderType(sh_status_layout, sh_statusString, 3);

            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);//仓库

            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);//单据录入人
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);//单据业务员
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View view_bg = view.findViewById(R.id.vw_);

            // Tapping the dimmed background closes the popup without applying typed text. Chip
            // taps have already written their fields, so they apply on the next request.
            view_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });


            // Restores every filter to its default, rebuilds the chip groups so all highlights
            // match, and reloads page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = "";
                    remark = "";
                    et_keyword.setText("");
                    et_remark.setText("");

                    // The date range returns to the current month, and the label is rewritten to
                    // match.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    audit_status = "-1";
                    warehouse_id = "";
                    admin_user_id = "";
                    business_manager_id = "";
                    ShenheStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;

                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    page = 1;
                    setRequestPage();
                }
            });
            // Commits only the typed keyword and remark; chip selections were stored when tapped.
            // The list then reloads from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Rebuilds the salesperson chips from the list and highlights the one at yunKe_Position. A tap
     * styles the chip, stores its index and user_id, then dims every other chip. Tapping the same
     * chip again keeps it selected; only reset clears it.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {//业务员类型

        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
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

    /**
     * Works like setYunkeType for entry users: a tap stores yuntong_user_id into admin_user_id and
     * the index into userType_Position.
     */
    private void setUserType(AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {

        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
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
     * Works like the other chip builders. The id is read from warehouseBeanList, which is also the
     * list callers pass in, so index and id stay aligned.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, final List<WarehouseItemBean> orderTypeList) {

        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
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
     * Only mtype 3 is handled: it highlights ShenheStatusPosition and maps a tapped label to
     * audit_status.
     */
    private void setOrderType(AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {//审核状态

        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));

            if (mtype == 3 && ShenheStatusPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    if (mtype == 3) {//审核类型
                        ShenheStatusPosition = finalI;
                        setOnClicekLayout(flowLayout, ShenheStatusPosition);
                        // Mapping is by label text, not index. Example: tapping the second chip
                        // "未审核" (unaudited, index 1) sets audit_status to "2", while "已审核"
                        // (audited) gives "1".
                        if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "-1";
                        } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "1";
                        } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "2";
                        }
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Resets every chip except SelectPosition to the unselected style; the caller has already
     * styled the selected one. Each child comes from layout_saixuan_item, so each has a tv_item
     * view.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {

        if (autoFlowLayout == null) {
            return;
        }
        for (int i = 0, childCount = autoFlowLayout.getChildCount(); i < childCount; i++) {
            TextView textView = (TextView) autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {

    }

    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {

    }


    @Override
    public void onSuccess(final TransFerissUrOrderListBean bean) {
        // Spinners stop and the empty view updates before the result is checked, so a null or
        // failed reply still ends the refresh animation.
        finishRefresh();
        loadingMore = false;
        if (bean == null)
            return;

        // Any other result code leaves the current rows unchanged.
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {

            outInWarehouseOrderBean = bean;
            // Page 1 clears and refills the adapter. Later pages append, and an empty later page
            // only shows a "no more data" toast.
            if (page == 1) {
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getData() == null) {
                    return;
                }
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }
            // Permissions from each successful reply are passed to the adapter, which receives
            // them only when data is present.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // selectPosition and type are fields set when a dialog's OK is pressed, so a
        // later action on another row before this reply arrives changes which row is updated.
        if (type == 8) {
            // Deletes drop the row at selectPosition. Audit (1) and un-audit (0) store that number
            // as text in the row's audit status.
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        recyclerAdapter.notifyDataSetChanged();
        // Switches to the empty state when the last row is removed by a delete.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Only a failed load-more rolls page back; a failed page-1 load leaves page at 1. Example:
        // page 2 fails, so page becomes 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;

    }

    /**
     * Ends both header and footer animations, since either a refresh or a load-more may be active,
     * then shows the placeholder if the adapter is missing or empty.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (recyclerAdapter == null || recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any posted OfflineOrderAddBean event reloads from page 1 on the main thread, with the
     * current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {// 线下单新增通知刷新
        page = 1;
        setRequestPage();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a screen started with request code 100 returns result code
        // 100.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(String bean) {

    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        // Replaces the previous warehouse list, keeping only entries whose status is "1". Example:
        // three warehouses with statuses "1", "0" and "1" produce two chips.
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}
