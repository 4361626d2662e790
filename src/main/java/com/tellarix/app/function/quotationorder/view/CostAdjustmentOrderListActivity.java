/*
 * Shows a paged, filterable list of cost adjustment orders and lets the user audit, reverse-audit,
 * edit or delete each row. initEventAndData wires the list, pull-to-refresh and the filter
 * controls, then setRequestPage sends the current page and filter fields to
 * QuotationOrderListPresenter. Results come back through the onSuccess overloads, chosen by bean
 * type. The filter popup and the date picker write shared fields (dates, audit status, warehouse,
 * staff ids, keywords) and reset page to 1 before querying. Each row action first passes
 * CheckAuth, then its confirm dialog records selectPosition and Deltetype so
 * onSuccess(CommonSuccessBean) can patch the local list.
 */
package com.tellarix.app.function.quotationorder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.offline.view.ConfirmCostAdjustGoodInitActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.quotationorder.adapter.AdjusementOrderListAdapter;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderListModel;
import com.tellarix.app.function.quotationorder.presenter.QuotationOrderListPresenter;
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
 * The activity is its own callback for several parts: the warehouse and order-list presenters, the
 * filter popup through getChildView, and the adapter's row buttons through onapproval, examine,
 * edit and ondelete.
 */
public class CostAdjustmentOrderListActivity extends BaseTitleActivity implements IWarehouseModel, IQuotationOrderListModel, CommonPopWindow.ViewClickListener, AdjusementOrderListAdapter.onItemClick {


    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Holds the rows on screen. onSuccess(CommonSuccessBean) edits its list in place rather than
     * asking for the page again.
     */
    private AdjusementOrderListAdapter recyclerAdapter;

    /**
     * Always shown opposite to xrvContent: visible when the adapter has no rows, hidden when it
     * has any.
     */
    private View emptyView;

    /**
     * One-based page index. Reset to 1 for any new query, incremented by load-more and stepped
     * back when that page fails or comes back empty. onSuccess(ConsAdjustmentListBean) reads it
     * to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * True only between onLoadMore and the response to that request, so onFail can tell a failed
     * load-more apart from a failed first page.
     */
    private boolean loadingMore = false;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.search_title)
    LinearLayout search_title;

    /**
     * Starts empty and goes back to empty on reset. A warehouse chip in the filter popup sets it.
     * It is sent as-is with every list request.
     */
    private String warehouse_id = "";
    private String customer_id = "";
    private String warehouse_name = "";
    private String customer_name = "";
    private String order_sn = "";
    private int position = -1;
    private String keywords = "";
    private String remark = "";
    /**
     * Adapter index of the row whose action was last confirmed. Read only by
     * onSuccess(CommonSuccessBean).
     */
    private int selectPosition = -1;
    /**
     * Code of the last confirmed row action: 8 from ondelete, 0 from onapproval, 1 from examine.
     * onSuccess(CommonSuccessBean) removes the row for 8 and otherwise writes the number into the
     * row's audit_status.
     */
    private int Deltetype = -1;
    /**
     * Takes "-1", "0" or "1", set from the audit chip labels in setOrderType and sent with each
     * list request.
     */
    private String audit_status = "-1";//审核状态
    /**
     * Passed to CheckAuth for every row action on this screen.
     */
    private String nav_name = "cost_adjustment";
    /**
     * Staff list for the employee chips. getUserTypeList replaces its contents when the request
     * succeeds; until then the chip group is empty.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Business staff list for the salesperson chips. The YuKeAccountPresenter callback in
     * getSearch fills it.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Warehouses kept by onSuccess(WarehouseBean), limited to those with status "1". Warehouse
     * chip indices refer to this filtered list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * The date range defaults to the first and last day of the current month. The picker and reset
     * both reassign it.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private CustomerTimePickerView customTimePicker;//时间选择器
    /**
     * Selected chip indices; -1 means no chip is highlighted. The audit index starts at 0 so the
     * first chip ("全部") shows as selected.
     */
    private int ShenheStatusPosition = 0;//审核状态选中位置
    private int OutTypePosition = -1;//出入库选中位置
    private int WareHouseseletPosition = -1;//仓库选中位置
    private int userType_Position = -1;//员工选中位置
    private int yunKe_Position = -1;//业务员选中位置
    private String admin_user_id = "";
    /**
     * Unlike the other filter ids this starts null, so requests before a salesperson chip or a
     * reset pass null for it.
     */
    private String business_manager_id ;

    /**
     * Read from the "type" int extra (0 if absent) and handed to the adapter.
     */
    private int type;

    /**
     * Sets the target class on the caller's intent, so any extras already on it, such as "type",
     * reach initEventAndData.
     */
    public static void start(Context context, Intent intent) {
        intent.setClass(context, CostAdjustmentOrderListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @BindView(R.id.add_order)
    TextView add_order;

    /**
     * Order matters: the adapter and refresh layout must exist before setRequestPage runs, and the
     * refresh listener is attached only after the first request is sent. The lookup lists for the
     * filter popup and the date label are set up last.
     */
    @Override
    protected void initEventAndData() {
        setTitle("成本调整单列表");
        type = getIntent().getIntExtra("type", 0);
        emptyView = findViewById(R.id.empty_view);

        // Hidden until the first page response decides between the empty view and the list.
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AdjusementOrderListAdapter(this);
        recyclerAdapter.setOnItemClick(this);
        recyclerAdapter.setType(type);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // The first request goes out with page still 1, so its response replaces the adapter
        // contents.
        setRequestPage();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, so onSuccess clears the adapter before
                // adding rows.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // For example, from page 2 this requests page 3. If that page fails or comes back
                // empty, page drops back to 2.
                page = page + 1;
                loadingMore = true;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping as soon as the list starts settling cancels fling momentum, so the list
                // halts when the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent();
                // Passed as the String "2", unlike the int "type" extra read in initEventAndData.
                intent2.putExtra("type", "2");
                IntentManager.offlineOrderClassifyActivity(mContext,intent2);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Avoids stacking a second filter popup while one is open.
                if(CommonPopWindow.isShowing()){
                    return;
                }
                // The popup fills the screen below ll_. CommonPopWindow then calls back into
                // getChildView with the inflated pop_quotation_srceen view to bind its controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_quotation_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CostAdjustmentOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CostAdjustmentOrderListActivity.this).showAsBottom(ll_);
            }
        });

        // Starts loading the warehouse, staff and salesperson lists that the filter popup turns
        // into chips.
        getSearch();
        chooseTime();
    }

    private void chooseTime() {
        // The initial label matches the default beferTime and afterTime fields.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // A one-element array lets the anonymous change listener write a value that
                // onTimeSelect can later read. It starts at the current start date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // A null date leaves the range and the list unchanged.
                                if (date == null) {
                                    return;
                                }
                                // If the wheels never move, pendingStart still holds the old
                                // beferTime, so only the end date changes. For example, with the
                                // range 2020-01-01 ~ 2020-01-31 and 2020-01-20 confirmed without
                                // moving the wheels, the new range is 2020-01-01 ~ 2020-01-20.
                                beferTime = pendingStart[0];
                                afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                                choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                                // A new range always restarts at page 1 so old rows are replaced.
                                page = 1;
                                setRequestPage();
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every wheel movement records a pending start date, applied
                                // only when the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);

                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Seeds the picker with the range now in use, so reopening it shows the last
                // choice.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Each lookup list is requested once here. The popup rebuilds its chips from whatever has
     * arrived by the time it opens.
     */
    private void getSearch() {
        warehousePresenter = new WarehousePresenter(this);
        // The activity itself receives the result in onSuccess(WarehouseBean).
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        getUserTypeList();

        // The presenter is created only once; later calls reuse it.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing first keeps a repeat load from duplicating entries.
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
        // A new presenter is built on each call. A successful result replaces
        // administratorItemBeans with bean.data.list.
        new AdministratorPresenter(new IAdministratorModel() {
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
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Sends the current page and every filter field in one call. The presenter is created lazily
     * on the first call, which happens in initEventAndData, so it already exists when the
     * row-action dialogs use it.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new QuotationOrderListPresenter(this);
        }

        presenter.cost_adjust_list(this, page, keywords, order_sn, beferTime, afterTime, audit_status, warehouse_id, admin_user_id, business_manager_id,GetRd3KeyUtil.getRd3Key(this));

    }


    private QuotationOrderListPresenter presenter;
    @BindView(R.id.choose_time)
    TextView choose_time;//选择时间
    @BindView(R.id.shaixuan)
    TextView shaixuan;//筛选按钮
    @BindView(R.id.tv_save)
    TextView tv_save;

    private YuKeAccountPresenter keAccountPresenter;

    private WarehousePresenter warehousePresenter;

    private OptionsPickerView rkStatusPickerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_quotation_order_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {


    }

    /**
     * The loop leaves count equal to the adapter's row count, so the toast appears only when the
     * list has no rows. With rows present the click has no further effect.
     */
    @OnClick(R.id.tv_save)
    void tv_save() {
        int count = 0;
        for (int i = 0; i < recyclerAdapter.getList().size(); i++) {
            count++;
        }
        if (count == 0) {
            showToast("请选择报价单");
        }
    }

    /**
     * Runs each time the screen returns to the front. It empties the shared Constants.choiceIds
     * list and drops the cached Constants.cacheSaleOrderBean entry from SPUtils.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }

        SPUtils.remove(mContext, Constants.cacheSaleOrderBean);

    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    /**
     * Result of warehouse_list_all from getSearch. Replaces the list rather than appending to it.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        warehouseBeanList.clear();
        for (int i = 0;i<bean.data.list.size();i++){
            // Only warehouses whose status equals "1" become chips. For example, if three arrive
            // with statuses "1", "0", "1", chips 0 and 1 map to the first and third.
            if ("1".equals(bean.data.list.get(i).status)){
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }


    @Override
    public void showError(String msg) {

    }

    /**
     * Handles both first-page and load-more responses, using page to choose between replacing and
     * appending rows.
     */
    @Override
    public void onSuccess(ConsAdjustmentListBean bean) {
        // Both indicators are stopped whatever the response holds, so neither spinner keeps
        // running.
        finishRefresh();
        loadingMore = false;
        // A null bean returns with page unchanged and without touching the rows.
        if (bean == null) {
            return;
        }

        // Page 1 replaces all rows. With zero rows the empty view shows; otherwise the list shows.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data.list);
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (bean.data == null) {
                return;
            }
            // An empty later page only shows a toast, steps page back so the next load-more asks
            // for the same page again, and returns with auth unchanged.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.shortShow(this, "暂无更多数据");
                page--;
                return;
            }
            recyclerAdapter.addAllData(bean.data.list);
        }
        // The auth value from the latest response is handed to the adapter, replacing the earlier
        // one.
        recyclerAdapter.setAuth(bean.data.auth);
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // selectPosition must still point at the row the action was started from. It is set when
        // the dialog is confirmed, before the request goes out.
        if (Deltetype == 8) {
            // Deleting removes the row locally, with no fresh request, so the indices of later
            // rows shift down by one.
            recyclerAdapter.getList().remove(selectPosition);
        } else {
            // After examine, Deltetype is 1 and the row's audit_status becomes "1"; after
            // onapproval it becomes "0".
            recyclerAdapter.getList().get(selectPosition).audit_status = Deltetype + "";
        }
        recyclerAdapter.notifyDataSetChanged();
        // Removing the last row brings the empty view back.
        if (recyclerAdapter.getList().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops both indicators, and rolls page back only for a failed load-more. For example, a
     * failed request for page 3 leaves page at 2, while a failed first page stays at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(QuotationOrderBean quotationOrderBean) {

    }

    /**
     * The null check lets this run even if the view binding is already gone.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Binds the filter popup each time it opens. Chip groups are rebuilt from the current lists
     * and selection indices, and the text boxes are refilled from the saved keywords and remark.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_quotation_srceen) {

            EditText et_keywords = view.findViewById(R.id.et_keyword);
            EditText et_remark = view.findViewById(R.id.remark);
            et_keywords.setHint("商品名称/编码/规格");
            et_remark.setText(remark);
            et_keywords.setText(keywords);
            final TextView tv_reset = view.findViewById(R.id.tv_reset);
            final TextView tv_ok = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            //审核状态
            final AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);
            final List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // mtype 3 marks the audit-status group, so ShenheStatusPosition drives its highlight
            // and audit_status takes the chosen value.
            setOrderType(sh_status_layout, sh_statusString, 3);

            //仓库
            final AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // Builds chips from the filtered list, so warehouses with a status other than "1"
            // never appear.
            setWareHouseType(warehouse_layout, warehouseBeanList);

            //员工
            final AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            //业务员
            final AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Closes the popup without sending a request. Any chip picked in the meantime has
            // already written its id field, so that value goes out with the next request.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Clears every filter field and selection index, rebuilds the chips so no highlight
            // remains, restores the current-month label, and queries page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    remark = "";
                    keywords = "";
                    et_remark.setText(remark);
                    et_keywords.setText(keywords);

                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    warehouse_id = "";
                    audit_status = "-1";
                    admin_user_id = "";
                    business_manager_id = "";

                    // 0 rather than -1, so the first audit chip ("全部") shows as selected, matching
                    // audit_status "-1".
                    ShenheStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
                    page = 1;
                    setRequestPage();
                }
            });

            // Only the text fields are read here. Chip choices were stored when tapped, and the
            // query restarts at page 1.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keywords = EditTextUtil.getEditTxtContent(et_keywords);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Builds one chip per salesperson and highlights the one at yunKe_Position. A tap only stores
     * the choice; no request is sent.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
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
                    // The chip index reads user_id from the same list the chips were built from.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }


    /**
     * Same chip pattern as setYunkeType, for staff: a tap stores yuntong_user_id in admin_user_id
     * and the stored index in userType_Position.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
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
     * Same chip pattern, for warehouses. Callers always pass warehouseBeanList, which the tap
     * handler reads directly.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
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
     * Builds a chip group from plain labels. mtype selects which stored index controls the
     * highlight and which field a tap updates.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));

            switch (mtype) {
                case 1:
                    if (OutTypePosition == i) {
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
                default:
                    break;
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    switch (mtype) {
                        case 1://出入库类型
                            OutTypePosition = finalI;
                            setOnClicekLayout(flowLayout, OutTypePosition);

                            break;
                        case 3://审核状态
                            ShenheStatusPosition = finalI;

                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // The label decides the value: "全部" gives "-1", "未审核" gives "0", "已审核"
                            // gives "1". Renaming a label without changing this chain leaves
                            // audit_status as it was.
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
     * Greys every chip except SelectPosition. The tapped chip colours itself in its own handler,
     * so the two together leave a single highlighted chip.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }

        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }

    }

    private void setRKStatusPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("已审核");
        payList.add("未审核");
        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String mText = payList.get(options1);

                if ("全部".equals(mText)) {
                    audit_status = "-1";
                } else if ("未审核".equals(mText)) {
                    audit_status = "0";
                } else if ("已审核".equals(mText)) {
                    audit_status = "1";
                }
                warehouse_name = "" + payList.get(options1);
            }
        }).setDecorView(view).build();
        rkStatusPickerView.setPicker(payList);
    }

    /**
     * Queries page 1 again only when both the request and result codes are 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && requestCode == 100) {
            page = 1;
            setRequestPage();
        }
    }


    /**
     * After CheckAuth passes for code 3, asks to confirm a reverse audit. Confirming sends
     * cost_adjust_audit with 2.
     */
    @Override
    public void onapproval(final String id, final int position) {
        CheckAuth(nav_name, 3, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // While any confirm dialog is open, another tap on a row is ignored.
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition = position;
                        Deltetype = 0;
                        // selectPosition and Deltetype are written before the request, so
                        // onSuccess(CommonSuccessBean) sets this row's audit_status to "0".
                        presenter.cost_adjust_audit(mContext, id, 2, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }


    /**
     * Same flow as onapproval for CheckAuth code 4, but confirming sends cost_adjust_audit with 1
     * and records Deltetype 1.
     */
    @Override
    public void examine(final String id, final int position) {
        CheckAuth(nav_name, 4, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set only when the dialog is confirmed, so cancelling leaves the pending
                        // action alone.
                        selectPosition = position;
                        Deltetype = 1;
                        presenter.cost_adjust_audit(mContext, id, 1, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * Shared by all four row actions. Each action replaces it with a new dialog.
     */
    private SureConfirmDialog sureConfirmDialog;

    /**
     * After CheckAuth passes for code 2, a confirm opens ConfirmCostAdjustGoodInitActivity with
     * the order id. It changes no local row state.
     */
    @Override
    public void edit(final String id, final int position) {
        //编辑
        CheckAuth(nav_name, 2, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against a double tap opening the editor twice.
                        if (SystemUtil.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("order_id", id);
                        intent.setClass(mContext, ConfirmCostAdjustGoodInitActivity.class);
                        // Started with plain startActivity, so no request code is passed for
                        // onActivityResult here.
                        startActivity(intent);
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });


    }

    /**
     * After CheckAuth passes for code 1, confirming sends cost_adjust_del. Deltetype 8 then makes
     * onSuccess(CommonSuccessBean) remove the row at mposition.
     */
    @Override
    public void ondelete(final String id, final int mposition) {
        //删除
        CheckAuth(nav_name, 1, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                position = mposition;
                // always a fresh dialog so a prompt left from another action is not reused
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");

                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition = mposition;
                        Deltetype = 8;
                        // The row stays on screen until this request succeeds and
                        // onSuccess(CommonSuccessBean) removes it.
                        presenter.cost_adjust_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });


    }
}
