/*
 * Shows a paged, filterable list of orders loaded through
 * OfflineOrderPresenter.getOfflineCustomer, with pull-to-refresh and load-more both driving the
 * shared `page` field. Every filter is kept as a string field, and requestPage sends all of them
 * on each call. The right-side popup pop_offline_orders_screen is filled in getChildView with rows
 * of selectable chips: chip clicks write positions and ids into those fields at once, and
 * confirming calls postSearch to read the text inputs and reload page 1. Row actions (edit, copy,
 * delete, audit, unaudit) pass CheckAuth and a confirmation dialog first. Delete and the two audit
 * actions set `type` and `selectPosition`, which onSuccess(CommonSuccessBean) reads to update the
 * list.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.ChooseCopyOrderPop;
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderRefershEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseEditOrderActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.presenter.RolePresenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销货单列表页
 */
public class OfflineOrdersListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IOfflineOrderModel {

    /**
     * The order list itself; onSuccess(OfflineOrderBean) shows it or hides it in favour of
     * emptyView.
     */
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    /**
     * Anchor under which both filter-popup entry points show the popup via showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * These inputs belong to the filter popup and are reassigned each time getChildView builds it,
     * so they are null until the popup has been opened once; postSearch reads them.
     */
    EditText et_keyword;
    EditText et_order_sn;
    EditText originalOrderSn;
    EditText remarkOrderSn;
    EditText userName;
    EditText customerName;
    TextView tv_end_time;
    TextView tv_start_time;
    /**
     * Written by onActivityResult when an account is returned; set only after the popup has been
     * opened.
     */
    TextView tv_account;
    TextView tv_ddzt;

    private OptionsPickerView statusPickerView;
    private OptionsPickerView offset_statusPickerView;
    private int position;
    /**
     * Stays null until the warehouse callback arrives, then holds only warehouses whose status is
     * "1"; setWareHouseType tolerates the null.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;
    private String warehouse_name = "";
    //筛选项选中位置
    private int WareHouseseletPosition = -1;
    /**
     * For the status rows, 0 highlights the first chip ("全部"). A value of -1, as used by the
     * id-based rows, highlights no chip. getChildView and the reset handler rebuild chips from
     * these positions, so they must match the row order built there.
     */
    private int ShenheseletPosition = 0;
    private int shipping_statusPosition = 0;
    private int ShoukuanseletPosition = 0;
    /**
     * 0 shows administrators in the creator row and any other value shows the yunke users;
     * setOrderType case 4 writes it.
     */
    private int userTypePosition = 0;
    private int zhidanPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private int depart_Position = -1;
    private int account_Position = -1;
    /**
     * Rendered as account chips by setAccountType, and read again by the chip click to get
     * account_id.
     */
    List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * Filled by the YuKeAccountPresenter callback in getSearch; it feeds the business-manager row,
     * and the creator row when the second creator type is selected.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    //角色
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();
    /**
     * Replaced wholesale by getUserTypeList's callback; chips built before the data arrives show
     * nothing until the popup is reopened.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private RolePresenter rolePresenter;
    private YuKeAccountPresenter keAccountPresenter;

    /**
     * Kept as a field because a click in the creator-type row (setOrderType case 4) must rebuild
     * this row from outside getChildView.
     */
    private AutoFlowLayout add_user_id_layout;
    /**
     * Created once and reused by every copy action; its OnPopClick listener is replaced each time
     * so it captures the current row id and position.
     */
    private ChooseCopyOrderPop popupView;

    /**
     * Key passed to CheckAuth; the action codes used with it are 1 for edit, 2 for audit, 3 for
     * unaudit and 4 for delete.
     */
    private String nav_name = "offline_customer_order";
    /**
     * Adapter index of the row the last delete or audit dialog was opened for;
     * onSuccess(CommonSuccessBean) indexes the adapter data with it.
     */
    private int selectPosition = -1;
    /**
     * 1-based page number; 1 means replace the list, any higher value means append.
     */
    private int page = 1;
    /**
     * True only between onLoadMore and the next callback, so onFail knows whether the page
     * increment needs undoing.
     */
    private boolean loadingMore = false;
    private SureConfirmDialog sureConfirmDialog;//确定对话框
    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;//列表适配器
    private OfflineOrderPresenter orderPresenter;
    private List<Fragment> fragmentList;
    /**
     * Marks the pending list action for onSuccess(CommonSuccessBean): 8 means delete, while 1 and
     * 0 are written as the row's new audit_status after audit and unaudit.
     */
    private int type = -1;
    private OfflineOrderBean offlineOrderBean;
    /**
     * "-1" stands for all in the audit, shipping and account filters. offsetstatus starts at "0"
     * and reset restores "0", while tapping the "全部" payment chip sets it to "-1". add_user_type
     * "1" selects the first creator type.
     */
    private String audit_status = "-1", offsetstatus = "0", shipping_status = "-1", add_user_type="1", warehouse_id = "", account_id = "-1", keyword = "",
            order_sn = "", original_order_sn = "", remark = "", user_name = "", customer_name = "";
    private CustomerTimePickerView customTimePicker;
    // 开始时间-结束时间
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    /**
     * Start out null and are sent as they are; chip clicks set them and the reset handler sets
     * them to empty strings.
     */
    private String add_user_id, business_manager_id, department_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_orders;
    }

    /**
     * Left empty; the presenters are created in initView and requestPage instead.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * initView issues the first list request and the warehouse load; setRight and chooseTime only
     * attach listeners; getSearch starts the user-list loads and wires the add-order button.
     */
    @Override
    protected void initEventAndData() {
        setTitle("销货单列表");
        initView();
        setRight();
        chooseTime();
        getSearch();

        setMove(ivMove);
    }

    private void initView() {
        // Shows the same default month range that beferTime and afterTime start with, so the label
        // matches the first request.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        // The empty view stays hidden until a first page comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();

        //刷新头部
        SinaRefreshView headSinaView = new SinaRefreshView(this);
        headSinaView.setArrowResource(R.drawable.icon_fold); //下拉箭头
        refresh.setHeaderView(headSinaView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //底部
        LoadingView pullFooterView = new LoadingView(this);
        refresh.setBottomView(pullFooterView);

        // Loads every warehouse; the answer arrives in onSuccess(WarehouseBean), which keeps only
        // active ones for the filter chips.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more increments page before the
                // request, and onFail rolls it back on failure.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Flag is set before the increment so onFail can roll page back if this request
                // fails.
                loadingMore = true;
                page++;
                requestPage();
            }
        });
        // While a fling is settling the list is stopped at once, so the content moves only while
        // the finger drags it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滑动时立即停止
                    xrvContent.stopScroll();
                }
            }
        });
        // First load uses the default filters: the current month, all audit and shipping states,
        // and the first creator type.
        requestPage();
    }

    /**
     * Creates the presenter on first use because createPresenter is empty and this may be its
     * first caller. It then sends page and every filter field in one call; the result comes back
     * through onSuccess(OfflineOrderBean) or onFail.
     */
    private void requestPage() {
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        orderPresenter.getOfflineCustomer(mContext, page, keyword, user_name, account_id, audit_status, offsetstatus, beferTime, afterTime, warehouse_id, shipping_status, customer_name, order_sn, original_order_sn, remark, add_user_type, add_user_id, business_manager_id, department_id, "-1", GetRd3KeyUtil.getRd3Key(mContext)
        );
    }

    /**
     * Attaches a vertical adapter and routes each row action callback to an auth check and a
     * confirmation dialog before any request or navigation.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(mContext);
        xrvContent.setAdapter(orderRecyclerAdapter);
        //设置点击事件
        orderRecyclerAdapter.setOnItemClick(new OfflineAllOrderRecyclerAdapter.onItemClick() {

            // Edit needs permission code 1; after that, rows with balance_date "1" are refused
            // with a toast and the editor is not opened.
            @Override
            public void edit(String id, int position) {
                if (SystemUtil.isFastDoubleClick()) return;
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Prevents stacking a second confirmation dialog when the auth callback
                        // fires while one is already open.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (SystemUtil.isFastDoubleClick()) return;
                                sureConfirmDialog.dismiss();
                                // mContext is this activity, so the cast gives access to
                                // gotoActivity; the editor receives only the order id.
                                BaseTitleActivity activity = (BaseTitleActivity) mContext;
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", id);
                                activity.gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            // Opens the copy-choice pop; the chosen label decides between copying as the same
            // order type and copying into a purchase document.
            @Override
            public void copy(String id, int position) {
                if (popupView == null) {
                    popupView = new ChooseCopyOrderPop(mContext);
                }
                popupView.setOnPopClick(new ChooseCopyOrderPop.OnPopClick() {
                    @Override
                    public void getType(String type) {
                        // Switches on the visible label text, so the strings added to stringList
                        // below must match these cases exactly.
                        switch (type) {
                            // Opens the same editor as edit but with type "copy", so the editor
                            // starts from this order's data.
                            case "复制本单"://销货单
                                sureConfirmDialog = new SureConfirmDialog(mContext, "确定复制单据吗?");
                                sureConfirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemUtil.isFastDoubleClick()) return;

                                        sureConfirmDialog.dismiss();
                                        BaseTitleActivity activity = (BaseTitleActivity) mContext;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id", id);
                                        bundle.putString("type", "copy");
                                        activity.gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                                    }
                                });
                                sureConfirmDialog.show();
                                break;
                            case "复制成采购入库单":
                                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                    return;
                                }
                                sureConfirmDialog = new SureConfirmDialog(mContext, "确定复制单据吗?");
                                sureConfirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemUtil.isFastDoubleClick()) return;
                                        // Joins the row's goods wg_id values with commas and no
                                        // trailing comma, for example ids 5, 7 and 9 give "5,7,9".
                                        StringBuffer buffer = new StringBuffer();
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < orderRecyclerAdapter.getData().get(position).goods.size(); i++) {
                                            if (i == orderRecyclerAdapter.getData().get(position).goods.size() - 1) {
                                                buffer.append(orderRecyclerAdapter.getData().get(position).goods.get(i).wg_id);
                                            } else {
                                                buffer.append(orderRecyclerAdapter.getData().get(position).goods.get(i).wg_id + ",");
                                            }
                                            list.add(orderRecyclerAdapter.getData().get(position).goods.get(i).goods_number);
                                        }
                                        sureConfirmDialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        // Uses the row's offline_order_id read from the adapter,
                                        // not the id argument of the callback.
                                        bundle.putString("order_id", orderRecyclerAdapter.getData().get(position).offline_order_id);
                                        bundle.putString("type", "copy");
                                        bundle.putString("ids", buffer.toString());
                                        gotoActivity(PurchaseEditOrderActivity.class, bundle);
                                    }
                                });
                                sureConfirmDialog.show();
                                break;
                            // Sends both the joined ids and a parallel list of goods_number, so
                            // the i-th number belongs to the i-th id in the string.
                            case "复制成采购订单":
                                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                                    return;
                                }
                                sureConfirmDialog = new SureConfirmDialog(mContext, "确定复制单据吗?");
                                sureConfirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemUtil.isFastDoubleClick()) return;
                                        StringBuffer buffer = new StringBuffer();
                                        List<String> numberList = new ArrayList<>();
                                        for (int i = 0; i < orderRecyclerAdapter.getData().get(position).goods.size(); i++) {
                                            if (i == orderRecyclerAdapter.getData().get(position).goods.size() - 1) {
                                                buffer.append(orderRecyclerAdapter.getData().get(position).goods.get(i).wg_id);
                                            } else {
                                                buffer.append(orderRecyclerAdapter.getData().get(position).goods.get(i).wg_id + ",");
                                            }
                                            numberList.add(orderRecyclerAdapter.getData().get(position).goods.get(i).goods_number);
                                        }
                                        sureConfirmDialog.dismiss();
                                        Intent intent = new Intent();
                                        // The cast holds because numberList was created as an
                                        // ArrayList just above.
                                        intent.putStringArrayListExtra("numberList", (ArrayList<String>) numberList);
                                        intent.putExtra("order_date", orderRecyclerAdapter.getData().get(position).order_date);
                                        intent.putExtra("ids", buffer.toString());
                                        IntentManager.purachseOrderActivity(mContext, intent);

                                    }
                                });
                                sureConfirmDialog.show();
                                break;
                            default:
                                break;
                        }
                        // Closes the choice pop after a case has run; the early returns above,
                        // taken when a dialog is already showing, leave it open.
                        popupView.dismiss();
                    }
                });
                // Only these labels are offered, and their order is the order they appear in the
                // pop.
                List<String> stringList = new ArrayList<>();
                stringList.add("复制本单");
                stringList.add("复制成采购入库单");
                popupView.setListAdapter(stringList);
                XPopup.get(mContext).asCustom(popupView).show();
            }

            // Copies as the same order type, like the first copy case, but with no auth check and
            // with the open-dialog guard.
            @Override
            public void onCopy(String id, int position) {
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(mContext, "确定复制单据吗?");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemUtil.isFastDoubleClick()) return;
                        sureConfirmDialog.dismiss();
                        BaseTitleActivity activity = (BaseTitleActivity) mContext;
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        bundle.putString("type", "copy");
                        activity.gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                    }
                });
                sureConfirmDialog.show();
            }

            // Delete needs permission code 4 and is refused for rows with balance_date "1"; type
            // and selectPosition are set when the dialog opens, before the user confirms.
            @Override
            public void ondelete(String id, int position) {
                if (SystemUtil.isFastDoubleClick()) return;
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        type = 8;
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On success the presenter calls onSuccess(CommonSuccessBean),
                                // which removes row selectPosition locally without reloading.
                                orderPresenter.sale_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            // Audit needs permission code 2 and sends status "1"; type is set only when the user
            // confirms, and success writes "1" as the row's audit_status.
            @Override
            public void examine(String id, int position) {
                if (SystemUtil.isFastDoubleClick()) return;

                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                type = 1;
                                orderPresenter.offline_order_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            // Unaudit needs permission code 3 and sends status "2" to the same endpoint as audit;
            // type 0 makes success write "0" as the row's audit_status.
            @Override
            public void onapproval(String id, int position) {
                if (SystemUtil.isFastDoubleClick()) return;
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(orderRecyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                type = 0;
                                orderPresenter.offline_order_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
     * Opens the filter popup from the shaixuan view; the popup's content is wired through
     * getChildView because this activity is passed as its ViewClickListener.
     */
    private void setRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                KeyboardUtil.hideKeyboard(v);
                // Ignores taps while the popup is already showing, so it is never built twice.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OfflineOrdersListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OfflineOrdersListActivity.this).showAsBottom(ll_);
            }
        });
    }

    /**
     * Loads the administrator list only while the first creator type ("1") is active; at start-up
     * add_user_type is "1", so the load always runs from getSearch. A failure leaves the previous
     * list.
     */
    private void getUserTypeList() {
        if ("1".equals(add_user_type)) {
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
    }

    /**
     * A new picker is built on each tap and preset with the current range; confirming it sets both
     * ends and reloads from page 1.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // A one-element array serves as a mutable holder because the anonymous listeners
                // can capture only effectively final locals. It starts at the current beferTime,
                // so confirming without scrolling keeps the start unchanged.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date leaves both ends and the label untouched.
                        if (date == null) {
                            return;
                        }
                        // The start becomes the last value reported by the change listener, and
                        // the end becomes the date passed to the confirm callback.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        postSearch();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every scroll is held until the picker is confirmed, so a
                                // cancelled picker leaves beferTime as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();


                // Preloads the current range so the picker opens on what the label shows.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }


    //搜索
    private void getSearch() {
        // The presenter is created once and fetched again on each call; a successful result
        // replaces yuKeAccountItemBeans.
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
        getUserTypeList();
        //选择单据
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showChoose();
            }
        });

    }

    /**
     * The dialog's cancel button acts as a second choice rather than a plain dismiss: it opens the
     * classify screen, while OK opens QuotationOrderListActivity with type 1. Both buttons close
     * the dialog afterwards.
     */
    private void showChoose() {
        SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择报价单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);
        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.offlineOrderClassifyActivity(mContext, intent);
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.setClass(OfflineOrdersListActivity.this, QuotationOrderListActivity.class);
                OfflineOrdersListActivity.this.startActivity(intent);
                selectOrderDialog.dismiss();
            }
        });
    }

    /**
     * Runs the base handling first, then offers the same order-type choice as the add_order
     * button.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        showChoose();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Runs every time the list returns to the foreground, so the shared Constants.choiceIds list
     * and both cached order entries in SPUtils are cleared after coming back from any screen
     * opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
        SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
    }

    /**
     * tv_screen builds the same popup as the shaixuan listener, but with no check for a popup
     * already showing.
     */
    @OnClick({R.id.tv_add, R.id.tv_return, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_add:
                IntentManager.offlineOrderActivity1(mContext, new Intent());
                break;
            case R.id.tv_screen:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this).showAsBottom(ll_);
                break;
        }
    }

    /**
     * Called when the popup's layout is inflated. It rebinds the field references to the new
     * popup's views, rebuilds every chip row from the saved positions, and refills the text inputs
     * from the last confirmed strings.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_offline_orders_screen) {
            //筛选框页面
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            tv_ddzt = view.findViewById(R.id.tv_ddzt);
            tv_account = view.findViewById(R.id.tv_account);
            et_keyword = view.findViewById(R.id.et_keyword);
            userName = view.findViewById(R.id.ed_phone);
            customerName = view.findViewById(R.id.et_shouhuoren);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            et_order_sn = view.findViewById(R.id.order_sn);
            //原订单号
            originalOrderSn = view.findViewById(R.id.original_order_sn);
            //备注
            remarkOrderSn = view.findViewById(R.id.remark);

            TextView tvReset = view.findViewById(R.id.tv_reset);//重置
            TextView tv_sure = view.findViewById(R.id.tv_sure);//确定

            // The account section is hidden, but its chips are still built into it.
            View account_layout = view.findViewById(R.id.account_layout);
            account_layout.setVisibility(View.GONE);
            View vw_ = view.findViewById(R.id.vw_);

            //账户
            AutoFlowLayout accountlayout = view.findViewById(R.id.account_id_layout);
            setAccountType(accountlayout, accountList);

            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);
            //审核状态
            AutoFlowLayout shLayout = view.findViewById(R.id.sh_layout);
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("已审核");
            shTypeList.add("未审核");

            // The last argument chooses which position field and which filter string the row
            // drives: 1 payment, 2 audit, 3 shipping, 4 creator type.
            setOrderType(shLayout, shTypeList, 2);
            //收款状态
            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            List<String> softList = new ArrayList<>();
            softList.add("全部");
            softList.add("未收款");
            softList.add("部分收款");
            softList.add("已收款");
            setOrderType(shoukuan_layout, softList, 1);
            //发货状态
            AutoFlowLayout shipping_status_layout = view.findViewById(R.id.shipping_status_layout);
            List<String> shipping_status_List = new ArrayList<>();
            shipping_status_List.add("全部");
            shipping_status_List.add("未发货");
            shipping_status_List.add("已发货");
            setOrderType(shipping_status_layout, shipping_status_List, 3);
            //制单类型
            AutoFlowLayout add_user_type_layout = view.findViewById(R.id.add_user_type_layout);
            List<String> add_user_type_layout_List = new ArrayList<>();
            add_user_type_layout_List.add("精管云");
            add_user_type_layout_List.add("精管云客");
            setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
            //精管云和精管云客选择状态
            add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            // This first build is replaced just below when the second creator type is active.
            setUserType(add_user_id_layout, administratorItemBeans);
            AutoFlowLayout abusiness_manager_id_layout = view.findViewById(R.id.abusiness_manager_id_layout);
            AutoFlowLayout department_id_layout = view.findViewById(R.id.department_id_layout);
            //指单人
            setYunkeType(abusiness_manager_id_layout, yuKeAccountItemBeans);
            setDepartType(department_id_layout, roleListBean);
            if (userTypePosition == 0) {
                setUserType(add_user_id_layout, administratorItemBeans);
            } else {
                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
            }
            //初始化赋值
            et_keyword.setText(keyword);
            userName.setText(user_name);
            customerName.setText(customer_name);
            et_order_sn.setText(order_sn);
            originalOrderSn.setText(original_order_sn);
            remarkOrderSn.setText(remark);
            //背景点击隐藏弹窗
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            View.OnClickListener onClickListener;
            {
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears every chip position and text input, restores the default
                        // month and filter strings, and reloads page 1 at once while the popup
                        // stays open.
                        KeyboardUtil.hideKeyboard(v);
                        WareHouseseletPosition = -1;
                        ShenheseletPosition = 0;
                        shipping_statusPosition = 0;
                        ShoukuanseletPosition = 0;
                        userTypePosition = 0;
                        zhidanPosition = -1;
                        userType_Position = -1;
                        yunKe_Position = -1;
                        depart_Position = -1;
                        account_Position = -1;
                        remark = "";
                        order_sn = "";
                        original_order_sn = "";
                        setOrderType(shLayout, shTypeList, 2);
                        setOrderType(shoukuan_layout, softList, 1);
                        setOrderType(shipping_status_layout, shipping_status_List, 3);
                        setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
                        setUserType(add_user_id_layout, administratorItemBeans);
                        setYunkeType(abusiness_manager_id_layout, yuKeAccountItemBeans);
                        setDepartType(department_id_layout, roleListBean);
                        setWareHouseType(warehouse_layout, warehouseBeanList);
                        et_keyword.setText("");
                        userName.setText("");
                        customerName.setText("");
                        et_order_sn.setText("");
                        originalOrderSn.setText("");
                        remarkOrderSn.setText("");

                        // The label outside the popup is updated too, so it keeps matching the
                        // restored range.
                        beferTime = DateUtils.getMonthOfFirstDay();
                        afterTime = DateUtils.getMonthOfLastDay();
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        audit_status = "-1";//全部
                        offsetstatus = "0";
                        shipping_status = "-1";//全部
                        add_user_type = "1";//区别单据
                        business_manager_id = "";//指单人
                        keyword = ""; //搜索
                        department_id = "";
                        add_user_id = "";
                        warehouse_id = "";
                        account_id = "-1";
                        user_name = "";
                        customer_name = "";
                        page = 1;
                        requestPage();
                    }
                };
            }
            tvReset.setOnClickListener(onClickListener);

            // Confirm closes the popup first, then postSearch reads the text inputs before the
            // reload.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    postSearch();

                }
            });//确定

        }
    }

    /**
     * Copies the popup's text inputs into the filter strings and reloads from page 1. Chip filters
     * were already written when their chips were tapped, so they are included here.
     */
    private void postSearch() {
        new OfflinOrderRefershEvent();
        keyword = EditTextUtil.getEditTxtContent(et_keyword);
        user_name = EditTextUtil.getEditTxtContent(userName);
        customer_name = EditTextUtil.getEditTxtContent(customerName);
        order_sn = EditTextUtil.getEditTxtContent(et_order_sn);
        original_order_sn = EditTextUtil.getEditTxtContent(originalOrderSn);
        remark = EditTextUtil.getEditTxtContent(remarkOrderSn);
        page = 1;
        requestPage();
    }

    //指单人选择
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            //设置选中状态
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            //设置item点击监听
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    // The tapped chip is styled above; this call only resets the others to the
                    // unselected look.
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    //制单人选择（精管云）
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            //设置选中状态
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            //设置item点击监听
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

    //部门选择
    private void setDepartType(AutoFlowLayout flowLayout, List<RoleBean.DataBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).getName());
            //设置选中状态
            if (depart_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            //设置item点击监听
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

    //状态类型选择
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int type) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            //设置选中状态
            switch (type) {
                case 1://收款状态
                    if (ShoukuanseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2://审核状态
                    if (ShenheseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3://发货状态
                    if (shipping_statusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 4://精管和精管云客
                    if (userTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            //设置item点击监听
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1://收款状态
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(flowLayout, ShoukuanseletPosition);
                            // Mapping by label: "全部" gives "-1", "未收款" gives "1", "部分收款" gives
                            // "2", "已收款" gives "3".
                            if ("全部".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "-1";
                            } else if ("未收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "1";
                            } else if ("部分收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "2";
                            } else if ("已收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "3";
                            }
                            break;
                        case 2://审核状态
                            ShenheseletPosition = finalI;
                            // Mapping by label: "全部" gives "-1", "已审核" gives "2", "未审核" gives "1".
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "2";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "1";
                            }
                            setOnClicekLayout(flowLayout, ShenheseletPosition);
                            break;
                        case 3://发货状态
                            shipping_statusPosition = finalI;
                            // Derived from the index minus one: "全部" at 0 gives "-1", "未发货" at 1
                            // gives "0", "已发货" at 2 gives "1".
                            shipping_status = shipping_statusPosition - 1 + "";
                            setOnClicekLayout(flowLayout, shipping_statusPosition);
                            break;
                        case 4://精管云 精管云客
                            userTypePosition = finalI;
                            // Index plus one: the first creator type gives "1" and the second
                            // gives "2". The creator row is then rebuilt for that type;
                            // add_user_id keeps whatever was chosen under the other type.
                            add_user_type = (userTypePosition + 1) + "";
                            setOnClicekLayout(flowLayout, userTypePosition);
                            if (userTypePosition == 0) {
                                setUserType(add_user_id_layout, administratorItemBeans);
                            } else {
                                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
                            }
                            break;
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    //制单人选择（精管云客）
    private void setZhidanYunke(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        // After clearing, an empty list leaves the row with no chips.
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);

            if (zhidanPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            //设置item点击监听
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    zhidanPosition = finalI;
                    add_user_id = orderTypeList.get(zhidanPosition).user_id;
                    setOnClicekLayout(flowLayout, zhidanPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    //仓库选择
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        if (orderTypeList == null || orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            //设置item点击监听
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    // The id is read from the warehouseBeanList field; getChildView and the reset
                    // handler pass that same list as orderTypeList.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    //账户选择
    private void setAccountType(AutoFlowLayout flowLayout, List<PurchaseAccountBean.DataBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).account_name);

            if (account_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            //设置item点击监听
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    account_Position = finalI;
                    account_id = accountList.get(account_Position).account_id;
                    setOnClicekLayout(flowLayout, account_Position);
                }
            });
            flowLayout.addView(view);
        }
    }


    private void setCangKuPickerView(FrameLayout view) {
    }

    private void setStatusPickerView(final FrameLayout view) {
    }


    /**
     * 订单数据
     */
    @Override
    public void onSuccess(OfflineOrderBean bean) {
        loadingMore = false;
        finishRefresh();
        if (bean == null) return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) return;
        offlineOrderBean = bean;
        // Page 1 replaces the list, and an empty first page shows the empty view instead. On later
        // pages an empty result only shows a toast and keeps the rows already loaded.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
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
        if (bean.data != null) orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        // Passes the auth data from the latest response to the adapter, which uses it for its
        // rows.
        orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);


    }

    /**
     * Null check on refresh before calling it; both finish calls are made whichever gesture
     * started the load.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Undoes a failed load-more. For example, if loading page 3 fails, page goes back to 2 so the
     * next pull asks for page 3 again. The page > 1 check keeps page at 1 or more.
     */
    @Override
    public void onFail() {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    /**
     * Shared by delete and the audit actions through `type`. A delete drops row selectPosition
     * locally. An audit writes type as that row's audit_status, then reloads page 1, which clears
     * and refills the adapter when it answers.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            orderRecyclerAdapter.getData().remove(selectPosition);
            ToastUtil.showShortToast("删除成功!");
        } else {
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = type + "";//销货单审核
            page = 1;
            requestPage();
        }
        orderRecyclerAdapter.notifyDataSetChanged();

        // After a local delete empties the list, the empty view is shown without another request.
        if (orderRecyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Resets every chip except the one at SelectPosition to the unselected look. The selected chip
     * is styled by the caller, so a position outside the row resets all chips.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) return;
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {

            TextView view = (TextView) autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                view.setTextColor(getResources().getColor(R.color.color_5F5959));
                view.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Sticky delivery means an event posted before this subscriber was registered still reaches
     * it; any non-null event closes the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GenerateSuccessBeanEvent event) {
        if (event == null) return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event here keeps it from closing a later instance of this screen
        // when it registers.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 for requestCode 101 carrying a non-null "bean" extra is used; its
        // account name is shown in the popup's account text.
        if (resultCode != 100) {
            return;
        }
        if (requestCode != 101) {
            return;
        }
        if (data == null) {
            return;
        }
        PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
        if (dataBean == null) {
            return;
        }
        tv_account.setText(dataBean.account_name);

    }


    /**
     * Rebuilds warehouseBeanList in place with only the entries whose status is "1". Any null
     * level in the response leaves the previous list untouched.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.data.list == null) {
            return;
        }
        if (warehouseBeanList == null) {
            warehouseBeanList = new ArrayList<>();

        }
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    /**
     * Interface callbacks this screen does not use are left empty.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    //不用实现的方法
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

}
