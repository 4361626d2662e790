/*
 * Shows a paged, filterable list of purchase-return orders and lets the user audit, reverse-audit,
 * delete or edit each one after a permission check. Setup runs from initEventAndData. The title
 * bar wires the date range, the filter popup and the new-order dialog, and starts loading the
 * warehouse, staff and salesperson lists that the popup offers. initView then builds the list and
 * requests page 1. Every filter lives in fields that requestPage sends on each call, so a change
 * only takes effect when something resets page to 1 and calls requestPage again. Row actions
 * record selectPosition and type before their request so that onSuccess(CommonSuccessBean) can
 * patch the right row.
 */
package com.tellarix.app.function.purchasereturn;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.function.PurchaseReturnRefershEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnRecyclerAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnItemBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnPresenter;
import com.tellarix.app.function.purchasereturn.view.ChoosePurchaseListActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmEditOrderActivity;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购退货列表
 */
@BindEventBus
public class PurchaseReturnListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IPurchaseReturnModel {

    /**
     * Shows the current range as "start ~ end" and opens the date picker when tapped.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;//框住父popwindow布局
    @BindView(R.id.iv_move)
    ImageView ivMove;//顶部箭头
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.empty_view)
    View emptyView;//暂无数据图片
    private CustomerTimePickerView customTimePicker;
    /**
     * One confirmation dialog shared by all four row actions; each action checks whether it is
     * still showing so that a second one is not stacked on top.
     */
    private SureConfirmDialog sureConfirmDialog;
    private PurchaseReturnRecyclerAdapter recyclerAdapter;

    private OptionsPickerView statusShPickerView;
    /**
     * Created lazily in requestPage and also used by the row actions, which can only fire once the
     * list has loaded through it.
     */
    private PurchaseReturnPresenter recepitPresenter;
    /**
     * Holds the last list response that passed all checks in onSuccess(PurchaseReturnBean).
     */
    private PurchaseReturnBean purchaseReturnBean;
    private WarehousePresenter warehousePresenter;
    /**
     * Holds only warehouses whose status is "1", filled by onSuccess(WarehouseBean);
     * WareHouseseletPosition indexes into this filtered list, not the raw response.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; every refresh, filter change and refresh event
     * sets it back to 1, and load-more advances it.
     */
    private int page = 1;
    /**
     * Set true by load-more and cleared by either list callback, so onFail can tell a failed
     * load-more from a failed refresh.
     */
    private boolean loadingMore = false;
    /**
     * Adapter index of the row that a confirmed audit, reverse-audit or delete acts on; it is set
     * just before the request and read by onSuccess(CommonSuccessBean).
     */
    private int selectPosition = -1;
    private int type = -1;//0是反审核，1是审核,8是删除

    /** 筛选的内容 */
    private String beferTime = DateUtils.getMonthOfFirstDay(); //开始时间
    /**
     * With beferTime above, the range starts as the first to last day of the current month, and
     * the reset button in the filter popup restores exactly this.
     */
    private String afterTime = DateUtils.getMonthOfLastDay(); //结束时间
    private String warehouse_id = ""; //仓库id
    private String audit_status = "-1";//审核状态，-1全部 0未审核 1已审核
    private String return_state = "-1";  //退款状态，-1全部 0未退款 1已退款 2部分退款
    private String add_user_id;//制单人id
    private String business_manager_id;//业务员id
    private String remark = "";  //备注
    private String order_sn = "";//订单号
    private String offline_name = "";//往来单位
    /** end **/
    private int ShoukuanseletPosition = 0;//退款状态选中的位置记录
    private int ShenheseletPosition = 0;
    private int WareHouseseletPosition = -1;//仓库

    /**
     * Filled by getUserTypeList and read each time the filter popup opens; it stays empty until
     * that request succeeds.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private int userType_Position = -1;//制单人选中的位置记录
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Filled by the salesperson load in getSearch and read when the popup opens.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private int yunKe_Position = -1;//业务员选中的位置记录

    /**
     * These point into the popup currently shown and are reassigned each time getChildView builds
     * it.
     */
    private EditText et_goods_sn;
    private EditText et_offline_name;
    private EditText et_remark;
    /**
     * Passed as the first argument of every CheckAuth call in setAdapter.
     */
    private String nav_name = "order_purchase_return";
    @Override
    protected void initEventAndData() {

        setTitle("采购退货单列表");
        setMove(ivMove);
        // setTitleBar runs before initView: it starts the filter-data loads, and initView then
        // creates the adapter before the first page request, which onSuccess(PurchaseReturnBean)
        // needs.
        setTitleBar();

        initView();
    }

    //设置标题栏
    private void setTitleBar() {

        // Shows the default month range before any picker is opened.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Ignores taps while the popup is open, so the same popup is not built twice.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup's contents are not wired here: this activity is passed as its
                // ViewClickListener, and getChildView fills and hooks up the inflated layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_purchase_storage_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(PurchaseReturnListActivity.this)
                        .setBackgroundDarkEnable(true)//背景变暗
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseReturnListActivity.this)
                        .showAsBottom(ll_);//背景会更改
            }
        });

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showChoose();

            }
        });

        // chooseTime only installs the click listener; getSearch starts the three loads whose
        // results fill the popup's choice groups.
        chooseTime();

        getSearch();
    }

    @Override
    public void moveClick() {
        // The base handling runs first, then the same new-order dialog as the add_order button.
        super.moveClick();
        showChoose();
    }

    private void getSearch() {

        // The salesperson presenter is built once and reused; its callback replaces the list
        // wholesale, so repeated loads never duplicate entries, and a failure leaves the list as
        // it was.
        if(keAccountPresenter == null){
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

        // This activity is the warehouse callback, so the result lands in
        // onSuccess(WarehouseBean), which filters it.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * 获取人员列表
     */
    private void getUserTypeList() {
        // A fresh presenter is built per call; on success the staff list is cleared and refilled
        // from bean.data.list, and the other callbacks do nothing.
        new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {

            }

            @Override
            public void onSuccess(AdministratorBean bean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll(bean.data.list);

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
     * Each of the four row actions follows the same steps: check permission with CheckAuth (1 for
     * edit, 2 audit, 3 reverse-audit, 4 delete), refuse with a toast when the row's balance_date
     * is "1", skip if a confirmation dialog is already open, then ask for confirmation before
     * acting.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new PurchaseReturnRecyclerAdapter(mContext);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new PurchaseReturnRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                // Reverse-audit sends "2" to the examine call and stores type 0, so
                // onSuccess(CommonSuccessBean) writes audit_status "0" on the row.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // selectPosition and type must be set before the request, because
                                // the success callback reads them to decide which row to change
                                // and how.
                                selectPosition = position;
                                type = 0;
                                recepitPresenter.purchase_return_order_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void ondelete(String id, int position) {
                // Delete stores type 8, which tells onSuccess(CommonSuccessBean) to remove the row
                // instead of changing its status.
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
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
                                selectPosition = position;
                                type = 8;
                                recepitPresenter.purchase_order_return_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void examine(String id, int position) {
                // Audit sends "1" and stores type 1, so the row's audit_status becomes "1" on
                // success.
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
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
                                recepitPresenter.purchase_return_order_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void edit(String id, int position) {
                // Edit makes no request here: it opens the edit screen with the order id in the
                // bundle, so type and selectPosition stay untouched.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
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
                                // Ignores a quick repeat tap so that the edit screen is not opened
                                // twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                BaseTitleActivity activity = (BaseTitleActivity) mContext;
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", id);
                                activity.gotoActivity(PurchaseReturnConfirmEditOrderActivity.class, bundle);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }
        });
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // pendingStart is a one-element array because the anonymous listeners can only
                // capture effectively final locals yet must update the value; it starts at the
                // current start date, so confirming without scrolling keeps beferTime unchanged.
                final String[] pendingStart = {beferTime};
                // A new picker is built on every tap; its six type flags choose the columns shown,
                // and only the first three are switched on.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both range fields and the list unchanged.
                        if (date == null) {
                            return;
                        }

                        // The confirmed date becomes the end of the range, and the start is
                        // whatever the change listener stored last. The list is then reloaded
                        // from page 1.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);

                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

                        page = 1;
                        requestPage();

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")//标题
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every scroll of the picker records a pending start date. Both
                                // dates are written only when a date is finally confirmed, so a
                                // cancelled picker leaves beferTime as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The current range is handed to the picker before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }


    private void initView() {

        setAdapter();

        // The pull-down header uses SinaRefreshView with a custom arrow and the footer uses
        // LoadingView; both refresh and load-more are enabled, and both end through finishRefresh.
        SinaRefreshView sinaHeaderView = new SinaRefreshView(mContext);
        sinaHeaderView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaHeaderView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request and is rolled back in onFail, so a failed
                // load-more asks for the same page the next time.
                page++;
                loadingMore = true;
                requestPage();
            }
        });

        // Any fling is stopped as soon as it starts settling, so the list moves only while a
        // finger drags it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // First load with the default filters: the current month and all statuses.
        requestPage();

    }

    private void requestPage() {
        // The presenter is created on the first request and reused for every later page and row
        // action.
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseReturnPresenter(this);
        }

        // All filter fields are sent in their current state, and the fixed "" and "-1" arguments
        // never change on this screen. add_user_id and business_manager_id stay null until a staff
        // member or salesperson is picked, and reset sets them to "".
        recepitPresenter.getPurchaseReturnInfo(mContext,
                page, audit_status, return_state, "",
                order_sn, offline_name, "", "",
                "-1", beferTime, afterTime, warehouse_id, add_user_id, business_manager_id, remark,
                GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 弹出选择采购入库界面
     */
    private void showChoose() {
        // The dialog offers two ways to start a new return. Its cancel button opens the classify
        // screen with the title "采购退货", its ok button opens ChoosePurchaseListActivity, and each
        // closes the dialog after starting its screen. Tapping outside only closes it.
        SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择采购入库单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);

        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("title", "采购退货");
                IntentManager.purchaseReturnClassifyActivity(PurchaseReturnListActivity.this, intent);
                selectOrderDialog.dismiss();
            }
        });

        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchaseReturnListActivity.this, ChoosePurchaseListActivity.class));

                selectOrderDialog.dismiss();

            }
        });
    }

    /**
     * Returns no transition mode; toggleOverridePendingTransition below returns false.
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
    protected int getLayout() {
        return R.layout.activity_purchasestorage_list;
    }

    /**
     * Nothing is built here; presenters are created on first use in requestPage and getSearch.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Runs when the filter popup's layout is ready, and only the purchase list layout is handled.
     * Because it runs on every open, the text fields are refilled from the saved filters and every
     * choice group is rebuilt from the cached lists, with the saved positions highlighted. A group
     * whose list has not loaded yet stays empty until the popup is opened again.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

        if (mLayoutResId == R.layout.pop_purchase_storage_list) {

            FrameLayout layout = view.findViewById(R.id.ll_);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tvSure = view.findViewById(R.id.tv_sure);
            View vwOverlay = view.findViewById(R.id.vw_);
            TextView status_tv = view.findViewById(R.id.status_tv);
            // The shared layout's status label is retitled for the refund group.
            status_tv.setText("退款状态");


            et_goods_sn = view.findViewById(R.id.goods_sn);
            et_offline_name = view.findViewById(R.id.offline_name);
            et_remark = view.findViewById(R.id.remark);
            // The text fields show the last applied values; anything typed and then dismissed
            // without pressing sure is lost.
            et_goods_sn.setText(order_sn);
            et_offline_name.setText(offline_name);
            et_remark.setText(remark);

            AutoFlowLayout shLayout = view.findViewById(R.id.sh_layout);//审核状态
            // The option order is not the code order, which is why setOrderType maps these by
            // text.
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("已审核");
            shTypeList.add("未审核");
            setOrderType(shLayout, shTypeList, 2);

            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);//退款状态
            // Options are ordered so that position minus one gives the refund code.
            List<String> shoukuan_List = new ArrayList<>();
            shoukuan_List.add("全部");
            shoukuan_List.add("未退款");
            shoukuan_List.add("已退款");
            shoukuan_List.add("部分退款");
            setOrderType(shoukuan_layout, shoukuan_List, 1);

            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);//仓库
            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);//制单人
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);//业务员
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            //透明区域点击消失
            vwOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            // Reset clears every filter field and highlight, restores the month range on the title
            // bar, redraws all five groups and reloads page 1, but leaves the popup open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoukuanseletPosition = 0;
                    ShenheseletPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    et_goods_sn.setText("");
                    et_offline_name.setText("");
                    et_remark.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay(); //开始时间
                    afterTime = DateUtils.getMonthOfLastDay(); //结束时间

                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

                    warehouse_id = "";
                    add_user_id = "";
                    business_manager_id = "";

                    return_state = "-1";
                    audit_status = "-1";
                    remark = "";
                    order_sn = "";
                    offline_name = "";
                    KeyboardUtil.hideKeyboard(tv_reset);
                    setOrderType(shLayout, shTypeList, 2);
                    setOrderType(shoukuan_layout, shoukuan_List, 1);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    page = 1;
                    requestPage();


                }
            });

            // Sure only has to read the three text fields, because choice-group picks were stored
            // when tapped; it then reloads from page 1.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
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
     * Same shape as the other group builders: clear, inflate one item per entry, highlight the
     * stored position, and on tap highlight the item, store its index and id, then un-highlight
     * the rest through setOnClicekLayout. A tap never clears a pick; only reset does.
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
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    // The tapped staff member's yuntong_user_id becomes the add_user_id filter.
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    // The tapped salesperson's user_id becomes the business_manager_id filter.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        // An empty warehouse list leaves the group blank, since removeAllViews has already run.
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    // Reads the field list, which is the same list both callers pass in.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * The parameter type hides the field of the same name: here 1 means the refund group and 2 the
     * audit group, and it picks which position field is read and written.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int type) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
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
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(flowLayout, ShoukuanseletPosition);
                            // Example: tapping "已退款" at position 2 gives return_state "1", and
                            // "全部" at position 0 gives "-1".
                            return_state = ShoukuanseletPosition - 1 + "";
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            // Audit codes are matched by text because the list order does not
                            // follow the codes: position 1, "已审核", maps to "1" and position 2,
                            // "未审核", maps to "0".
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "0";
                            }
                            setOnClicekLayout(flowLayout, ShenheseletPosition);
                            break;

                    }


                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Restores the unselected style on every child except selectPosition; the chosen child already
     * styled itself in its own click handler. The parameter hides the field of the same name.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int selectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = autoFlowLayout.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_item);
            if (i != selectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }

        }
    }


    @Override
    public void useNightMode(boolean isNight) {

    }



    /**
     * 清空缓存中的选择
     */
    @Override
    protected void onPause() {
        // Clears Constants.cg_order_sn and leaves Constants.choiceIds as an empty list, creating
        // it when it is null.
        super.onPause();

        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front: it empties the shared selection ids
        // and removes the stored purchaseReturnConfirmBean entry.
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);
    }

    /**
     * A null bean, a non-success code, null data or a null list all leave the previous warehouse
     * list as it was. Otherwise the list is cleared and only entries with status "1" are kept.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {

        if (bean == null) {
            return;
        }

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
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

    }

    /**
     * Ends both animations, and steps page back only after a failed load-more: with page 2 shown,
     * load-more asks for 3, fails and returns page to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * The animations end and loadingMore clears before any check, so a null or error response
     * still stops the spinner; a non-success code shows the server's msg as a toast.
     */
    @Override
    public void onSuccess(PurchaseReturnBean bean) {
        finishRefresh();
        loadingMore = false;

        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }

        if (bean.data == null) {
            return;
        }

        purchaseReturnBean = bean;

        // Page 1 replaces the adapter contents, and an empty page 1 shows the empty view and
        // stops. Later pages append, with a toast when nothing came back.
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

        // The auth part of every accepted response is handed to the adapter, replacing the
        // previous one.
        recyclerAdapter.setAuth(bean.data.auth);
    }

    /**
     * Handles the result of an audit, reverse-audit or delete, using the type and selectPosition
     * stored on confirmation. Type 8 removes the row; otherwise audit_status becomes type as text,
     * "1" after an audit and "0" after a reverse-audit. The empty view is then toggled by the
     * remaining row count.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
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


    /**
     * Both footer and header are finished because the callbacks cannot tell which gesture started
     * the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * As a sticky subscriber on the main thread, it also receives the last such event posted
     * before this activity subscribed; each event reloads page 1 with the current filters.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurchaseReturnRefershEvent event) {//刷新采购退货列表
        page = 1;
        requestPage();
    }

    private void setStatusShPickerView(FrameLayout view) {

    }

    private void setRKStatusPickerView(FrameLayout view) {

    }

}
