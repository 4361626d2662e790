/*
 * Lists purchase storage receipts in a paged, pull-to-refresh RecyclerView, filtered by a date
 * range and by choices made in a full-screen filter popup. The filter state lives in activity
 * fields: date bounds, warehouse, maker, salesperson, audit and pay states, and three text fields.
 * Every change resets page to 1 and calls requestPage, which sends all of them to
 * PurchaseRecepitPresenter; onSuccess(PurchaseRecepitBean) then replaces the adapter data on page
 * 1 and appends on later pages. Row actions go through a permission check and a confirmation
 * dialog. Examine and delete record type and selectPosition so that onSuccess(CommonSuccessBean)
 * knows how to update the row.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.tellarix.app.R;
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
import com.tellarix.app.dialog.ChooseCopyOrderPop;
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.purchase.adapter.PurchaseStorageRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.function.purchasereturn.view.ChoosePurchaseOrderListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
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
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Function: 描述 采购入库单列表
 */
public class PurchaseStorageListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IPurchaseRecepitModel {

    /**
     * Tapping this opens the filter popup, whose controls are wired in getChildView.
     */
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    /**
     * Shows the current range as "start ~ end". Tapping it opens a new date picker built in
     * chooseTime.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Replaced by a freshly built picker on every tap of choose_time, so no picker state carries
     * over between taps.
     */
    private CustomerTimePickerView customTimePicker;
    /**
     * Anchor view for the filter popup, which is shown with showAsBottom(ll_).
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Handed to setMove. The overridden moveClick below opens the same order-source chooser as
     * add_order.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * Holds the last list response whose code was success and whose data was non-null.
     */
    private PurchaseRecepitBean purchaseRecepitBean;
    /**
     * Holds only the warehouses whose status is "1", as filled by onSuccess(WarehouseBean).
     * WareHouseseletPosition indexes into this list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * Options for the maker filter, replaced on each administrator lookup. userType_Position
     * indexes into this list.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Options for the salesperson filter, replaced on each salesperson lookup. yunKe_Position
     * indexes into this list.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * One-based page sent with each list request. A value of 1 tells
     * onSuccess(PurchaseRecepitBean) to replace the list instead of appending to it.
     */
    private int page = 1;
    /**
     * True only between onLoadMore and the next list callback. onFail uses it to decide whether
     * the page counter must be stepped back.
     */
    private boolean loadingMore = false;

    /**
     * Shown in place of the list when page 1 comes back empty, or when the last row has been
     * deleted.
     */
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Created lazily in requestPage. The examine and delete dialogs can only open on rows that
     * requestPage already loaded, so the presenter exists by the time they use it.
     */
    private PurchaseRecepitPresenter recepitPresenter;
    private WarehousePresenter warehousePresenter;
    /**
     * Created once in getSearch and reused on later calls.
     */
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * These three fields are rebound each time the filter popup is built. Their text is copied
     * into order_sn, offline_name and remark only when the confirm button is tapped.
     */
    private EditText et_goods_sn;
    private EditText et_offline_name;
    private EditText et_remark;

    /**
     * 审核弹框
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter index of the row whose action was confirmed. It is set when the dialog opens and
     * read in onSuccess(CommonSuccessBean).
     */
    private int selectPosition = -1;
    private PurchaseStorageRecyclerAdapter recyclerAdapter;
    /**
     * Starts at -1. The confirm handlers set it to 1 for examine, 0 for reverse examine and 8 for
     * delete. On a non-delete success, its value is written into the row's audit_status.
     */
    private int type = -1;

    /**
     * 时间 起始
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    /**
     * 时间 结束
     */
    private String afterTime = DateUtils.getMonthOfLastDay();

    /**
     * 仓库
     */
    private String warehouse_id = "";
    /**
     * 制单人
     */
    private String add_user_id;
    /**
     * 业务员
     */
    private String business_manager_id;
    /**
     * 审核状态
     */
    private String storage_state = "-1";
    /**
     * 付款状态
     */
    private String pay_state = "-1";
    /**
     * 备注
     */
    private String remark = "";
    /**
     * 订单编号
     */
    private String order_sn = "";

    /**
     * 客户名称
     */
    private String offline_name = "";


    /**
     * Opens the order-source chooser through showChoose.
     */
    @BindView(R.id.add_order)
    TextView add_order;

    /**
     * 收款 下标标识
     */
    private int ShoukuanseletPosition = 0;

    /**
     * 审核
     */
    private int ShenheseletPosition = 0;

    /**
     * 仓库
     */
    private int WareHouseseletPosition = -1;

    /**
     * 制单人 下标标识
     */
    private int userType_Position = -1;

    /**
     * 业务员 下标标识
     */
    private int yunKe_Position = -1;
    /**
     * Permission key passed to CheckAuth with action codes 1 to 4: edit, examine, reverse examine
     * and delete.
     */
    private String nav_name = "order_purchase";

    /**
     * Created on the first copy and then reused. Its click listener and option list are replaced
     * on every copy.
     */
    private ChooseCopyOrderPop popupView;

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Intentionally empty. The presenters are created on demand in requestPage, getSearch and
     * getUserTypeList.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchasestorage_list;
    }

    /**
     * setTitleBar runs first so the lookup requests start early. initView then builds the adapter
     * and issues the first list request.
     */
    @Override
    protected void initEventAndData() {
        setTitle("采购入库单列表");
        setMove(ivMove);
        setTitleBar();
        initView();
    }

    /**
     * Shows the default month range, wires the filter, add and date buttons, and starts the
     * lookups that fill the filter options.
     */
    private void setTitleBar() {
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second popup from being stacked over one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Building the popup inflates pop_purchase_storage_list and calls getChildView on
                // this activity, which is where the filter controls get their state and listeners.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_purchase_storage_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseStorageListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseStorageListActivity.this)
                        .showAsBottom(ll_);

            }
        });

        add_order.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showChoose();
            }
        });

        chooseTime();

        // The popup reads the option lists only when it is built. Lookups that finish after the
        // popup opens appear the next time it is opened.
        getSearch();
    }

    private void initView() {
        setAdapter();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        // Refresh goes back to page 1 so the response replaces the list. Load-more advances the
        // page and sets loadingMore so that a failure can undo the step. For example, a failed
        // load of page 3 returns page to 2, and the next load-more asks for page 3 again.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                loadingMore = true;
                requestPage();
            }
        });

        // Stopping the list as soon as it enters the settling state cuts off any fling. The list
        // moves only while it is being dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_SETTLING) {//过滤掉recycleView本身默认的滑动操作
                    xrvContent.stopScroll();
                }
            }
        });

        // First load uses the default range of the current month, with all other filters at their
        // defaults.
        requestPage();
    }

    /**
     * The adapter's callbacks pass the row id and its adapter position. Edit, examine, reverse
     * examine and delete all run only after CheckAuth reports success for nav_name and the
     * matching action code.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new PurchaseStorageRecyclerAdapter(mContext);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new PurchaseStorageRecyclerAdapter.onItemClick() {
            @Override
            public void edit(final String id, final int position) {
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows whose balance_date is "1" are refused with a toast before any
                        // dialog opens. The row is looked up by position when the permission
                        // callback runs.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Ignores the action while another confirmation dialog is still showing,
                        // so one tap cannot open two dialogs.
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        selectPosition = position;

                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Drops a rapid second tap so the edit screen is not opened twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                BaseTitleActivity activity = (BaseTitleActivity) mContext;
                                Bundle bundle = new Bundle();
                                // The row id is passed to PurchaseEditOrderActivity under the key
                                // order_id.
                                bundle.putString("order_id", id);
                                activity.gotoActivity(PurchaseEditOrderActivity.class, bundle);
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
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        selectPosition = position;

                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // type is set just before the request so that the success callback
                                // writes "1" into the row's audit_status.
                                type = 1;
                                recepitPresenter.purchase_order_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void onapproval(final String id, final int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        selectPosition = position;

                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Here type 0 makes the success callback write "0" into the row's
                                // audit_status.
                                type = 0;
                                recepitPresenter.purchase_order_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(final String id, final int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        // Delete sets type to 8 so that onSuccess(CommonSuccessBean) removes the
                        // row locally instead of updating its status and reloading.
                        type = 8;

                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recepitPresenter.purchase_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void copy(String id, int position) {
                if (popupView == null)
                    popupView = new ChooseCopyOrderPop(mContext);
                popupView.setOnPopClick(new ChooseCopyOrderPop.OnPopClick() {
                    @Override
                    public void getType(String type) {
                        // The switch matches on the option label. Only the single label added
                        // below starts a copy; any other label just closes the popup.
                        switch (type) {
                            case "复制成销货出库单":
                                if (sureConfirmDialog != null) {
                                    if (sureConfirmDialog.getDialog().isShowing()) {
                                        return;
                                    }
                                }
                                sureConfirmDialog = new SureConfirmDialog(mContext, "确定复制单据吗?");
                                sureConfirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemUtil.isFastDoubleClick()) {
                                            return;
                                        }
                                        // Builds a comma-joined string of the row's wg_id values
                                        // and a parallel list of goods_num values, so position j
                                        // in one matches position j in the other. For example,
                                        // goods with wg_id 5 and 9 and quantities "2" and "3" give
                                        // copyIds "5,9" and numberList ["2","3"]. A row without
                                        // goods gives "" and an empty list.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        List<String> numberList = new ArrayList<>();
                                        for (int j = 0; j < recyclerAdapter.getData().get(position).order_goods.size(); j++) {
                                            if (j == recyclerAdapter.getData().get(position).order_goods.size() - 1) {
                                                stringBuffer.append(recyclerAdapter.getData().get(position).order_goods.get(j).wg_id);
                                            } else {
                                                stringBuffer.append(recyclerAdapter.getData().get(position).order_goods.get(j).wg_id + ",");
                                            }
                                            numberList.add(recyclerAdapter.getData().get(position).order_goods.get(j).goods_num);
                                        }
                                        sureConfirmDialog.dismiss();
                                        Intent intent = new Intent();
                                        // The cast holds because numberList was created as an
                                        // ArrayList above.
                                        intent.putStringArrayListExtra("numberList", (ArrayList<String>) numberList);
                                        intent.putExtra("copyIds", stringBuffer.toString());
                                        intent.setClass(mContext, ConfirmationSaleOrderEditActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                sureConfirmDialog.show();
                                break;
                            default:
                                break;
                        }

                        // The chooser closes after any selection, including the one that has just
                        // opened the confirmation dialog.
                        popupView.dismiss();
                    }
                });
                List<String> data = new ArrayList<>();
                data.add("复制成销货出库单");
                popupView.setListAdapter(data);
                XPopup.get(mContext)
                        .asCustom(popupView)
                        .show();
            }
        });
    }

    /**
     * Starts three lookups: salespeople, makers and warehouses. The warehouse presenter is given
     * this activity, so its result arrives in onSuccess(WarehouseBean) and its failure in the
     * shared onFail.
     */
    private void getSearch() {
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing before adding replaces the previous options instead of duplicating
                    // them.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });

        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
        getUserTypeList();
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * Builds a new presenter on each call. Only onSuccess is used, and it replaces the maker
     * options with bean.data.list.
     */
    private void getUserTypeList() {
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {
            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean bean) {

            }


            @Override
            public void onSuccess(AdministratorBean bean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll(bean.data.list);
            }


            @Override
            public void onFail() {
            }
        });

        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 选择时间
     */
    private void chooseTime() {
        // Each tap builds a new picker limited to year, month and day. It is preset to the current
        // range through setStart_time and setEnd_time.
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar startDate = Calendar.getInstance();
                setStartTimeEndDate(startDate);
                // A one-element array is used because the anonymous listeners can only capture
                // effectively final locals, and the scroll listener must update the value. It
                // starts as the current beferTime, so confirming without scrolling keeps the old
                // start date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Confirming the picker sets the end date. The start date is taken from
                        // the scroll-change listener, which holds it until this confirmation.
                        if (date == null) return;
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range restarts from page 1 so the list is replaced.
                        page = 1;
                        requestPage();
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

                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Sends every filter field with the current page. Before any maker or salesperson is chosen,
     * add_user_id and business_manager_id are still null; after a reset they are "".
     */
    private void requestPage() {
        if (recepitPresenter == null)
            recepitPresenter = new PurchaseRecepitPresenter(this);
        recepitPresenter.getPurchaseRecepitInfo(mContext, page, storage_state, "-1", pay_state, order_sn, offline_name, "", "", beferTime, afterTime, warehouse_id, remark, business_manager_id, add_user_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * The move button opens the same chooser as add_order.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        showChoose();
    }

    /**
     * The dialog offers two ways to create a receipt. Its cancel button opens the screen reached
     * through IntentManager.purchaseRukuClassifyActivity, and its OK button opens
     * ChoosePurchaseOrderListActivity to pick a purchase order.
     */
    private void showChoose() {
        KeyboardUtil.hideKeyboard(add_order);
        final SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择采购订单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);
        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.purchaseRukuClassifyActivity(PurchaseStorageListActivity.this, new Intent());
                selectOrderDialog.dismiss();
            }
        });

        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchaseStorageListActivity.this, ChoosePurchaseOrderListActivity.class));
                selectOrderDialog.dismiss();
            }
        });
    }

    /**
     * Runs each time the filter popup is built. The text fields and chips are filled from the
     * current filter fields and stored positions, so reopening the popup shows the last choices.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

        if (mLayoutResId == R.layout.pop_purchase_storage_list) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            et_goods_sn = view.findViewById(R.id.goods_sn);
            et_offline_name = view.findViewById(R.id.offline_name);
            et_remark = view.findViewById(R.id.remark);
            et_goods_sn.setText(order_sn);
            et_offline_name.setText(offline_name);
            et_remark.setText(remark);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            final View vw_ = view.findViewById(R.id.vw_);
            //审核类型
            final AutoFlowLayout sh_layout = view.findViewById(R.id.sh_layout);
            final List<String> sh_typeList = new ArrayList<>();
            sh_typeList.add("全部");
            sh_typeList.add("已审核");
            sh_typeList.add("未审核");
            // The last argument picks the chip group: 2 is audit state and 1 is pay state.
            setOrderType(sh_layout, sh_typeList, 2);

            //收付款
            final AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            final List<String> shoukuan_List = new ArrayList<>();
            shoukuan_List.add("全部");
            shoukuan_List.add("未付款");
            shoukuan_List.add("已付款");
            shoukuan_List.add("部分付款");
            setOrderType(shoukuan_layout, shoukuan_List, 1);

            // 仓库名称
            final AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);

            // Each option section is rebuilt from its current list. A lookup that has not returned
            // yet leaves that section empty.
            setWareHouseType(warehouse_layout, warehouseBeanList);


            // 制单人
            final AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);

            setUserType(add_user_id_layout, administratorItemBeans);

            // 业务员
            final AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);

            setYunkeType(yunke_type, yuKeAccountItemBeans);

            //点空白隐藏
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(vw_);
                    CommonPopWindow.dismiss();
                }
            });

            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //还原数值 还原选中状态
                    ShoukuanseletPosition = 0;
                    ShenheseletPosition = 0;

                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;

                    et_goods_sn.setText("");
                    et_offline_name.setText("");
                    et_remark.setText("");

                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    warehouse_id = "";
                    add_user_id = "";
                    business_manager_id = "";
                    storage_state = "-1";
                    pay_state = "-1";
                    remark = "";

                    order_sn = "";
                    offline_name = "";


                    KeyboardUtil.hideKeyboard(tv_reset);
                    //审核状态
                    setOrderType(sh_layout, sh_typeList, 2);
                    //收付款
                    setOrderType(shoukuan_layout, shoukuan_List, 1);
                    //仓库名称
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    // 制单人
                    setUserType(add_user_id_layout, administratorItemBeans);
                    // 业务员
                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    page = 1;
                    requestPage();
                }
            });
            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(tv_sure);
                    CommonPopWindow.dismiss();

                    order_sn = EditTextUtil.getEditTxtContent(et_goods_sn);
                    offline_name = EditTextUtil.getEditTxtContent(et_offline_name);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    requestPage();
                }
            });

        }
    }

    /**
     * This builder works the same way as the three below. It clears the group, inflates one chip
     * per item, highlights the stored index, and on a tap highlights the chip, stores its index
     * and id, then greys out the others. A chip cannot be deselected by tapping it; only reset
     * clears the choice.
     */
    private void setUserType(AutoFlowLayout add_user_id_layout, final List<AdministratorItemBean> orderTypeList) {
        add_user_id_layout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    userType_Position = finalI;
                    // The maker filter sends yuntong_user_id, while the chip text shows
                    // yuntong_user_name.
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(add_user_id_layout, userType_Position);
                }
            });
            add_user_id_layout.addView(view);
        }

    }

    private void setYunkeType(AutoFlowLayout abusiness_manager_id_layout, final List<YuKeAccountItemBean> orderTypeList) {
        abusiness_manager_id_layout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    yunKe_Position = finalI;
                    // The salesperson filter sends user_id, while the chip text shows user_name.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(abusiness_manager_id_layout, yunKe_Position);
                }
            });
            abusiness_manager_id_layout.addView(view);
        }

    }

    private void setWareHouseType(AutoFlowLayout warehouse_layout, final List<WarehouseItemBean> orderTypeList) {
        warehouse_layout.removeAllViews();
        // With no enabled warehouses the group is left empty and has no chips to tap.
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    WareHouseseletPosition = finalI;
                    // The id comes from warehouseBeanList, which is the list getChildView passed
                    // in, so the index matches the chip that was tapped.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(warehouse_layout, WareHouseseletPosition);
                }
            });
            warehouse_layout.addView(view);
        }
    }

    /**
     * Handles the fixed-label groups. type 1 is pay state and type 2 is audit state, and each has
     * its own stored index.
     */
    private void setOrderType(final AutoFlowLayout ll, final List<String> orderTypeList, final int type) {
        ll.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (type) {
                case 1:
                    if (ShoukuanseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (ShenheseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                default:
                    break;
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(ll, ShoukuanseletPosition);

                            // The code is chosen by label, not by index, so reordering the list in
                            // getChildView keeps the codes right. "全部" gives "-1", "未付款" gives
                            // "0", "已付款" gives "1" and "部分付款" gives "2". For example, tapping the
                            // third pay chip sets index 2, whose label "已付款" gives pay_state "1".
                            if ("全部".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "-1";
                            } else if ("未付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "0";
                            } else if ("部分付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "2";
                            } else if ("已付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "1";
                            }
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            // For the audit group, "全部" gives "-1", "已审核" gives "1" and "未审核"
                            // gives "0".
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "0";
                            }
                            setOnClicekLayout(ll, ShenheseletPosition);

                            break;
                        default:
                            break;
                    }
                }
            });
            ll.addView(view);
        }
    }

    /**
     * Greys out every chip except SelectPosition. The caller has already styled the selected chip.
     * Each child is expected to hold a tv_item TextView, as the builders above inflate it.
     */
    private void setOnClicekLayout(AutoFlowLayout ll, int SelectPosition) {
        if (ll == null)
            return;
        int childCount = ll.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View child = ll.getChildAt(j);
            TextView view = child.findViewById(R.id.tv_item);
            if (j != SelectPosition) {
                view.setTextColor(getResources().getColor(R.color.color_5F5959));
                view.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Each time the screen returns to the foreground, the shared Constants.choiceIds list is
     * emptied and the two stored confirm beans are removed from SPUtils.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseConfirmBean);
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);

    }

    /**
     * Clears the shared cg_order_sn. It empties choiceIds, or creates a new list if it is null, so
     * the list exists after this screen has paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Keeps only warehouses with status "1". A non-success code leaves the previous list in place.
     * Nothing is redrawn here; the popup picks up the list the next time it is built.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    //仅展示启用状态的
                    warehouseBeanList.add(bean.data.list.get(i));
                }
            }

        }
    }

    @Override
    public void onFail() {
        // Shared by all presenters here. It stops the refresh and load-more spinners, and steps
        // page back after a failed load-more.
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * The spinners stop and loadingMore is cleared before any early return, so both are reset
     * whatever the response holds.
     */
    @Override
    public void onSuccess(PurchaseRecepitBean bean) {
        finishRefresh();
        loadingMore = false;
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            purchaseRecepitBean = bean;

            // Page 1 clears the adapter first, and an empty page 1 shows the empty view. An empty
            // later page only shows a toast and leaves the loaded rows in place.
            if (page == 1) {
                recyclerAdapter.deleteAllData();
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            if (bean.data != null) {
                recyclerAdapter.addAllData(bean.data.list);
            }
            // bean.data.auth is handed to the adapter on every successful page.
            recyclerAdapter.setAuth(bean.data.auth);

        } else {
            // A non-success code shows the server's message, and the list stays as it was.
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    /**
     * After a delete, the row at selectPosition is removed locally without a reload. After an
     * examine or reverse examine, type is written into that row's audit_status and page 1 is
     * requested again; that response then replaces the adapter data.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
            page = 1;
            requestPage();
        }
        recyclerAdapter.notifyDataSetChanged();
        // The empty view reflects the adapter after the change. For example, deleting the only row
        // shows the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the refresh and the load-more spinners, whichever one started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
