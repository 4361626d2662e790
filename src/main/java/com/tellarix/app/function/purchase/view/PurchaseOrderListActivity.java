/*
 * Shows a paged, filterable list of purchase orders and lets the user edit, copy, delete, audit or
 * un-audit an order from its row. The filter state lives in this activity's fields: the date
 * range, status codes, warehouse, creator, salesperson and three text fields. Every reload goes
 * through requestPage, which sends all of them with the current page number to the order
 * presenter. Results come back through the onSuccess overloads and onFail, which this activity
 * implements for both the warehouse and order presenters. Lookup lists for the filter popup are
 * loaded once at start-up and read each time the popup is built.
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
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.purchase.adapter.PurchaseOrderRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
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

/**
 * 采购订单列表
 */
public class PurchaseOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IPurchaseRecepitModel {
    /**
     * Pull-to-refresh container around the order list; its refresh and load-more callbacks drive
     * the page counter.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Shown in place of the RecyclerView whenever the first page, or the list left after a delete,
     * has no rows.
     */
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.choose_time)
    TextView choose_time;//时间
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Anchor view that the filter popup is shown against.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    private CustomerTimePickerView customTimePicker;
    /**
     * Only warehouses whose status is "1" are kept here, so a warehouse chip index refers to this
     * filtered list and not to the raw response.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * Filled by getUserTypeList; read when the filter popup is built to draw the creator chips.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private PurchaseOrderRecyclerAdapter recyclerAdapter;
    private WarehousePresenter warehousePresenter;//仓库
    private PurchaseRecepitPresenter recepitPresenter;
    /**
     * Filled by the salesperson lookup in getSearch and read by setYunkeType when the filter popup
     * opens.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Page sent with the next request: 1 for a refresh or any filter change, incremented before
     * each load-more.
     */
    private int page = 1;
    /**
     * Set only by load-more, so onFail knows whether page was advanced and must be stepped back;
     * both result callbacks clear it.
     */
    private boolean loadingMore = false;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index that onSuccess(CommonSuccessBean) updates or removes once a delete or audit call
     * returns.
     */
    private int selectPosition = -1;//订单列表所选择的位置
    /**
     * Last row action requested: 8 for delete, 1 for audit, 0 for un-audit.
     * onSuccess(CommonSuccessBean) branches on it, and for audits it becomes the row's new
     * audit_status text.
     */
    private int type = -1;
    private String beferTime = DateUtils.getMonthOfFirstDay();//开始时间
    private String afterTime = DateUtils.getMonthOfLastDay();//结束时间
    /**
     * Empty string means no warehouse filter; set from the tapped warehouse chip and cleared by
     * reset.
     */
    private String warehouse_id = "";
    /**
     * Audit filter sent to the server: "-1" for all, "1" audited, "0" not audited, chosen by chip
     * label in setOrderType.
     */
    private String storage_state = "-1";
    /**
     * Stock-in filter derived from the chip index minus one, so "-1" means all and the three
     * states map to "0", "1" and "2".
     */
    private String into_status = "-1";
    /**
     * The three text filters are copied from the popup's EditTexts only when the confirm button is
     * pressed. They are written back into the EditTexts each time the popup opens.
     */
    private String remark = "";
    private String goods_sn = "";
    private String offline_name = "";
    /**
     * Stays null until a creator chip is tapped or the filter is reset, which sets it to an empty
     * string; sent as-is by requestPage.
     */
    private String add_user_id;
    private String business_manager_id;
    private PurchaseRecepitBean purchaseRecepitBean;
    private EditText et_goods_sn, et_offline_name, et_remark;

    private int ShoukuanseletPosition = 0;//当前入库状态的选择位置
    private int ShenheseletPosition = 0;//当前审核状态的选择位置
    private int WareHouseseletPosition = -1;//选择的仓库位置(默认所有)
    private int userType_Position = -1;//选择的制单人位置(默认所有)
    private int yunKe_Position = -1;//选择的云客业务员位置(默认所有)

    /**
     * Passed to CheckAuth before every edit, delete, audit and un-audit so the permission check
     * runs against this screen's key.
     */
    private String nav_name = "order_purchase_schedule";//判断当前权限

    @Override
    protected void initEventAndData() {
        setTitle("采购订单列表");
        setMove(ivMove);
        setTitleBar();
        initView();
    }

    @Override
    public void moveClick() {
        super.moveClick();
        showChoose(add_order);
    }

    /**
     * 标题
     */
    private void setTitleBar() {

        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second tap from stacking another filter popup on top of one that is
                // already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup's content is set up in getChildView, which this activity implements as
                // the popup's view listener. The popup fills the screen, slides in with a dimmed
                // background and sits against ll_.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_purchase_order_storage_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseOrderListActivity.this)
                        .showAsBottom(ll_);

            }
        });

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoose(v);
            }
        });

        chooseTime();

        getSearch();

    }

    /**
     * Hides the keyboard and opens the purchase classify screen with an intent extra "type" of 3.
     */
    private void showChoose(View v) {
        KeyboardUtil.hideKeyboard(v);
        Intent intent = new Intent();
        intent.putExtra("type", 3);
        IntentManager.purchaseClassifyActivity(this, intent);
    }


    /**
     * Sets up the adapter and the refresh header and footer, then loads the first page.
     */
    private void initView() {
        setAdapter();
        {
            SinaRefreshView headerView = new SinaRefreshView(mContext);
            headerView.setArrowResource(R.drawable.icon_fold);
            refresh.setHeaderView(headerView);//下拉刷新样式

            refresh.setEnableLoadmore(true);
            refresh.setEnableRefresh(true);

            LoadingView loadingView = new LoadingView(mContext);
            refresh.setBottomView(loadingView);
            refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                    // A pull-down always restarts from page 1; onSuccess then clears the adapter
                    // before adding the new rows.
                    page = 1;
                    requestPage();
                }

                @Override
                public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                    // The page is advanced before the request. If that request fails, onFail steps
                    // it back, so a failed load of page 3 leaves page at 2 for the next attempt.
                    page++;
                    loadingMore = true;
                    requestPage();

                }

            });
        }

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any fling is halted as soon as the list starts settling, so scrolling stops when
                // the finger lifts instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first request runs with the current-month range and every filter at its default.
        requestPage();
    }

    /**
     * Single entry point for order requests, used by refresh, load-more, date change, filter reset
     * and confirm, and after audits.
     */
    private void requestPage() {
        // Created lazily here. Because initView calls this before any row can be tapped, the
        // delete and audit handlers can use recepitPresenter directly.
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }
        // All filter fields are sent on every request, together with the key from GetRd3KeyUtil;
        // two positions are always passed as empty strings.
        recepitPresenter.PurchaseScheduleOrderList(mContext, page, storage_state, "", goods_sn, "", beferTime, afterTime, offline_name, warehouse_id, add_user_id, business_manager_id, remark, into_status, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 获取搜索列表
     */
    private void getSearch() {
        // The salesperson presenter is built once and reused. Its success handler replaces the
        // whole list, so repeated calls do not duplicate entries, and failures leave the old list
        // in place.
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

        // The three lookups are fired without waiting on each other. If the filter popup is opened
        // before one returns, its chip group is simply drawn empty.
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));

        getUserTypeList();

        // The warehouse response comes back through this activity's onSuccess(WarehouseBean). The
        // final false argument is passed through unchanged.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * 获取用户类别列表
     */
    private void getUserTypeList() {
        // A new presenter is built per call. Only onSuccess does anything, replacing the creator
        // list with bean.data.list.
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
     * 设置适配器
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new PurchaseOrderRecyclerAdapter(mContext);
        xrvContent.setAdapter(recyclerAdapter);
        //设置对订单修改
        recyclerAdapter.setOnItemClick(new PurchaseOrderRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {//编辑
                // Edit, audit, un-audit and delete pass 1, 2, 3 and 4 to CheckAuth along with
                // nav_name, and each action runs inside the onSuccess of that check.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows whose balance_date is "1" are refused with the balance_date message
                        // before any dialog is shown.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Keeps a second confirmation dialog from opening while one is still
                        // showing.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Repeated taps on OK are ignored, so the edit screen is not
                                // opened twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // The adapter's context is this activity, which the cast relies on
                                // to call gotoActivity. The order screen opens with only order_id,
                                // which this flow uses as edit mode.
                                BaseTitleActivity baseActivity = (BaseTitleActivity) mContext;
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", id);
                                baseActivity.gotoActivity(PurachseOrderActivity.class, bundle);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }

                });
            }

            @Override
            public void ondelete(String id, int position) {//删除
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Same balance_date refusal as edit: balance_date "1" stops the delete
                        // here.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }

                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // type is set to 8 when the dialog opens, not when OK is pressed. The
                        // later onSuccess removes the row at selectPosition instead of reloading.
                        type = 8;
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The result arrives in onSuccess(CommonSuccessBean), which
                                // removes the row and updates the empty view locally.
                                recepitPresenter.PurchaseScheduledel(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }

                });

            }

            @Override
            public void examine(String id, int position) {//审核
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
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // type is set at confirmation time. After a successful call,
                                // onSuccess writes "1" into the row's audit_status and then
                                // reloads page 1.
                                type = 1;
                                // Audit sends "1" as the action code.
                                recepitPresenter.PurchaseScheduleorder_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }

                });
            }

            @Override
            public void onapproval(String id, int position) {//反审核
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
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Un-audit records type 0 and sends "2" as the action code, so a
                                // successful call sets the row's audit_status to "0" before
                                // reloading.
                                type = 0;
                                recepitPresenter.PurchaseScheduleorder_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void onCopy(String id, int position) {//复制
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定复制单据吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before navigating. The extra type "copy" is what
                        // separates this from the edit flow, which opens the same screen.
                        sureConfirmDialog.dismiss();
                        BaseTitleActivity baseActivity = (BaseTitleActivity) mContext;
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        bundle.putString("type", "copy");
                        baseActivity.gotoActivity(PurachseOrderActivity.class, bundle);
                    }
                });
                sureConfirmDialog.show();

            }

        });
    }


    /**
     * 日期选择器(精确到天)
     */
    private void chooseTime() {

        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                // A fresh Calendar for the current moment is handed to setStartTimeEndDate before
                // the picker is built.
                setStartTimeEndDate(instance);
                // Starts from the current start date, so confirming without scrolling the wheel
                // keeps the start unchanged.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date leaves both range ends and the list untouched.
                        if (date == null) {
                            return;
                        }
                        // The start comes from the last wheel change and the end from the
                        // confirmed date. Both are formatted with DateUtils.YMD, and the list
                        // reloads from page 1.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);

                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        page = 1;
                        requestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Each scroll of the wheel is held until the picker is confirmed,
                                // so cancelling it leaves beferTime as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Seeds the picker with the range currently in use so it opens on the active
                // dates.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * 显示筛选框并且获取控件 自定义布局  进行购赋值操作
     *
     * @param mPopupWindow
     * @param view
     * @param mLayoutResId
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

        // Only the filter layout is handled; any other layout id passed here gets no setup.
        if (mLayoutResId == R.layout.pop_purchase_order_storage_list) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            et_goods_sn = view.findViewById(R.id.goods_sn);
            et_offline_name = view.findViewById(R.id.offline_name);
            et_remark = view.findViewById(R.id.remark);

            // Refills the text fields with the filters last confirmed, so reopening the popup
            // shows what is in effect.
            et_goods_sn.setText(goods_sn);
            et_offline_name.setText(offline_name);
            et_remark.setText(remark);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            AutoFlowLayout shLayout = view.findViewById(R.id.sh_layout);
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("已审核");
            shTypeList.add("未审核");
            // Chip groups are rebuilt on every open from the stored positions, so earlier choices
            // reappear highlighted. The last argument selects which position field and filter the
            // group drives: 2 for audit status, 1 for stock-in status.
            setOrderType(shLayout, shTypeList, 2);

            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            List<String> shoukuan_List = new ArrayList<>();
            shoukuan_List.add("全部");
            shoukuan_List.add("未入库");
            shoukuan_List.add("部分入库");
            shoukuan_List.add("全部入库");
            setOrderType(shoukuan_layout, shoukuan_List, 1);

            //获取仓库
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // Warehouse, creator and salesperson chips come from the lists loaded at start-up, in
            // the order the server returned them.
            setWareHouseType(warehouse_layout, warehouseBeanList);

            // 获取制单人
            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            // 云客业务员
            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Tapping the dimmed area closes the popup. Chip taps have already been applied to the
            // filter fields, but unconfirmed text edits are dropped.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(vw_);
                    CommonPopWindow.dismiss();
                }
            });

            // Reset restores every filter and the date range to the current month. It redraws the
            // chips without any highlight except "all" in the two status groups, and reloads page
            // 1 while leaving the popup open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tv_reset);
                    ShoukuanseletPosition = 0;
                    ShenheseletPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    et_goods_sn.setText("");
                    et_offline_name.setText("");
                    et_remark.setText("");

                    beferTime = DateUtils.getMonthOfFirstDay();//开始时间
                    afterTime = DateUtils.getMonthOfLastDay();//结束时间
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    warehouse_id = "";
                    add_user_id = "";
                    business_manager_id = "";
                    storage_state = "-1";
                    into_status = "-1";
                    remark = "";
                    goods_sn = "";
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
            // Confirm reads the three text fields, closes the popup and reloads from page 1 with
            // the chip choices already stored.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tv_sure);
                    CommonPopWindow.dismiss();
                    goods_sn = EditTextUtil.getEditTxtContent(et_goods_sn);
                    offline_name = EditTextUtil.getEditTxtContent(et_offline_name);
                    remark = EditTextUtil.getEditTxtContent(et_remark);

                    page = 1;
                    requestPage();
                }
            });


        }


    }

    /**
     * 制单人
     *
     * @param flowLayout
     * @param orderTypeList
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);

            //如果当前的位置等于选择的位置则高亮
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            // Copies the loop index so each click handler keeps its own chip position.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip is highlighted here, and setOnClicekLayout then greys every
                    // other chip. Tapping a selected chip again keeps it selected, since there is
                    // no deselect.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    // The creator filter takes effect on the next request, on confirm or on reset.
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);


                }
            });

            flowLayout.addView(view);

        }
    }

    /**
     * 云客业务员
     *
     * @param flowLayout
     * @param orderTypeList
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);

            //如果当前的位置等于选择的位置则高亮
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
     * 仓库类型
     *
     * @param flowLayout
     * @param orderTypeList
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);

            //如果当前的位置等于选择的位置则高亮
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
                    // Reads from the warehouseBeanList field, which is the same list passed in as
                    // orderTypeList by every caller in this file.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);

                }
            });

            flowLayout.addView(view);

        }
    }


    /**
     * 订单状态筛选
     *
     * @param flowLayout
     * @param orderTypeList
     * @param type          1入库状态 2审核状态
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int type) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));

            //如果当前的位置等于选择的位置则高亮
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

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1://关于入库状态的选择
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(flowLayout, ShoukuanseletPosition);
                            // Index to code: index 0 ("all") gives "-1" and index 2 gives "1". The
                            // chip order in getChildView must match the server's codes.
                            into_status = ShoukuanseletPosition - 1 + "";
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            // Audit status is chosen by label text rather than index, so
                            // reordering those chips does not change the codes sent.
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "0";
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
     * 点击的时候刷新界面
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int Position) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            // Each child is expected to be an inflated layout_saixuan_item that contains tv_item.
            TextView view = childAt.findViewById(R.id.tv_item);
            if (i != Position) {
                view.setTextColor(getResources().getColor(R.color.color_5F5959));
                view.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }

    }


    private void setRKStatusPickerView(FrameLayout ll_) {

    }

    private void setPayStatusPickerView(FrameLayout ll_) {

    }


    private void setType(String s) {
    }


    @Override
    protected void onResume() {
        // Clears the shared selection ids and the two stored purchase confirm beans each time this
        // list comes to the front.
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseConfirmBean);
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared order number is cleared on leaving. choiceIds is emptied, or created if
        // another screen set it to null.
        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }
    }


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
            // Replaces the list on each success instead of appending, keeping only entries whose
            // status is "1".
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                }
            }
        }
    }

    /**
     * Shared failure callback for the warehouse and order presenters; it stops the refresh
     * spinners, steps page back after a failed load-more and leaves the current list unchanged.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {
        // Spinners stop and the load-more flag clears before any early return, so a bad response
        // never leaves the layout stuck loading.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            // Non-success codes show the server's msg; the + "" turns a null msg into the text
            // "null" instead of failing.
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) {
            return;
        }

        purchaseRecepitBean = bean;

        // Page 1 replaces the adapter contents, while later pages append. An empty first page
        // switches to the empty view, and an empty later page only shows a no-more-data toast.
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
        // The auth value from every successful page is handed to the adapter, replacing what it
        // had before.
        recyclerAdapter.setAuth(bean.data.auth);

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type + "";
            page = 1;
            requestPage();
        }
        // Redraws after the local change. If a delete emptied the list, the empty view is shown
        // without a new request.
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
     * Ends both the pull-down and load-more animations; the null check covers the case where the
     * view is not bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchasestorage_list;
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
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

}
