/*
 * Shows one supplier's purchase and purchase-return orders as a paged list, with each order's
 * goods nested inside its row and the period's purchase and refund totals above the list. On start
 * the date range is set to the current month, pull-to-refresh and load-more are wired up, and
 * getData is called. getData reads the supplier id and, the first time only, the launch dates from
 * the intent. It then sends the bill type, date range, page and warehouse filter to
 * SaleDetailstPresenter. Replies come back through onSupplierProSuccess or onFail. A filter pop-up
 * shares the fields beferTime, afterTime, bill_type and warehouse_id with getData: its pickers
 * write those fields, and its confirm and reset buttons reload page 1.
 */
package com.tellarix.app.analyze.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.analyze.model.SaleDetailsModel;
import com.tellarix.app.analyze.presenter.SaleDetailstPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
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
 * Of the presenter callbacks this class implements, only onSupplierProSuccess, onFail and
 * onSuccess(WarehouseBean) do any work; the others have empty bodies.
 */
public class SuppierPorcurmentItemDetailsActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.customer_t_two)
    TextView customer_t_two;
    @BindView(R.id.custom_c_one)
    TextView custom_c_one;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.return_amount)
    TextView return_amount;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    /**
     * The adapter wraps dataBeanList itself, so clearing or appending to that list and then
     * calling notifyDataSetChanged is how new rows reach the screen.
     */
    private CustomerStatementAdapter adapter;
    /**
     * Page number of the next request: it is reset to 1 by refresh, confirm and reset, incremented
     * by load-more, and stepped back by onFail.
     */
    private int page = 1;
    private List<SupplierprocurmentItemBean.DataBean.CustomerListBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.topView)
    LinearLayout topView;

    private OptionsPickerView statusPickerView;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private TextView tv_start_time, tv_supplier, tv_end_time, tv_customer;
    /**
     * Start and end of the filter range, sent as-is in every request; they are set by the
     * DateUtils month helpers, the two time pickers, or the intent extras.
     */
    private String beferTime = "";
    private String afterTime = "";
    private int bill_type = 0;//单据类型  0:全部, 1:采购单, 2:采购退货单 默认为0

    /**
     * Index into payList of the last bill type picked, -1 until a pick; getChildView uses it to
     * restore the label, but only while type_name is non-empty.
     */
    private int type_position = -1;
    private String type_name = "";
    /**
     * Labels of the bill-type picker, where each label's index equals the bill_type value it
     * selects.
     */
    List<String> payList = new ArrayList<>();

    private String offline_id = "";//供应商id
    private OptionsPickerView cangKuPickerView;
    /**
     * Warehouse names shown by the warehouse picker; kept index-aligned with warehouseBeanList, so
     * picker position i maps to warehouseBeanList.get(i).
     */
    private List<String> mcangKuList = new ArrayList<>();
    private String warehouse_id = "";//仓库id 默认 全部传空
    private String warehouse_name = "";
    private WarehousePresenter warehousePresenter;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Set on the first getData call that finds extras, so later calls do not overwrite
     * picker-chosen dates with the launch dates.
     */
    private boolean launchDatesApplied = false;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customersaleitemdetails;
    }

    /**
     * Left empty; getData creates its own presenters on every call instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("供应商采购明细");
        custom_c_one.setText("本期采购金额：");
        customer_t_two.setText("本期退款金额：");
        // setView must run before getData because it creates the adapter that onSupplierProSuccess
        // notifies, and sets the month default that getData may then replace with launch dates.
        setView();
        getData();

    }

    /**
     * =====================================================初始化==========================================
     */

    private void setView() {
        setTitleRight();
        // Defaults to the first and last day of the current month; on its first call getData may
        // replace both with the intent's values.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);  // 设置下拉刷新箭头

        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Returning to page 1 makes onSupplierProSuccess clear the old rows before adding
                // the reply.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The increment is undone by onFail, so a failed load-more retries the same page
                // next time.
                page++;
                getData();
            }
        });

        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3), R.color.color_E));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));

    }

    private void setTitleRight() {
        mTvRight.setVisibility(View.VISIBLE);
        // The text is cleared so that only the filter icon background shows on the title's right
        // view.
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                KeyboardUtil.hideKeyboard(view);
                // CommonPopWindow tracks a single pop-up, so a second tap while it is open is
                // ignored rather than opening another one on top.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // This activity is registered as the view listener, and getChildView below sets up
                // the pop-up when the layout id is pop_statement_list_srceen.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SuppierPorcurmentItemDetailsActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SuppierPorcurmentItemDetailsActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * =====================================================供应商==========================================
     */

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {

    }

    @Override
    public void onFail() {
        finishRefresh();
        // On page 1 nothing is stepped back, so the next refresh asks for page 1 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {
        // On any early return the refresh and load-more spinners are finished before returning.
        if (menuBean == null) {
            finishRefresh();
            return;
        }

        if (menuBean.getData() == null) {
            finishRefresh();
            return;
        }

        if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            finishRefresh();
            return;
        }

        // Page 1 means a fresh query (first load, refresh, confirm or reset), so earlier rows are
        // dropped; higher pages append.
        if (page == 1) {
            dataBeanList.clear();
        }
        // An empty page only shows a toast and is not treated as a failure: the list is still
        // notified and the totals still updated, so an empty page 1 leaves the list empty.
        if (menuBean.getData().getCustomer_list() == null || menuBean.getData().getCustomer_list().size() == 0) {
            showToast("暂无更多数据");
        }


        if (menuBean.getData().getCustomer_list() != null) {
            dataBeanList.addAll(menuBean.getData().getCustomer_list());
        }
        adapter.notifyDataSetChanged();
        // The totals are taken from every reply, so each load-more page overwrites them with the
        // values it carries.
        order_amount.setText("¥" + menuBean.getData().getOrder_amount());
        return_amount.setText("¥" + menuBean.getData().getReturn_amount());
        finishRefresh();
    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    /**
     * Both the header and footer animations are stopped, since the same callbacks serve refresh
     * and load-more alike.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    /**
     * =====================================================筛选==========================================
     */

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // The pickers are rebuilt on every opening because each pop-up has a new ll_ container for
        // them to attach to, which makes them appear inside the pop-up.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            // setStatusPickerView refills payList, so it has to run before payList is read for the
            // saved bill-type label below.
            setStatusPickerView(ll_);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            tv_customer = view.findViewById(R.id.tv_customer);
            tv_supplier = view.findViewById(R.id.tv_supplier);
            // The customer field is reused here as the warehouse selector.
            tv_customer.setHint("仓库");
            setCangKuPickerView(ll_);
            // The new pop-up is filled from the saved filter fields, so earlier choices show again
            // when it reopens.
            tv_customer.setText(warehouse_name);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            if (!TextUtils.isEmpty(type_name)) {
                // The saved index picks the label back out; for example, after choosing purchase
                // orders type_position is 1 and payList.get(1) is shown.
                tv_supplier.setText(payList.get(type_position));
            }
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });
            tv_supplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
                }
            });
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            });

            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });

            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_customer.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    warehouse_name = "";
                    type_name = "";
                    warehouse_id = "";
                    bill_type = 0;
                    // launchDatesApplied is already set by now, so getData keeps the month range
                    // that was just restored.
                    getData();

                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                }
            });
            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });
        }
    }

    /**
     * 初始化时间选择器
     */
    private void setTimePicker(FrameLayout decorView) {
        // Both pickers open on today and allow dates from 40 years before today up to today. The
        // month is read with +1 and set back with -1, so the same day of the month is kept; for
        // example, the 15th of this month ranges back to the 15th of the same month 40 years
        // earlier.
        Calendar selectedDates = Calendar.getInstance();

        Calendar startDates = Calendar.getInstance();
        int mYear = startDates.get(Calendar.YEAR);
        int mMonth = startDates.get(Calendar.MONTH) + 1;
        int mDay = startDates.get(Calendar.DATE);
        int cYear = mYear;
        startDates.set(cYear - 40, mMonth - 1, mDay);

        Calendar endDates = Calendar.getInstance();
        cYear = mYear;
        endDates.set(cYear, mMonth - 1, mDay);

        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no end date set, any start date is accepted. Otherwise, when
                // CompareTimeUtil.compareDate(afterTime, chosen) returns true, the choice is
                // rejected with a toast and beferTime keeps its old value.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {

                    boolean date_compare = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    if (date_compare) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    } else {
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText("" + beferTime);
                    }
                }

            }
        }).setDate(selectedDates).setRangDate(startDates, endDates).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDecorView(decorView).
                setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();

        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // This mirrors the start picker with the compareDate arguments swapped: the pick
                // is rejected when compareDate(chosen, beferTime) returns true.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    boolean date_compare = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);
                    if (date_compare) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + afterTime);
                        }
                    }
                }

            }
        }).setDate(selectedDates).setRangDate(startDates, endDates).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDecorView(decorView).
                setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(WarehouseBean warehouse) {
        // Only a success code with a non-null list refreshes the warehouse lists; any other reply
        // keeps the previous names.
        if (warehouse == null) return;
        if (warehouse.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouse.data == null) return;
            if (warehouse.data.list == null) return;
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            mcangKuList.clear();
            warehouseBeanList.clear();


            // Only warehouses whose status is "1" are kept, and each one is added to both lists at
            // the same step so that the indexes stay aligned. The picker itself is not rebuilt
            // here; it picks up the new names the next time the pop-up opens.
            for (int i = 0; i < warehouse.data.list.size(); i++) {
                if ("1".equals(warehouse.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouse.data.list.get(i));
                    mcangKuList.add(warehouse.data.list.get(i).warehouse_name);
                }
            }
        }

    }

    /**
     * 单据类型选择器
     */
    private void setStatusPickerView(FrameLayout decorView) {
        // Clearing first keeps the three labels from piling up, since this runs on every pop-up
        // opening.
        payList.clear();
        payList.add("全部");
        payList.add("采购单");
        payList.add("采购退货单");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_supplier.setText("" + payList.get(options1));
                type_name = "" + payList.get(options1);
                type_position = options1;
                // The picked index becomes the bill type directly: 0 means all, 1 means purchase
                // orders and 2 means purchase returns.
                bill_type = options1;
            }
        }).setDecorView(decorView).build();
        statusPickerView.setPicker(payList);
    }

    /**
     * 仓库选择器
     */

    private void setCangKuPickerView(FrameLayout decorView) {
        // The picker is built only once warehouse names are known. Otherwise the list is requested
        // again, though only after getData has created warehousePresenter.
        if (mcangKuList != null && mcangKuList.size() != 0) {
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (tv_customer != null) {
                        tv_customer.setText(mcangKuList.get(options1) + "");
                        // The id comes from warehouseBeanList at the same index as the name shown,
                        // which relies on the two lists being filled together.
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                    }
                }
            }).setDecorView(decorView).build();
            cangKuPickerView.setPicker(mcangKuList);
        } else {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
        }
    }

    /**
     * Every call re-reads the intent extras, but beferTime and afterTime are taken from the launch
     * values only on the first call. If the extras hold null for either, null is sent to the request.
     */
    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The supplier id and name are re-read from the intent on every call, so they always
            // stay those the screen was launched with.
            offline_id = extras.getString("offline_id");
            userName.setText(extras.getString("offline_Name"));
            if (!launchDatesApplied) {
                launchDatesApplied = true;
                beferTime = extras.getString("beferTime");
                afterTime = extras.getString("afterTime");
                if (!TextUtils.isEmpty(beferTime) && !TextUtils.isEmpty(afterTime)) {
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                }
            }
        }
        // A new presenter is made for each request, and bill_type is sent as its decimal string,
        // for example "2" for purchase returns.
        SaleDetailstPresenter salePresenter = new SaleDetailstPresenter(this);
        salePresenter.sales_purchase_supplier_info(mContext,
                bill_type + "",
                offline_id,
                beferTime,
                afterTime, page,
                pageSize,
                warehouse_id,
                GetRd3KeyUtil.getRd3Key(this));

        // The warehouse list is requested again with every data request, which refreshes the names
        // used by the warehouse picker.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

    }

    /**
     * Binds one order per row; the nested goods list is given its own adapter inside convert.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SupplierprocurmentItemBean.DataBean.CustomerListBean, BaseViewHolder> {


        public CustomerStatementAdapter(List<SupplierprocurmentItemBean.DataBean.CustomerListBean> data) {
            super(R.layout.item_customer_sale_item_details, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SupplierprocurmentItemBean.DataBean.CustomerListBean item) {
            holder.setText(R.id.order_date, item.getOrder_date());
            holder.setText(R.id.user_name, item.getOffline_name());
            holder.setText(R.id.warehouse_name, "仓库：" + item.getWarehouse_name());
            // An is_return of "1" marks a return order, which switches the labels to the return
            // wording and the amount colour to red_light; any other value shows purchase wording
            // in green.
            holder.setText(R.id.is_return, "1".equals(item.getIs_return()) ? "退货总额：" : "采购总额：");
            holder.setText(R.id.order_sn, "1".equals(item.getIs_return()) ? "采购退货单号：" + item.getOrder_sn() : "采购单号：" + item.getOrder_sn());
            holder.setText(R.id.z_goods_price, "¥" + item.getPurchase_amount());
            holder.setTextColor(R.id.z_goods_price, "1".equals(item.getIs_return()) ? ContextCompat.getColor(mContext, R.color.red_light) : ContextCompat.getColor(mContext, R.color.color_70ED3A));
            // A new goods adapter is attached every time the row is bound. The item decoration is
            // added only once per view, since addItemDecoration appends rather than replaces.
            RecyclerView orderRe = holder.getView(R.id.goods_list);
            CustomerStatementGoodsAdapter adapter = new CustomerStatementGoodsAdapter(item.getPurchase_order_goods(), item.getIs_return());
            orderRe.setLayoutManager(new LinearLayoutManager(SuppierPorcurmentItemDetailsActivity.this));
            orderRe.setAdapter(adapter);
            orderRe.setNestedScrollingEnabled(false);
            if (orderRe.getTag(R.id.goods_list) == null) {
                orderRe.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3), R.color.white));
                orderRe.setTag(R.id.goods_list, Boolean.TRUE);
            }

        }
    }

    /**
     * Binds the goods lines of a single order. The parent order's is_return is passed in so that
     * the quantity label matches the order type.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<SupplierprocurmentItemBean.DataBean.CustomerListBean.PurchaseOrderGoodsBean, BaseViewHolder> {
        String getIs_return = "";

        public CustomerStatementGoodsAdapter(List<SupplierprocurmentItemBean.DataBean.CustomerListBean.PurchaseOrderGoodsBean> data, String is_return) {
            super(R.layout.item_customer_sale_item_goods, data);
            getIs_return = is_return;
        }

        @Override
        protected void convert(BaseViewHolder holder, SupplierprocurmentItemBean.DataBean.CustomerListBean.PurchaseOrderGoodsBean item) {
            holder.setText(R.id.tv_mc, item.getGoods_name());
            holder.setText(R.id.tv_guige, "规格：" + item.getGoods_spec());
            // The numeric sum is evaluated before the string concatenation, which gives a 1-based
            // line number; for example, the first goods line reads "1.订货编码：" followed by the goods
            // code.
            holder.setText(R.id.goods_sn, holder.getAdapterPosition() + 1 + ".订货编码：" + item.getGoods_sn());
            holder.setText(R.id.brand_name, "品牌：" + item.getBrand_name());
            holder.setText(R.id.goods_price, "采购单价：¥" + item.getGoods_price());
            holder.setText(R.id.x_goods_price, "小计¥：" + item.getZ_goods_price());
            holder.setText(R.id.goods_number, "1".equals(getIs_return) ? "退货数量：" + item.getGoods_num() : "采购数量：" + item.getGoods_num());
            // The thumbnail is loaded from a fixed image host prefix followed by the goods_thumb
            // path.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.getGoods_thumb(), holder.getView(R.id.goods_thumb));
        }
    }

}
