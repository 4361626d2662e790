/*
 * Shows a paged, filterable list of transfer-issue orders (调拨出库单) and lets the user audit,
 * unaudit, delete or edit each row after a permission check and a confirm dialog. initEventAndData
 * wires the adapter, the refresh layout (which sends the first request), the title-bar buttons and
 * the date picker, then loads the warehouse, user and yuKe lists that fill the filter panel. Every
 * list request goes through setRequestPage, which reads the shared filter fields and page at call
 * time. onSuccess(TransFerissUrOrderListBean) replaces or appends rows and recomputes their
 * totals. Row actions store selectPosition and type just before their request, and
 * onSuccess(CommonSuccessBean) reads both back to update that row.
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
import com.tellarix.app.function.purchase.view.TransferIssueConfirmOrderActivity;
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
 * 调拨出库单列表
 */
@BindEventBus
public class TransferIssueOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, TransferIssueOrderListModel, IWarehouseModel {

    /**
     * Opens the goods-classify screen with title "商品分类" and type 1, the same intent that moveClick
     * builds.
     */
    @BindView(R.id.add_order)//添加
            TextView add_order;

    /**
     * Handed to setMove during init; the moveClick override below opens the same classify screen
     * as add_order.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.choose_time)
    TextView choose_time;//选择时间
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Anchor view for the filter popup, which is shown with showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;//筛选弹的框按钮
    @BindView(R.id.shaixuan)//筛选按钮
            TextView shaixuan;

    /**
     * 1-based page sent with each list request. Refresh, confirming a date, filter reset or
     * confirm, the event subscriber and the activity result all set it back to 1; load more raises
     * it.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its response. onFail reads it to decide whether to
     * step page back, and both response paths clear it.
     */
    private boolean isLoadMore = false;
    private CustomerTimePickerView customTimePicker;
    /**
     * These three pickers and their *_name fields are built and written only in
     * setStatusPickerView. A selection there changes the matching code field but sends no request.
     */
    private OptionsPickerView business_typePickerView;//业务类型
    private String business_type_name = "";
    private OptionsPickerView audit_statusPickerView;//审核状态
    private String audit_status_name = "";
    private OptionsPickerView order_statusPickerView;//状态
    private String order_status_name = "";
    private TransferIssueOrderListPresenter presenter;
    private TransFerissUrOrderListBean outInWarehouseOrderBean;
    private TransferIssOrderListAdapter recyclerAdapter;
    private View emptyView;
    /**
     * Adapter index of the row whose audit, unaudit or delete request is in flight. It is set in
     * the OK click before the request, so onSuccess(CommonSuccessBean) can find the row; it is -1
     * until the first action.
     */
    private int selectPosition = -1;
    /**
     * 0 for unaudit, 1 for audit, 8 for delete. For 0 and 1 the value itself is written as the
     * row's new audit_status string.
     */
    private int type = -1;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Passed to CheckAuth together with each row action's own number.
     */
    private String nav_name = "transfer_issue_doc";
    /*筛选*/
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();//获取用户所有列表
    /**
     * Filled by the yuKe account callback in getSearch and used to build the business-manager
     * chips.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();//获取云客所有列表
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Holds only warehouses whose status is "1" (see onSuccess(WarehouseBean)); its indexes are
     * the ones WareHouseseletPosition refers to.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();//仓库列表
    private WarehousePresenter warehousePresenter;
    /**
     * Committed date range sent as the two bounds of every list request. It defaults to the
     * current month and changes only when a date is confirmed or the filter is reset.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();//当月第一天
    private String afterTime = DateUtils.getMonthOfLastDay();//当月最后一天
    private String keyword = "";//搜索值
    private String remark = "";//备注
    private String audit_status = "-1";//-1全部 1已审核 2未审核
    private String order_status = "-1";//-1全部,//0未入库,1部分入库,2全部入库
    private String business_type = "-1";//-1全部, 1同价调拨 ,2异价调拨
    private String add_user_id = "";//录单人id
    private String business_manager_id = "";//业务员id
    private String warehouse_id = "";//仓库id
    /**
     * Index of the highlighted chip in each fixed status list. Index 0 is "全部", which matches the
     * "-1" code defaults, so a fresh panel shows 全部 selected.
     */
    private int ShenheStatusPosition = 0;
    private int DiaoboStatusPosition = 0;
    private int OutStatusPosition = 0;
    /**
     * -1 means no chip is highlighted and the matching id filter is empty. Otherwise these are
     * indexes into warehouseBeanList, administratorItemBeans and yuKeAccountItemBeans.
     */
    private int WareHouseseletPosition = -1;
    private int userType_Position = -1;//用户
    private int yunKe_Position = -1;//云客


    /**
     * Launches the list with no extras; every filter starts from its field default.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TransferIssueOrderListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Left empty because the list presenter is created lazily in setRequestPage instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transferissue_list;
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * setAdapter runs before setRefresh, which sends the first page request, so recyclerAdapter
     * and emptyView exist before any response is handled.
     */
    @Override
    protected void initEventAndData() {

        setTitle("调拨出库单");
        setAdapter();
        setRefresh();

        setTitleBar();
        chooseTime();//选择时间
        // The filter source lists are fetched once here. The panel shows whatever has arrived when
        // it opens, and each list starts empty.
        getSearch();//搜索筛选
        setMove(ivMove);

    }

    /**
     * Each time the screen comes back to the foreground, Constants.choiceIds is cleared and the
     * saved TransferIssueBean is removed, so the next add or edit starts without them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.TransferIssueBean);
    }

    /**
     * The label starts on the current month, matching the defaults of beferTime and afterTime.
     */
    private void setTitleBar() {
        //当月日期范围
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "商品分类");
                intent.putExtra("type", 1);
                IntentManager.purchaseClassifyActivity(TransferIssueOrderListActivity.this, intent);
            }
        });
        //筛选
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns while a CommonPopWindow is already showing, so a second panel is not
                // stacked on the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The panel's content is filled in getChildView, which this activity receives
                // through setViewOnClickListener and which matches on this layout id.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_in_transferlssue)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(TransferIssueOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(TransferIssueOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * Runs the base handling first, then opens the same classify screen as add_order.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.putExtra("title", "商品分类");
        intent.putExtra("type", 1);
        IntentManager.purchaseClassifyActivity(TransferIssueOrderListActivity.this, intent);
    }

    /**
     * Sets up the header and footer, then requests the current page (1). This is the screen's
     * initial load.
     */
    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        setRequestPage();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and keeps every filter as it is.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page advances before the request and is stepped back if the request fails.
                isLoadMore = true;
                page++;
                setRequestPage();
            }
        });
    }

    /**
     * Every row action follows the same order: CheckAuth first, then a confirm dialog, and only
     * the dialog's OK sends a request or opens a screen.
     */
    private void setAdapter() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // 设置布局管理器
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        recyclerAdapter = new TransferIssOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new TransferIssOrderListAdapter.onItemClick() {
            //反审核
            @Override
            public void onapproval(String transfer_doc_id, int position) {//反审核
                // The confirm dialog opens only from CheckAuth's success callback; the number
                // passed differs for each action.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A confirm dialog that is still showing blocks a new one, so only one
                        // confirmation is open at a time.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unaudit sends "2" to the examine request but records type 0, so
                                // on success the row's audit_status becomes "0".
                                selectPosition = position;
                                type = 0;
                                presenter.Transferdocadd_submit_examine(mContext, transfer_doc_id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 8 makes onSuccess(CommonSuccessBean) remove the row at
                                // selectPosition instead of changing its status.
                                type = 8;
                                selectPosition = position;
                                presenter.Transferdocadd_submit_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String transfer_doc_id, int position) {//审核
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Audit sends "1" and records type 1, so a successful response
                                // sets the row's audit_status to "1".
                                selectPosition = position;
                                type = 1;
                                presenter.Transferdocadd_submit_examine(mContext, transfer_doc_id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            //编辑
            @Override
            public void edit(String id, int position) {
                // Edit sends no request from this screen and leaves selectPosition and type
                // untouched; OK opens TransferIssueConfirmOrderActivity with the row id as
                // order_id.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("order_id", id);
                                intent.setClass(mContext, TransferIssueConfirmOrderActivity.class);
                                startActivity(intent);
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
     * Date range picker. The start row's wheel changes are kept as a pending start; beferTime
     * takes it, and afterTime the end row's date, only when the range is confirmed.
     */
    private void chooseTime() {//选择时间
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar is passed to setStartTimeEndDate before the picker is built.
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // A one-element array lets the anonymous change listener write it. It is seeded
                // with the committed beferTime, so confirming without moving the start wheel keeps
                // the old start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date returns early, leaving the range, the label and the list
                        // unchanged.
                        if (date == null)
                            return;
                        beferTime = pendingStart[0];
                        // The confirmed date becomes the end in DateUtils.YMD form, while the
                        // start comes from pendingStart.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range always starts again from page 1.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setTitleText("选择日期")//标题文字
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {//时间改变监听
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        }).isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // The picker opens on the committed range, not on any earlier uncommitted wheel
                // position.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }


    /*********************************搜索筛选*************************************/
    private void getSearch() {
        // The warehouse result comes back to this activity's onSuccess(WarehouseBean), while the
        // user and yuKe results go to anonymous callbacks. A failure leaves the matching list as
        // it was.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);//仓库
        getUserTypeList();//用户
        // The yuKe presenter is created only if absent, but the request is sent on every call.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing before addAll replaces the contents, so a repeated response does
                    // not duplicate chips.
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

    /*用户列表*/
    private void getUserTypeList() {
        // A new presenter is built on each call. Only onSuccess is used, and it replaces
        // administratorItemBeans with bean.data.list.
        AdministratorPresenter presenter = new AdministratorPresenter(new IAdministratorModel() {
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
        presenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * The presenter is created on first use. Every filter field and page is read when the call is
     * made, so a filter change takes effect only on the next call; the first argument is always
     * "".
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new TransferIssueOrderListPresenter(this);
        }
        presenter.TransferdocgetList(this, "", business_type, audit_status, order_status, keyword, beferTime, afterTime, add_user_id, business_manager_id, warehouse_id, remark, page, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Called when the panel is built. Each opening rebuilds all chips from the current fields,
        // so earlier selections stay highlighted.
        if (mLayoutResId == R.layout.pop_in_transferlssue) {
            EditText et_keyword = view.findViewById(R.id.et_keyword);
            EditText et_remark = view.findViewById(R.id.remark);
            // The text boxes show the committed keyword and remark. Typed text is committed only
            // by tv_sure, while chip taps write their fields at once.
            et_keyword.setText(keyword);
            et_remark.setText(remark);

            TextView tvReset = view.findViewById(R.id.tv_reset);
            TextView tvSure = view.findViewById(R.id.tv_sure);
            View vwDismiss = view.findViewById(R.id.vw_);

            AutoFlowLayout db_type_layout = view.findViewById(R.id.db_type_layout);//调拨类型
            List<String> db_statusString = new ArrayList<>();
            db_statusString.add("全部");
            db_statusString.add("同价调拨");
            db_statusString.add("异价调拨");
            // The third argument picks which position and code fields setOrderType uses: 1
            // transfer type, 2 stock-in status, 3 audit status.
            setOrderType(db_type_layout, db_statusString, 1);//1调拨类型,2入库状态,3审核状态
            AutoFlowLayout out_type_layout = view.findViewById(R.id.out_type_layout);//入库状态
            List<String> order_statusList = new ArrayList<>();
            order_statusList.add("全部");
            order_statusList.add("未入库");
            order_statusList.add("部分入库");
            order_statusList.add("全部入库");
            setOrderType(out_type_layout, order_statusList, 2);
            AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);// 审核状态
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            setOrderType(sh_status_layout, sh_statusString, 3);

            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);//仓库
            // Uses the lists as loaded so far; a list that has not arrived yet gives an empty
            // section.
            setWareHouseType(warehouse_layout, warehouseBeanList);
            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);//user
            setUserType(add_user_id_layout, administratorItemBeans);
            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);//yunke
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            //点击其它部分
            vwDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores every default, rebuilds the chips so the highlights match, and
                    // requests page 1 at once; the panel stays open.
                    KeyboardUtil.hideKeyboard(v);
                    //恢复默认值
                    beferTime = DateUtils.getMonthOfFirstDay();//当月第一天
                    afterTime = DateUtils.getMonthOfLastDay();//当月第最后一天
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    keyword = "";//搜索值
                    remark = "";//备注
                    audit_status = "-1";//-1全部 1已审核 2未审核
                    order_status = "-1";//-1全部,//0未入库,1部分入库,2全部入库
                    business_type = "-1";//-1全部, 1同价调拨 ,2异价调拨
                    add_user_id = "";//录单人id
                    business_manager_id = "";//业务员id
                    warehouse_id = "";//仓库id
                    ShenheStatusPosition = 0;
                    DiaoboStatusPosition = 0;
                    OutStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;

                    et_keyword.setText(keyword);
                    et_remark.setText(remark);

                    // The chips are rebuilt because setOnClicekLayout only greys the unselected
                    // ones and cannot return a chip to the default look.
                    setOrderType(db_type_layout, db_statusString, 1);//1调拨类型,2入库状态,3审核状态
                    setOrderType(out_type_layout, order_statusList, 2);
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    page = 1;
                    setRequestPage();
                }
            });
            //确定
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commits both text boxes and requests page 1 with all current filters.
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;//展示第一页
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Builds one chip per yuKe account, highlighted when its index equals yunKe_Position. This
     * section has no "全部" chip, so after a pick only reset returns business_manager_id to empty.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);//云客列表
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
                    // Records the chosen account's user_id as the business-manager filter, then
                    // greys every other chip.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }


    /**
     * Builds the warehouse chips the same way. After a pick, only reset clears warehouse_id back
     * to empty.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, final List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);//仓库名字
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
                    // Reads the chosen warehouse's id from warehouseBeanList, the list this method
                    // is called with.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Builds the user chips; tapping one sets add_user_id to that user's yuntong_user_id.
     */
    private void setUserType(AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);//账号列表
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
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * mtype chooses which position field highlights a chip and which code field a tap writes.
     * Codes come from the label text, so each label must match one of the compared strings
     * exactly.
     */
    private void setOrderType(AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (mtype) {
                case 1:
                    if (DiaoboStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (OutStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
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
                        case 1:
                            DiaoboStatusPosition = finalI;
                            // For example, tapping "同价调拨" (index 1) sets DiaoboStatusPosition to 1
                            // and business_type to "1".
                            if ("全部".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "-1";
                            } else if ("同价调拨".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "1";
                            } else if ("异价调拨".equals(orderTypeList.get(DiaoboStatusPosition))) {
                                business_type = "2";
                            }
                            setOnClicekLayout(flowLayout, DiaoboStatusPosition);
                            break;
                        case 2:
                            OutStatusPosition = finalI;
                            // For example, tapping "部分入库" (index 2) sets OutStatusPosition to 2
                            // and order_status to "1".
                            if ("全部".equals(orderTypeList.get(OutStatusPosition))) {
                                order_status = "-1";
                            } else if ("未入库".equals(orderTypeList.get(OutStatusPosition))) {
                                order_status = "0";
                            } else if ("部分入库".equals(orderTypeList.get(OutStatusPosition))) {
                                order_status = "1";
                            } else if ("全部入库".equals(orderTypeList.get(OutStatusPosition))) {
                                order_status = "2";
                            }
                            setOnClicekLayout(flowLayout, OutStatusPosition);
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            // Tapping "未审核" (index 1) sets ShenheStatusPosition to 1 and
                            // audit_status to "0"; "已审核" gives "1".
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "1";
                            }
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            break;

                    }
                }
            });
            flowLayout.addView(view);
        }

    }

    /**
     * Greys every child except SelectPosition; the chosen chip's own style is set by the caller.
     * Each child must contain tv_item, and a null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) return;
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = autoFlowLayout.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    //业务类型、审核状态、入库状态选择器
    private void setStatusPickerView(FrameLayout view) {
        // Builds three option pickers attached to the given FrameLayout. Each maps the label at
        // options1 to a code, with "全部类型" giving "-1".
        final List<String> payList = new ArrayList<>();
        payList.add("全部类型");
        payList.add("同价调拨");
        payList.add("异价调拨");
        business_typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                business_type_name = payList.get(options1);
                if ("全部类型".equals(business_type_name)) {
                    business_type = "-1";
                } else if ("同价调拨".equals(business_type_name)) {
                    business_type = "1";
                } else if ("异价调拨".equals(business_type_name)) {
                    business_type = "2";
                }
            }
        }).setDecorView(view).build();
        business_typePickerView.setPicker(payList);

        final List<String> audit_statusList = new ArrayList<>();
        audit_statusList.add("全部类型");
        audit_statusList.add("已审核");
        audit_statusList.add("未审核");
        audit_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Note the order here: 已审核 is index 1 and maps to "1", while 未审核 maps to "2".
                audit_status_name = audit_statusList.get(options1);
                if ("全部类型".equals(audit_status_name)) {
                    audit_status = "-1";
                } else if ("已审核".equals(audit_status_name)) {
                    audit_status = "1";
                } else if ("未审核".equals(audit_status_name)) {
                    audit_status = "2";
                }
            }
        }).setDecorView(view).build();
        audit_statusPickerView.setPicker(audit_statusList);

        final List<String> order_statusList = new ArrayList<>();
        order_statusList.add("全部类型");
        order_statusList.add("未入库");
        order_statusList.add("部分入库");
        order_statusList.add("全部入库");
        order_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                order_status_name = order_statusList.get(options1);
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
        order_statusPickerView.setPicker(order_statusList);
    }


    @Override
    public void onSuccess(TransFerissUrOrderListBean bean) {
        // The animation is stopped before any check, so even a null or failed response ends the
        // spinner.
        isLoadMore = false;
        finishRefresh();
        if (bean == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            outInWarehouseOrderBean = bean;
            // Page 1 replaces all rows, while later pages append them.
            if (page == 1) {
                if (bean.getData() == null) return;
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());
                // An empty first page shows emptyView; finishRefresh ran on the old rows, so
                // visibility is set again here.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getData() == null) return;
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    // page was incremented by load-more and is stepped back here, so the next
                    // load-more asks for the same page again.
                    page--;
                    return;
                } else {
                    recyclerAdapter.addAllData(bean.getData().getList());
                }
            }
            // The total is rebuilt over every loaded row, not just the new page, so after three
            // pages each row's goods_total_price is summed again from its goods list. Each goods
            // price string must parse as a double; a null or empty one is skipped.
            for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
                // For example, a row whose goods totals are "10.5", "" and "4" becomes "14.5".
                double goods_price = 0;
                for (int j = 0; j < recyclerAdapter.getData().get(i).getGoods_list().size(); j++) {
                    if (TextUtils.isEmpty(recyclerAdapter.getData().get(i).getGoods_list().get(j).getGoods_total_price())) continue;
                    goods_price += Double.parseDouble(recyclerAdapter.getData().get(i).getGoods_list().get(j).getGoods_total_price());
                }
                recyclerAdapter.getData().get(i).setGoods_total_price(goods_price + "");
            }
            // The auth value from each successful response goes to the adapter, which decides with
            // it how rows render their actions.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {

    }

    /**
     * Example: a confirmed audit on row 3 sets type 1 and selectPosition 3, so here row 3's
     * audit_status becomes "1".
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Delete, audit and unaudit set type only inside the OK click, so a dialog dismissed
        // without OK leaves type as the pending request set it.
        if (type == 8) {//删除
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        // The whole list is redrawn because a removal shifts every later row.
        recyclerAdapter.notifyDataSetChanged();
        // If a delete removed the last row, the list is hidden and emptyView is shown.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {

    }

    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {

    }

    @Override
    public void onSuccess(String bean) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Only a failed load more steps page back; a failed refresh or filter request stays on page 1.
     */
    @Override
    public void onFail() {
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
        finishRefresh();
    }

    /**
     * Stops both the load-more and refresh animations when the layout exists. The empty view then
     * follows the adapter's current row count.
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
     * The class is annotated BindEventBus, so this runs on the main thread. Any
     * OfflineOrderAddBean event reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//刷新列表
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        page = 1;
        setRequestPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when both requestCode and resultCode are 100.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
    }


    @Override
    public void onSuccess(WarehouseBean bean) {
        // The list is cleared first, then only entries with status "1" are kept. A warehouse chip
        // index therefore counts only those entries.
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

}
