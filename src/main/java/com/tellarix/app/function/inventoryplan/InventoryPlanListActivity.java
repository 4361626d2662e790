/*
 * Shows a paged, filterable list of inventory plans and lets the user review, unreview, edit,
 * delete or add them. Filter values live in string fields; requestPage sends all of them with the
 * current page to InventoryPlanPresenter. Rows come back through onSuccess(InventoryPlanBean),
 * which replaces the list on page 1 and appends on later pages, while onFail rolls back a failed
 * load-more. Review and delete actions first store the action code and row position in fields, and
 * the shared CommonSuccessBean callback reads them to patch or remove that row. Warehouse and
 * staff lists load once at start-up to fill the filter popup.
 */
package com.tellarix.app.function.inventoryplan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanRecyclerAdapter;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanItemBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanModel;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanPresenter;
import com.tellarix.app.function.inventoryplan.view.PlanChooiceClassifyConfirmActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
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

/**
 * 盘点计划列表
 */
public class InventoryPlanListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel,
        IInventoryPlanModel {
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Anchor view: the filter popup opened from shaixuan is shown below it.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Shows the active date range and opens the date picker when tapped.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * Page number, starting at 1. Pull-to-refresh, the date picker and the popup's reset and
     * confirm buttons set it back to 1. Load-more increments it before requesting.
     */
    private int page = 1;//页数
    /**
     * True only while a load-more request is in flight. onFail uses it to decide whether to undo
     * the page increment.
     */
    private boolean loadingMore = false;
    /**
     * Both bounds default to the current month, the same values initData writes into choose_time.
     */
    private String start_time = DateUtils.getMonthOfFirstDay();//开始时间
    private String end_time = DateUtils.getMonthOfLastDay();//结束时间
    private String keyword = "";
    private String order_sn = "";
    private String mode = "-1";
    private String type = "";//盘点模式 (1按商品 2按分类 3按销售单 4扫码盘库 5按库区)
    private String status = "-1";//盘点状态 (-1不限 0未盘点 1盘点中 2盈亏处理中 3盘点完成)
    private String warehouse_id = "";//仓库id 不限则为空
    private String admin_user_id = "";//制单员工
    private String inventory_user_name = "";//盘点人 不限则为空
    private String audit_status = "-1";//审核状态 (-1不限 0未审核 1已审核)
    private String remark = "";//备注
    private int deletePosition = -1;//删除的position
    private int selectPosition = -1;//选择的position
    /**
     * Set just before the presenter call and read in onSuccess(CommonSuccessBean). For 0 and 1,
     * the number itself becomes the row's new audit_status.
     */
    private int mtype = -1;//操作类型 (0反审核 1审核 8删除)


    /**
     * Created lazily by the first requestPage call, which initData makes before any row action can
     * run.
     */
    private InventoryPlanPresenter recepitPresenter;
    private InventoryPlanRecyclerAdapter recyclerAdapter;
    /**
     * dialog is the delete prompt, built once and reused. sureConfirmDialog is rebuilt for each
     * review, unreview or edit prompt.
     */
    private SureConfirmDialog dialog, sureConfirmDialog;
    private WarehousePresenter warehousePresenter;
    /**
     * Passed to every CheckAuth call together with a per-action code.
     */
    private String nav_name = "stocktake_schedule";//导航栏名称

    private CustomerTimePickerView customTimePicker;
    /**
     * Both lists are filled asynchronously by the start-up requests. The popup shows whatever has
     * arrived when it is opened, and is empty before that.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * Chip index per filter group: -1 means no chip is highlighted. Audit status starts at 0, so
     * its first chip ("全部") is highlighted to match audit_status "-1".
     */
    private int WareHouseseletPosition = -1;
    private int PanDianTypePosition = -1;
    private int PanDianStatusPosition = -1;
    private int ShenheStatusPosition = 0;
    private int userType_Position = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventoryplan_list;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        setTitle("盘点计划列表");

        // initData also loads the warehouse and staff lists and wires the filter, date and add
        // buttons.
        initData();

        setMove(ivMove);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value under this key is cleared every time the activity comes back to the
        // foreground, including on return from the add and edit screens.
        SPUtils.remove(mContext,Constants.planChooiceClassifyBean);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Initial label. It matches the default start_time/end_time, so the first request and the
        // display agree.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        SinaRefreshView headView = new SinaRefreshView(mContext);
        headView.setArrowResource(R.drawable.icon_fold);
        //设置头部
        refresh.setHeaderView(headView);
        //设置是否可以下拉刷新
        refresh.setEnableRefresh(true);
        //设置是否可以上拉加载
        refresh.setEnableLoadmore(true);

        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);

        // Refresh resets to page 1 and load-more asks for page+1. In both cases the result is
        // handled in onSuccess(InventoryPlanBean), which branches on page.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //下拉刷新    这里是主动请求一次数据
                loadingMore = false;
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //上拉---加载更多     这里是主动加载更多
                loadingMore = true;
                page++;
                requestPage();
            }
        });
        setAdapter();

        // As soon as a fling enters the settling state, the list is stopped, so it never keeps
        // scrolling after the finger lifts.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //禁止滚动
                    xrvContent.stopScroll();
                }
            }
        });

        // Starts the first page load with the default month range and empty filters. This call
        // also creates recepitPresenter.
        requestPage();
        setRight();
        chooseTime();
        getSearch();
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new InventoryPlanRecyclerAdapter(mContext);
        xrvContent.setAdapter(recyclerAdapter);
        // Each action runs CheckAuth first. Its confirm dialog opens only in CheckAuth's success
        // callback, so nothing happens if that check does not succeed.
        recyclerAdapter.setOnItemClick(new InventoryPlanRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {//反审核
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        // Ignores the tap while a prompt is already showing, so repeated taps
                        // cannot stack dialogs.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position and code are stored only on confirm. A dismissed
                                // prompt leaves any earlier pending values unchanged.
                                selectPosition = position;
                                mtype = 0;
                                // Unreview sends "2" to the same endpoint that review calls with
                                // "1". The local row is then set to audit_status "0" through
                                // mtype.
                                recepitPresenter.inventory_plan_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                mtype = 1;
                                recepitPresenter.inventory_plan_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String id, int position) {//编辑
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {

                        // Rows with order_type "4" are rejected with a toast before any prompt
                        // appears.
                        if ("4".equals(recyclerAdapter.getData().get(position).order_type)){
                            showToast("按商品盘点不能编辑");
                            return;
                        }

                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureConfirmDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                // order_type is forwarded as an int, so it must hold digits.
                                // Integer.parseInt throws NumberFormatException otherwise.
                                intent.putExtra("type", Integer.parseInt(recyclerAdapter.getData().get(position).order_type));
                                intent.setClass(mContext, PlanChooiceClassifyConfirmActivity.class);
                                startActivity(intent);

                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }
        });
        recyclerAdapter.setOnDeleteListen(new InventoryPlanRecyclerAdapter.onDeleteList() {
            @Override
            public void onDelete(int position, String id) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {

                        // The delete prompt is created once. setOk below replaces its listener on
                        // each use, so confirm always acts on the latest row's id and position.
                        if (dialog == null) {
                            dialog = new SureConfirmDialog(mContext, " 确定删除？ ");
                        }
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Delete is marked with 8, not 0 or 1, so the shared success
                                // callback removes the row instead of changing its review state.
                                // Both are saved only on confirm, so a cancelled dialog leaves
                                // the pending action alone.
                                mtype = 8;
                                deletePosition = position;

                                recepitPresenter.del_inventory_plan_info
                                        (mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        });
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // A one-element array lets the anonymous listeners update the start value. It
                // starts at the current start_time, so confirming without scrolling keeps the old
                // start.
                final String[] pickStartTime = {start_time};
                // Builds a fresh picker on every tap. The type flags show year, month and day
                // wheels and hide hour, minute and second.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end of the range comes from the confirmed date. The start is taken
                        // from the value kept by the change listener below as the user scrolls, so
                        // the query runs with both bounds.
                        if (date == null) return;
                        start_time = pickStartTime[0];
                        // Example: if the wheels last changed to 2024-03-05 and the user confirms
                        // 2024-03-20, the range becomes "2024-03-05 ~ 2024-03-20", and page 1 is
                        // requested.
                        end_time = DateUtils.getDateStr(date, DateUtils.YMD);
                        page = 1;
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", start_time, end_time));
                        requestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // This keeps the start on every wheel change; start_time is only
                                // written when the picker is confirmed.
                                pickStartTime[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Seeds the picker with the current range before showing it.
                customTimePicker.setStart_time(start_time);
                customTimePicker.setEnd_time(end_time);
                customTimePicker.show();
            }
        });
    }

    /**
     * 请求
     */
    private void requestPage() {
        // Lazy creation means any path that requests data works even if it runs first.
        if (recepitPresenter == null) {
            recepitPresenter = new InventoryPlanPresenter(this);
        }
        // Every filter field goes out with each request, so the server applies the whole current
        // filter set to each page.
        recepitPresenter.getInventoryPlanInfo(mContext, page, keyword, order_sn, mode, type, status, start_time, end_time, warehouse_id, inventory_user_name, audit_status,
                admin_user_id, remark, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 搜索
     */
    private void getSearch() {
        // Loads all warehouses and all staff once. Their callbacks fill the lists used to build
        // the popup's chip groups.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        getUserTypeList();

        // Hides the keyboard first, then opens the screen for choosing a new plan.
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                Intent intent = new Intent();
                IntentManager.inventoryPlanChooiceActivity(mContext, intent);
            }
        });
    }

    @Override
    public void moveClick() {
        super.moveClick();

        // Does the same as tapping add_order: hides the keyboard and opens the new-plan screen.
        KeyboardUtil.hideKeyboard(add_order);
        Intent intent = new Intent();
        IntentManager.inventoryPlanChooiceActivity(mContext, intent);

    }

    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        // Keeps only warehouses whose status is "1". Chip indexes in the popup refer to this
        // filtered list, not the server's list.
        warehouseBeanList.clear();
        for (int i = 0; i < warehouseBean.data.list.size(); i++) {
            if ("1".equals(warehouseBean.data.list.get(i).status)) {
                warehouseBeanList.add(warehouseBean.data.list.get(i));
            }

        }
    }

    /**
     * Only onSuccess is handled. It replaces the staff list used for the creator filter chips.
     */
    private void getUserTypeList() {
        AdministratorPresenter presenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean administratorBean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll(administratorBean.data.list);
            }

            @Override
            public void onAddDataList(AdminAddOrEditBean shopLabelBean) {

            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean commonSuccessBean) {

            }

            @Override
            public void onFail() {

            }
        });
        presenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void setRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // Stops a second popup from opening while one is showing.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_inventory_plan_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(InventoryPlanListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InventoryPlanListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Called by CommonPopWindow with the inflated popup layout. Any other layout id is
        // ignored.
        if (mLayoutResId != R.layout.pop_inventory_plan_srceen) return;
        final EditText et_keyword = view.findViewById(R.id.et_keyword);
        final EditText et_remark = view.findViewById(R.id.remark);
        final EditText et_inventory_user_name = view.findViewById(R.id.inventory_user_name);
        // Prefills the text fields from the current filter values, so reopening the popup shows
        // what is in effect.
        et_keyword.setText(keyword);
        et_inventory_user_name.setText(inventory_user_name);
        et_remark.setText(remark);
        final AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
        // Chips are rebuilt on each open, and the stored position fields restore the highlighted
        // chip.
        setWareHouseType(warehouse_layout, warehouseBeanList);

        final AutoFlowLayout type_layout = view.findViewById(R.id.type_layout);

        // Maps to type as 全部→"", 按商品→"1", 按分类→"2", 按库区→"5" (see setOrderType).
        List<String> shTypeList = new ArrayList<String>();
        shTypeList.add("全部");
        shTypeList.add("按商品");
        shTypeList.add("按分类");
        shTypeList.add("按库区");
        setOrderType(type_layout, shTypeList, 1);
        final AutoFlowLayout status_layout = view.findViewById(R.id.status_layout);
        // Maps to status as 全部→"-1", 未盘点→"0", 盘点中→"1", 盘点完成→"3".
        List<String> statusList = new ArrayList<>();
        statusList.add("全部");
        statusList.add("未盘点");
        statusList.add("盘点中");
        statusList.add("盘点完成");
        setOrderType(status_layout, statusList, 2);

        // Maps to audit_status as 全部→"-1", 未审核→"0", 已审核→"1".
        final AutoFlowLayout sh_status_layout = view.findViewById(R.id.sh_status_layout);
        List<String> sh_statusString =new ArrayList<>();
        sh_statusString.add("全部");
        sh_statusString.add("未审核");
        sh_statusString.add("已审核");
        setOrderType(sh_status_layout,sh_statusString,3);

        AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
        // Creator chips show yuntong_user_name, and a tap stores that entry's yuntong_user_id in
        // admin_user_id.
        setUserType(add_user_id_layout, administratorItemBeans);

        TextView tv_reset = view.findViewById(R.id.tv_reset);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View vw_ = view.findViewById(R.id.vw_);
        // The dimmed backdrop closes the popup without reading the text fields. Chip choices
        // already made stay in their fields.
        vw_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                CommonPopWindow.dismiss();
            }
        });
        // Restores the default month range and clears every filter and highlight. It then reloads
        // page 1 at once while the popup stays open.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                start_time = DateUtils.getMonthOfFirstDay();
                end_time = DateUtils.getMonthOfLastDay();
                choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", start_time, end_time));
                keyword = "";
                inventory_user_name = "";
                remark = "";
                et_keyword.setText(keyword);
                et_inventory_user_name.setText(inventory_user_name);
                et_remark.setText(remark);
                WareHouseseletPosition = -1;
                PanDianTypePosition = -1;
                PanDianStatusPosition = -1;
                type = "";
                status = "-1";
                warehouse_id = "";
                admin_user_id = "";
                audit_status = "-1";
                // Audit status resets to index 0 (全部), not -1, keeping its default highlight.
                ShenheStatusPosition = 0;
                userType_Position = -1;
                setWareHouseType(warehouse_layout, warehouseBeanList);
                setOrderType(type_layout, shTypeList, 1);
                setOrderType(status_layout, statusList, 2);
                setOrderType(sh_status_layout,sh_statusString,3);
                page = 1;
                requestPage();
            }
        });
        // Reads the three text fields only here, closes the popup and reloads from page 1. Chip
        // values were already written when tapped.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                CommonPopWindow.dismiss();
                keyword = EditTextUtil.getEditTxtContent(et_keyword);
                inventory_user_name = EditTextUtil.getEditTxtContent(et_inventory_user_name);
                remark = EditTextUtil.getEditTxtContent(et_remark);
                page = 1;
                requestPage();
            }
        });
    }

    /**
     * Builds one chip per staff entry and highlights the one at userType_Position. Each chip's tap
     * handler updates the selection and admin_user_id.
     */
    private void setUserType(final AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View typeview = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) typeview.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    // Indexes the list passed in, which is administratorItemBeans, so the id
                    // matches the tapped chip.
                    admin_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(typeview);
        }
    }

    /**
     * Builds a chip group from text labels. mtype selects the group: 1 is plan type, 2 is plan
     * status, 3 is audit status. This parameter shadows the field of the same name.
     */
    private void setOrderType(final AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View typeview = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) typeview.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (mtype) {
                case 1:
                    if (PanDianTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (PanDianStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
                    if (ShenheStatusPosition == i){
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            final int finalI = i;
            // A tap writes the filter field immediately, not on confirm. The next request uses it
            // even if the popup was closed with the backdrop.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            PanDianTypePosition = finalI;
                            setOnClicekLayout(flowLayout, PanDianTypePosition);
                            // The request code is chosen by label text, so a label must match one
                            // of these strings exactly. Example: tapping "按分类" at index 2 sets
                            // PanDianTypePosition=2 and type="2".
                            if ("全部".equals(orderTypeList.get(PanDianTypePosition))) {
                                type = "";
                            } else if ("按商品".equals(orderTypeList.get(PanDianTypePosition))) {
                                type = "1";
                            } else if ("按分类".equals(orderTypeList.get(PanDianTypePosition))) {
                                type = "2";
                            } else if ("按销售单".equals(orderTypeList.get(PanDianTypePosition))) {
                                type = "3";
                            } else if ("扫码盘库".equals(orderTypeList.get(PanDianTypePosition))){
                                type = "4";

                            } else if ("按库区".equals(orderTypeList.get(PanDianTypePosition))){
                                type = "5";
                            }
                            break;
                        case 2:
                            PanDianStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, PanDianStatusPosition);
                            if ("全部".equals(orderTypeList.get(PanDianStatusPosition))) {
                                status = "-1";
                            } else if ("未盘点".equals(orderTypeList.get(PanDianStatusPosition))) {
                                status = "0";
                            } else if ("盘点中".equals(orderTypeList.get(PanDianStatusPosition))) {
                                status = "1";
                            } else if ("盈亏处理中".equals(orderTypeList.get(PanDianStatusPosition))) {
                                status = "2";
                            } else if ("盘点完成".equals(orderTypeList.get(PanDianStatusPosition))) {
                                status = "3";
                            }
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))){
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
            flowLayout.addView(typeview);
        }
    }

    /**
     * Builds warehouse chips from the filtered list and highlights WareHouseseletPosition. A tap
     * stores that warehouse's warehouse_id.
     */
    private void setWareHouseType(final AutoFlowLayout flowLayout, final List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View typeview = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) typeview.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(typeview);
        }
    }

    /**
     * Resets every chip except mposition to the unselected style. The tapped chip has already been
     * styled by its own handler, so exactly one stays highlighted.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int mposition) {
        if (null == autoFlowLayout) {
            return;
        }
        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = autoFlowLayout.getChildAt(i);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            if (i != mposition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Handles both refresh and load-more results, told apart by page.
     */
    @Override
    public void onSuccess(InventoryPlanBean inventoryPlanBean) {

        // The spinners are stopped before any early return, so a bad or empty response still ends
        // the refresh or load animation.
        loadingMore = false;
        finishRefresh();
        if (null == inventoryPlanBean) return;
        if (inventoryPlanBean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + inventoryPlanBean.msg);
            return;
        }

        if (null == inventoryPlanBean.data) return;

        // Page 1 replaces the list. An empty first page shows the empty view instead.
        if (page == 1) {
            recyclerAdapter.deleteAllData();

            if (inventoryPlanBean.data.list == null || inventoryPlanBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast. The rows already loaded stay.
            if (inventoryPlanBean.data.list == null || inventoryPlanBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);

        if (null != inventoryPlanBean.data) {
            recyclerAdapter.addAllData(inventoryPlanBean.data.list);
        }
        // Passes the permission data from each response to the adapter, which uses it to show the
        // row actions.
        recyclerAdapter.setAuth(inventoryPlanBean.data.auth);
    }

    /**
     * Shared result of review, unreview and delete. mtype, deletePosition and selectPosition were
     * stored when the prompt was confirmed.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (mtype == 8) {
            recyclerAdapter.removeData(deletePosition);
            ToastUtil.showShortToast("删除成功！");
        } else {//更改数据
            // Example: confirming review sets mtype=1, so the row at selectPosition gets
            // audit_status "1". Unreview writes "0".
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + mtype;
        }
        recyclerAdapter.notifyDataSetChanged();

        // After a delete, the empty view is shown if no rows remain.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the load-more increment so the same page is tried again. Example: a failed request
     * for page 3 leaves page at 2, and the next load-more asks for 3 again.
     */
    @Override
    public void onFail() {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void showError(String errorMsg) {
    }

    /**
     * Ends both the refresh and load-more animations, since either one may be running.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
