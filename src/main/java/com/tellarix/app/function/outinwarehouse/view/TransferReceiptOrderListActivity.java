/*
 * Shows a paged list of transfer-receipt orders for a date range and a set of filters, and lets
 * the user approve, unapprove, delete or edit each row after a permission check. The filter fields
 * and `page` are shared state: the date picker, the filter popup's chips and the refresh callbacks
 * change them, and `setRequestPage` sends all of them with every list request. List responses come
 * back to `onSuccess(TransFerissUrOrderListBean)`, which replaces or appends adapter rows and then
 * recomputes each order's total from its goods lines. A row action stores `type` and
 * `selectPosition` when the user confirms, and `onSuccess(CommonSuccessBean)` reads them to update
 * or remove that row. Warehouse, staff and business-manager lists are fetched once at startup and
 * feed the popup's chip rows.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.tellarix.app.function.outinwarehouse.adapter.TransferIssOrderListAdapter;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.function.purchase.view.TransferreceiptConfirmOrderActivity;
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
 * 调拨入库单
 */
@BindEventBus
public class TransferReceiptOrderListActivity extends BaseTitleActivity implements
        CommonPopWindow.ViewClickListener, TransferIssueOrderListModel, IWarehouseModel {
    /**
     * Rebuilt on every tap of the date label, and seeded with the current range each time.
     */
    private CustomerTimePickerView customTimePicker;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * 调拨入库单
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TransferReceiptOrderListActivity.class);
        context.startActivity(starter);
    }


    /**
     * 1-based page number sent with every list request. Refresh, filter changes, the add/update
     * event and result code 100 set it to 1. Load-more increments it, and an empty, null or failed
     * later page steps it back.
     */
    private int page = 1;
    /**
     * Set only by load-more, so `onFail` can tell a failed next-page request from a failed
     * first-page load.
     */
    private boolean loadingMore = false;
    /**
     * Holds the last list response whose code was success; it is stored but not read again here.
     */
    private TransFerissUrOrderListBean outInWarehouseOrderBean;//调拨单列表响应bean
    private TransferIssOrderListAdapter recyclerAdapter;
    private View emptyView;
    /**
     * Adapter index of the row whose confirmed action is in flight; `onSuccess(CommonSuccessBean)`
     * indexes the data list with it.
     */
    private int selectPosition = -1;
    /**
     * Besides picking the branch in `onSuccess(CommonSuccessBean)`, the non-delete values 0 and 1
     * are written into the row as its new audit status string.
     */
    private int type = -1;//0反审核 1审核 8删除
    /**
     * Created lazily in `setRequestPage` and reused by the row actions, which can only run after
     * the first request has created it.
     */
    private TransferIssueOrderListPresenter presenter;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Permission key passed to `CheckAuth` with an operation code: 1 edit, 2 approve, 3 unapprove,
     * 4 delete.
     */
    private String nav_name = "transfer_receipt_doc";//权限验证

    /**
     * The order matters: `setAdapter` must run before `setRefresh`, because `setRefresh` fires the
     * first request, and the response handler and `finishRefresh` use `recyclerAdapter` and
     * `emptyView`.
     */
    @Override
    protected void initEventAndData() {

        setTitle("调拨入库单");
        setAdapter();
        setRefresh();
        setTitleBar();
        chooseTime();
        getSearch();
        setMove(ivMove);

    }

    /**
     * Runs every time the screen returns to the foreground, including after coming back from the
     * add or edit screen, and clears both shared stores of selected data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //清空已经选择的数据
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.TransferReceiptIssueBean);
    }

    /**
     * Sets the label to the current month's first and last day, the same values `beferTime` and
     * `afterTime` start with, so the label matches the range of the first request.
     */
    private void setTitleBar() {
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s",
                DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //新增调拨入库单
                IntentManager.TransferreceiptConfirmOrderActivity(TransferReceiptOrderListActivity.this, intent);

            }
        });

        //筛选
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while any `CommonPopWindow` is already showing does nothing, so repeated
                // taps cannot stack popups.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                //显示popupwindow弹窗
                CommonPopWindow.newBuilder().setView(R.layout.pop_in_transferlssue)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(TransferReceiptOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(TransferReceiptOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * Tapping the movable button set up by `setMove(ivMove)` opens the same new-order screen as
     * `add_order`.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        //新增调拨入库单
        IntentManager.TransferreceiptConfirmOrderActivity(this, new Intent());
    }

    /**
     * 设置刷新
     */
    private void setRefresh() {
        // Installs the header and footer views, enables pull-to-refresh and load-more, and sends
        // the first page request before attaching the listener.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);//是否启用上拉加载功能
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        setRequestPage();//进行请求操作

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes `onSuccess` replace the adapter rows instead of appending to them.
                page = 1;
                setRequestPage();
            }

            /**
             * 上拉加载更多
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // For example, going from page 2 to page 3: if page 3 comes back empty or fails,
                // `page` returns to 2.
                page = page + 1;
                loadingMore = true;
                setRequestPage();
            }
        });

    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // `emptyView` starts hidden, and `finishRefresh` or the list response decide its
        // visibility afterwards.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new TransferIssOrderListAdapter(this);
        recyclerAdapter.setType(2);//设置为调拨入库单
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new TransferIssOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(final String id, final int position) {
                //反审核
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    // The confirm dialog opens only after the permission check reports success for
                    // operation code 3.
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // One `sureConfirmDialog` field is shared by all four row actions, so
                        // while any confirmation is open, a new action on any row is ignored.
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }

                        sureConfirmDialog = new SureConfirmDialog(mContext,
                                " 确定反审核吗? ");

                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPosition = position;
                                // selectPosition and type are set only when the user confirms, so
                                // cancelling leaves the previous values; the examine call's "2" is
                                // the unapprove flag and "1" below is approve.
                                type = 0;
                                presenter.transfer_receipt_doc_examine(mContext, id
                                        , "2"
                                        , GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(final String id, final int position) {
                //删除
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    // The delete confirmation appears only after the permission check succeeds for
                    // operation code 4.
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }

                        sureConfirmDialog = new SureConfirmDialog(mContext,
                                " 确定删除吗? ");

                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With type 8, `onSuccess(CommonSuccessBean)` removes the row at
                                // `selectPosition` instead of changing its audit status.
                                type = 8;
                                selectPosition = position;

                                presenter.transferdoc_receipt_del(mContext, id
                                        , GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void examine(final String id, final int position) {
                //审核
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    // The approve confirmation appears only after the permission check succeeds
                    // for operation code 2.
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }

                        sureConfirmDialog = new SureConfirmDialog(mContext,
                                " 确定审核吗? ");

                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPosition = position;
                                // With type 1, the row's audit status becomes "1" once the server
                                // confirms.
                                type = 1;
                                presenter.transfer_receipt_doc_examine(mContext, id
                                        , "1"
                                        , GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void edit(final String id, final int position) {
                //编辑
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    // The edit confirmation appears only after the permission check succeeds for
                    // operation code 1.
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext,
                                " 确定编辑吗? ");

                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Edit sets neither `type` nor `selectPosition`. It only opens the
                                // order screen with this order's id.
                                sureConfirmDialog.dismiss();
                                TransferreceiptConfirmOrderActivity.start(mContext, id);
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }
        });
    }

    /**
     * 时间弹窗
     */
    private void chooseTime() {
        // Each tap builds a new picker, so state from an earlier picker does not carry over except
        // through `beferTime` and `afterTime`.
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // A one-element array lets both anonymous listeners share a mutable value. It
                // starts as the current start date, so if the wheels are not moved, confirming
                // keeps the old start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        if (date == null) {
                            return;
                        }

                        // The start date is committed only on confirm, taken from the last scroll
                        // position. The end date comes from the date passed to the confirm
                        // callback, and page 1 is reloaded with the new range.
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
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker is given the current range before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });

    }

    /**
     * Fires three lookups whose results fill the lists behind the popup's warehouse, add-user and
     * business-manager chip rows. The chips show whatever these lists hold when the popup lays out
     * its content.
     */
    private void getSearch() {
        warehousePresenter = new WarehousePresenter(this);
        //查询仓库列表
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this)
                , false);

        //员工列表
        getUserTypeList();

        //业务员列表
        if (keAccountPresenter == null) {
            // The presenter is created once, while the list request is sent on every call. Each
            // response replaces `yuKeAccountItemBeans` in place.
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {

                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    //业务员列表
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }

        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil
                .getRd3Key(this));

    }

    private void getUserTypeList() {
        // A new presenter is created on each call. Only `onSuccess` does anything here: it
        // replaces `administratorItemBeans` with `bean.data.list`.
        new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean bean) {
                //员工列表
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
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Creates the list presenter on first use, then sends the page together with every current
     * filter. Per the field comments, "-1" stands for all in the status and type filters, and an
     * empty string leaves the keyword, remark or id unset. The reply goes to
     * `onSuccess(TransFerissUrOrderListBean)` or `onFail`.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new TransferIssueOrderListPresenter(this);
        }
        presenter.get_transfer_receipt_list(this, ""
                , business_type, audit_status, order_status, keyword
                , beferTime, afterTime, add_user_id, business_manager_id, warehouse_id
                , remark, page, GetRd3KeyUtil.getRd3Key(this));
    }


    private String keyword = "";//关键字（搜索）
    private String remark = "";//备注（搜索）
    private String add_user_id = "";//添加人（筛选）
    private String business_manager_id = "";//业务员（筛选）
    /**
     * Chip taps in `setOrderType` set it to "-1" for all, "1" for same-price and "2" for
     * different-price.
     */
    private String business_type = "-1";//调拨单类型（筛选）（同价调拨，异价调拨）
    /**
     * Chip taps in `setOrderType` set it to "-1" for all, "0" for not approved and "1" for
     * approved.
     */
    private String audit_status = "-1";//审核状态（筛选）（未审核，已审核）
    private String order_status = "-1";//入库状态（筛选）
    private String warehouse_id = "";//仓库id（筛选）

    /**
     * Called when a popup's layout is inflated. Only the filter layout is handled; the text fields
     * start with the last confirmed keyword and remark, and each chip row highlights its stored
     * position.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view,
                             int mLayoutResId) {
        //筛选弹窗
        if (mLayoutResId == R.layout.pop_in_transferlssue) {
            EditText et_keyword = (EditText) view.findViewById(R.id.et_keyword);
            EditText ed_remark = (EditText) view.findViewById(R.id.remark);
            // The out-type section of the shared popup layout is hidden on this screen.
            view.findViewById(R.id.out_type).setVisibility(View.GONE);
            et_keyword.setText(keyword);
            ed_remark.setText(remark);

            TextView resetView = (TextView) view.findViewById(R.id.tv_reset);
            TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
            View blankView = view.findViewById(R.id.vw_);
            AutoFlowLayout db_type_layout = (AutoFlowLayout) view.findViewById(R.id.db_type_layout);
            final List<String> db_statusString = new ArrayList();
            //调拨类型
            db_statusString.add("全部");
            db_statusString.add("同价调拨");
            db_statusString.add("异价调拨");
            setOrderType(db_type_layout, db_statusString, 1);

            AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            final List<String> sh_statusString = new ArrayList();
            //审核状态选择框

            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            setOrderType(sh_status_layout, sh_statusString, 3);


            //设置仓库
            AutoFlowLayout warehouse_layout = (AutoFlowLayout) view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);

            //设置添加人
            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);
            //业务员
            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            // Tapping the blank area only closes the popup. Chip taps have already written their
            // filter fields, so those choices still apply to the next request, while keyword and
            // remark edits are dropped.
            blankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            // 重置消除
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);

                    // Reset restores every filter to its default and puts the date range back to
                    // the current month. It redraws every chip row and reloads page 1 while the
                    // popup stays open.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    keyword = "";
                    remark = "";
                    audit_status = "-1";
                    order_status = "-1";
                    business_type = "-1";
                    add_user_id = "";
                    business_manager_id = "";
                    warehouse_id = "";

                    //审核状态
                    ShenheStatusPosition = 0;
                    DiaoboStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    et_keyword.setText(keyword);
                    ed_remark.setText(remark);

                    //调拨类型
                    setOrderType(db_type_layout, db_statusString, 1);
                    //审核状态
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    //仓库选择
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    //添加人选择
                    setUserType(add_user_id_layout, administratorItemBeans);
                    //业务员
                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    page = 1;
                    setRequestPage();
                }
            });
            // 确定联动
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // Keyword and remark are read only here, when the popup is confirmed, and then
                    // page 1 is requested with them.
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    remark = EditTextUtil.getEditTxtContent(ed_remark);

                    page = 1;
                    setRequestPage();

                }
            });
        }
    }

    //设置业务员列表
    private int yunKe_Position = -1;

    /**
     * Rebuilds the business-manager chips from scratch and highlights the chip at
     * `yunKe_Position`. A tap highlights its own chip, records its index and `user_id`, and greys
     * the others. A chip cannot be deselected except through reset.
     */
    private void setYunkeType(AutoFlowLayout autoFlowLayout, final List<YuKeAccountItemBean> orderTypeList) {

        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);

            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final AutoFlowLayout finalFlowLayout = autoFlowLayout;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    //设置其他选项为未选中
                    setOnClicekLayout(finalFlowLayout, yunKe_Position);

                }
            });
            autoFlowLayout.addView(view);

        }
    }

    private int WareHouseseletPosition = -1;

    /**
     * Works like `setYunkeType`, but the click reads the id from `warehouseBeanList` rather than
     * from the parameter; `getChildView` passes that same list.
     */
    private void setWareHouseType(AutoFlowLayout autoFlowLayout, final List<WarehouseItemBean> orderTypeList) {

        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final AutoFlowLayout finalFlowLayout = autoFlowLayout;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    //设置其他选项为未选中
                    setOnClicekLayout(finalFlowLayout, WareHouseseletPosition);

                }
            });
            autoFlowLayout.addView(view);

        }
    }

    //设置员工列表
    private int userType_Position = -1;

    /**
     * Works like `setYunkeType` for staff, storing the chosen entry's `yuntong_user_id` as
     * `add_user_id`.
     */
    private void setUserType(AutoFlowLayout autoFlowLayout, final List<AdministratorItemBean> orderTypeList) {

        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final AutoFlowLayout finalFlowLayout = autoFlowLayout;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    //设置其他选项为未选中
                    setOnClicekLayout(finalFlowLayout, userType_Position);

                }
            });
            autoFlowLayout.addView(view);

        }
    }

    //设置审核状态
    private int ShenheStatusPosition = 0;

    //设置调拨类型
    private int DiaoboStatusPosition = 0;

    /**
     * `mtype` selects the row: 1 is transfer type and 3 is audit status. Each maps the tapped
     * label to a request code. For example, tapping "未审核" at index 1 sets `ShenheStatusPosition`
     * to 1 and `audit_status` to "0". Labels outside the three known texts leave the code
     * unchanged.
     */
    private void setOrderType(AutoFlowLayout autoFlowLayout, final List<String> orderTypeList, final int mtype) {

        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (mtype) {

                case 1:
                    //调拨类型
                    if (DiaoboStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;

                case 3:
                    //审核状态
                    if (ShenheStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }

                    break;
            }

            final AutoFlowLayout finalFlowLayout = autoFlowLayout;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            //调拨类型
                            DiaoboStatusPosition = finalI;
                            if ("全部".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "-1";
                            } else if ("同价调拨".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "1";
                            } else if ("异价调拨".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "2";
                            }
                            //设置其他选项为未选中
                            setOnClicekLayout(finalFlowLayout, DiaoboStatusPosition);
                            break;
                        case 3:
                            //审核状态
                            ShenheStatusPosition = finalI;
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "1";
                            }
                            //设置其他选项为未选中
                            setOnClicekLayout(finalFlowLayout, ShenheStatusPosition);
                            break;

                    }
                }
            });
            autoFlowLayout.addView(view);

        }
    }

    //除允许点击之外，其他所有点击恢复原样
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView view = (TextView) childAt.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                view.setTextColor(getResources().getColor(R.color.color_5F5959));
                view.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * The three lookup lists are filled asynchronously by `getSearch` and read by the chip
     * builders. They stay empty if their request fails.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;
    private WarehousePresenter warehousePresenter;
    /**
     * The date range sent with every request defaults to the current month. The picker and reset
     * change it.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    //入库状态
    private OptionsPickerView order_statusPickerView;
    //调拨类型筛选
    private OptionsPickerView business_typePickerView;
    //审核状态
    private OptionsPickerView audit_statusPickerView;

    /**
     * Builds three option pickers attached to the given container, for transfer type, audit status
     * and in-stock status. Their select callbacks leave the filter fields as they are.
     */
    private void setStatusPickerView(FrameLayout view) {
        //调拨类型
        List<String> business_typeList = new ArrayList<>();
        business_typeList.add("全部类型");
        business_typeList.add("同价调拨");
        business_typeList.add("异价调拨");
        business_typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }

        })
                .setDecorView(view)
                .build();
        business_typePickerView.setPicker(business_typeList);
        //审核状态选择框
        List<String> audit_statusList = new ArrayList<>();
        audit_statusList.add("全部类型");
        audit_statusList.add("已审核");
        audit_statusList.add("未审核");
        audit_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }

        })
                .setDecorView(view)
                .build();
        audit_statusPickerView.setPicker(audit_statusList);
        //入库状态
        List<String> order_statusList = new ArrayList<>();
        order_statusList.add("全部类型");
        order_statusList.add("未入库");
        order_statusList.add("部分入库");
        order_statusList.add("全部入库");
        order_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }

        })
                .setDecorView(view)
                .build();
        order_statusPickerView.setPicker(order_statusList);

    }

    /**
     * On the main thread, an `OfflineOrderAddBean` event, sent after an order is added or updated,
     * reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        //add或者更新事件
        page = 1;
        setRequestPage();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100 before the list reloads.
        if (requestCode == 100 && resultCode == 100) {
            //新增重新获取数据
            page = 1;
            setRequestPage();
        }
    }

    /**
     * Handles the reply to approve, unapprove and delete. Edit never reaches here, because it sets
     * no `type`.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        //审核、反审核、删除
        if (type == 8) {
            // Removal shifts later rows up by one; the position stored when OK was pressed is
            // only right if the list was not reloaded between confirming and this callback.
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            // For example, after unapprove (type 0) the row's audit status becomes "0", and after
            // approve (type 1) it becomes "1".
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        recyclerAdapter.notifyDataSetChanged();

        // Deleting the last remaining row switches the screen to the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(TransFerissUrOrderListBean bean) {
        // The spinners stop and `loadingMore` is cleared before anything else, so even a null or
        // non-success reply ends the loading state.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // A response with any other code changes neither the rows nor `page`.
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            outInWarehouseOrderBean = bean;
            if (page == 1) {
                // A first page with no data object returns early and keeps the rows that were
                // already shown.
                if (bean.getData() == null) {
                    return;
                }
                // Page 1 replaces every row, so a filter change never mixes old results with new
                // ones.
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
                    // A later page with no data object steps `page` back, so the next load-more
                    // asks for the same page again.
                    page = page - 1;
                    return;
                }
                // An empty later page shows a toast and steps page back, so the next pull asks
                // for the same page again.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    page = page - 1;
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }

            //计算总价格
            double goods_totol_price = 0;
            for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
                goods_totol_price = 0;
                for (int j = 0; j < recyclerAdapter.getData().get(i).getGoods_list().size(); j++) {
                    // Each line's total must parse as a number; a null or empty value is skipped.
                    if (TextUtils.isEmpty(recyclerAdapter.getData().get(i).getGoods_list().get(j).getGoods_total_price())) continue;
                    goods_totol_price += Double.parseDouble(recyclerAdapter.getData().get(i).getGoods_list().get(j).getGoods_total_price());
                }
                recyclerAdapter.getData().get(i).setGoods_total_price(goods_totol_price + "");
            }

            // The response's auth field goes to the adapter on every successful page.
            recyclerAdapter.setAuth(bean.getData().auth);



        }
    }

    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {

    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {
    }

    @Override
    public void onSuccess(String bean) {

    }


    @Override
    public void onFail() {
        // A failed request still stops the refresh spinners, and a failed load-more steps page
        // back.
        if (loadingMore && page > 1) {
            // For example, a load-more that moved `page` from 2 to 3 and then fails sets it back
            // to 2. A failed first-page load leaves `page` unchanged.
            page = page - 1;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {
    }


    /**
     * Keeps only warehouses whose status is "1", so those are the only ones offered as filter
     * chips.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        this.warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                this.warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Stops both spinners, then shows the empty view when the adapter has no rows. With rows, it
     * hides the empty view and shows the list.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (recyclerAdapter == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayout() {
        // The list screen uses the shared `activity_transferissue_list` layout.
        return R.layout.activity_transferissue_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Returning false here keeps `getOverridePendingTransitionMode` from being consulted,
        // going by the method names.
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
