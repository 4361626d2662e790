/*
 * Shows one customer's sale and sale-return orders as a paged list, with each order's goods in a
 * nested list and the period's order and return totals above it. The date range starts as the
 * current month, unless the intent extras supply both dates. The title's right button opens a
 * filter popup whose pickers write the date range, order type and warehouse straight into fields.
 * Those fields, together with page, are read by getData, which sends the sales request and also
 * re-requests the warehouse list. Results come back through the SaleDetailsModel and
 * IWarehouseModel callbacks: page 1 replaces the list, later pages append, and failures step page
 * back.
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
import android.widget.ImageView;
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
 * 客户销售明细
 */
public class CustomerSaleItemDetailsActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.return_amount)
    TextView return_amount;
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Index of the chosen order type in payList; -1 until one is picked, and read only while
     * type_name is non-empty.
     */
    private int type_position = -1;
    /**
     * Label of the chosen order type; empty means none picked, which keeps getChildView from
     * indexing payList.
     */
    private String type_name = "";
    /**
     * 1-based page number sent with each request; page 1 replaces the list, higher pages append to
     * it.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter, so it is cleared or appended to in place and
     * then followed by notifyDataSetChanged.
     */
    private List<SaleDetailsItemBean.DataBean.CustomerListBean> dataBeanList = new ArrayList<>();
    private CustomerStatementAdapter adapter;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    /**
     * Start and end of the filter range as DateUtils.YMD strings; the pickers compare them against
     * each other and getData sends them as the range.
     */
    private String beferTime = "";
    private String afterTime = "";
    /**
     * Sent as a string with the request; it equals the picked index in payList: 0 all orders, 1
     * sale orders, 2 sale-return orders.
     */
    private int bill_type = 0;
    List<String> payList = new ArrayList<>();

    /**
     * Views inside the filter popup, looked up again each time the popup is built, so they are
     * null before the first popup.
     */
    private TextView tv_start_time, tv_end_time;
    //仓库
    private TextView tv_customer;
    /**
     * Shows the chosen order type in the popup.
     */
    private TextView tv_supplier;
    /**
     * Re-read from the intent extras on every getData call.
     */
    private String customerId = "";
    @BindView(R.id.userName)
    TextView userName;


    /**
     * Kept in step with mcangKuList, so the same picker index finds a name in one and the id in
     * the other; holds only warehouses with status "1".
     */
    private List<WarehouseItemBean> warehouseBeanList;

    /**
     * Replaced by a new presenter on each getData call.
     */
    private WarehousePresenter warehousePresenter;
    private List<String> mcangKuList = new ArrayList<>();
    private OptionsPickerView cangKuPickerView;
    /**
     * Empty until a warehouse is picked, and emptied again by reset; sent as-is with every
     * request.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_customersaleitemdetails;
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
     * Nothing is created here; getData builds a new SaleDetailstPresenter and WarehousePresenter
     * on each call.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // setView must run first: it sets the dates and creates the adapter that getData and the
        // result callbacks rely on.
        setView();
        getData();
    }

    private void setView() {
        setTitleRight();
        // The current month's first and last days are the default range; they are shown in the
        // label before any extras are read.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
        Bundle extras = getIntent().getExtras();
        // When extras exist, both dates are taken from them, but the label is redrawn only when
        // both are non-empty.
        if (extras != null) {
            beferTime = extras.getString("beferTime");
            afterTime = extras.getString("afterTime");
            if (!TextUtils.isEmpty(beferTime) && !TextUtils.isEmpty(afterTime)) {
                search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
            }
        }
        // The empty view stays hidden until the first page result decides between it and the list.
        empty_view.setVisibility(View.GONE);
        SinaRefreshView view = new SinaRefreshView(this);
        view.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(view);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Pull-to-refresh restarts at page 1, and the first-page branch of onSaleDetailsSuccess
        // then clears the old rows.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request and is moved back only when a request fails,
                // not when it returns nothing.
                page++;
                getData();
            }
        });
        // The adapter wraps dataBeanList itself, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3), R.color.color_E));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setTitleRight() {
        // The text is cleared and a background icon is set, so the right title view shows only the
        // filter icon.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returning here keeps a second filter popup from opening over one already shown.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The activity is registered as the ViewClickListener, so the builder calls
                // getChildView with the inflated layout to wire its controls; the popup is then
                // shown below topView.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CustomerSaleItemDetailsActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CustomerSaleItemDetailsActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * getData re-reads customerId and the customer name from the intent extras on every call. The
     * dates from the extras are read once in setView, so the filter popup's choices are kept.
     */
    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerId = extras.getString("customerId");
            userName.setText(extras.getString("customerName"));
        }
        // Sends bill_type as text, for example 2 becomes "2" for sale-return orders. The result
        // arrives in onSaleDetailsSuccess, and errors arrive in showError or onFail.
        new SaleDetailstPresenter(this).sales_customer_info(mContext, bill_type + "", customerId, beferTime, afterTime, page, pageSize, warehouse_id, GetRd3KeyUtil.getRd3Key(this));
        // The warehouse list is fetched again on every load, load-more included, and
        // onSuccess(WarehouseBean) rebuilds both warehouse lists each time.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {
        // Stops both indicators, since either a refresh or a load-more may be running. Stepping
        // page back lets the next load-more ask for the same page again: a failure on page 3
        // leaves page at 2, and the next load-more requests 3.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Empty because this screen handles only the customer order result from SaleDetailsModel; the
     * other result types are ignored, as in the overloads below.
     */
    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {
    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {
        // A null bean or null data returns without calling finishRefresh, so the
        // refresh header or load-more footer stays spinning.
        if (null != menuBean && null != menuBean.getData()) {
            // A response with a non-success code is treated like a failure: indicators stop and
            // page steps back.
            if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
                finishRefresh();
                if (page > 1) {
                    page--;
                }
                return;
            }
            // Only the first page decides between the empty view and the list, so an empty later
            // page leaves the rows already loaded visible.
            if (page == 1) {
                dataBeanList.clear();
                if (menuBean.getData().getCustomer_list() == null || menuBean.getData().getCustomer_list().size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                    customstament_list.setVisibility(View.GONE);
                } else {
                    empty_view.setVisibility(View.GONE);
                    customstament_list.setVisibility(View.VISIBLE);
                }
            }
            // Shown for any empty page, the first included, so an empty first page shows both the
            // empty view and this toast.
            if (menuBean.getData().getCustomer_list() == null || menuBean.getData().getCustomer_list().size() == 0) {
                showToast("暂无更多数据");
            }

            if (menuBean.getData().getCustomer_list() != null) {
                dataBeanList.addAll(menuBean.getData().getCustomer_list());
            }
            adapter.notifyDataSetChanged();

            // The totals are overwritten by every response, later pages included, with the values
            // from the latest page.
            order_amount.setText("¥" + menuBean.getData().getOrder_amount());
            return_amount.setText("¥" + menuBean.getData().getReturn_amount());
            finishRefresh();
        }
    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    @Override
    public void onFail() {
        // Same handling as showError: both indicators stop and page steps back unless it is
        // already 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is handled. Each time the popup is built, all three pickers are
        // attached to its frame and the text views are filled from the current field values.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {
            FrameLayout llone = view.findViewById(R.id.ll_);
            setTimePicker(llone);
            // This must run before the order-type text is restored below, because it refills
            // payList that type_position indexes.
            setStatusPickerView(llone);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            tv_customer = view.findViewById(R.id.tv_customer);
            tv_supplier = view.findViewById(R.id.tv_supplier);
            //选择仓库
            tv_customer.setHint("仓库");
            // Builds the warehouse picker only when the names have already arrived. Otherwise it
            // asks for them again and leaves cangKuPickerView as it was, which is why the click
            // below checks for null.
            setCangKuPickerView(llone);
            tv_customer.setText(warehouse_name);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            // type_name is set only by the order-type picker, which also sets type_position to a
            // valid index from 0 to 2.
            if (!TextUtils.isEmpty(type_name)) {
                tv_supplier.setText(payList.get(type_position));
            }
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });
            tv_supplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
                }
            });

            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != stimePicker) {
                        stimePicker.show();
                    }
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != etimePicker) {
                        etimePicker.show();
                    }
                }
            });
            // Tapping outside only closes the popup. Picks made in the pickers have already
            // changed the fields, so they still apply to the next load.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset returns the range to the current month, clears the warehouse and order type,
            // sets bill_type back to 0 (all orders) and reloads page 1. The start and end text
            // views are left empty even though the dates are filled again.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_customer.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    warehouse_name = "";
                    warehouse_id = "";
                    type_name = "";
                    bill_type = 0;
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                }
            });
            // Confirm needs no copying, because the pickers have already written their choices
            // into the fields; it only restarts at page 1 and refreshes the label.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });

        }
    }

    /**
     * Both pickers allow dates from the same day 40 years ago up to today. The month gets 1 added
     * and 1 taken off, so the net change is zero. Example: on day D of month M in year Y, the
     * range runs from D/M/(Y-40) to D/M/Y.
     */
    private void setTimePicker(FrameLayout llone) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int mYear = startDate.get(Calendar.YEAR);
        int mMonth = startDate.get(Calendar.MONTH) + 1;
        int mDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(mYear - 40, mMonth - 1, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear, mMonth - 1, mDay);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date set there is nothing to check against. Otherwise the pick is
                // refused with a toast when CompareTimeUtil.compareDate(afterTime, picked) returns
                // true, a case the message calls a start later than the end.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(llone)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        // Mirrors the start picker with the arguments to compareDate swapped: the picked end date
        // is refused when compareDate(picked, beferTime) returns true.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (null != tv_end_time) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {

                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (null != tv_end_time) {
                        tv_end_time.setText("" + afterTime);
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(llone)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Null bodies, null data, a null list and non-success codes all return and leave the previous
     * warehouse lists in place. Otherwise both lists are cleared and refilled together so their
     * indexes stay aligned.
     */
    @Override
    public void onSuccess(WarehouseBean menuBean) {
        if (menuBean == null) {
            return;
        }
        if (menuBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (menuBean.data == null) {
                return;
            }
            if (menuBean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < menuBean.data.list.size(); i++) {
                // Only warehouses with status "1" are offered. Example: if the list has statuses
                // "1", "0", "1", the picker shows two names, and picker index 1 maps to the third
                // entry.
                if ("1".equals(menuBean.data.list.get(i).status)) {
                    warehouseBeanList.add(menuBean.data.list.get(i));
                    mcangKuList.add(menuBean.data.list.get(i).warehouse_name);
                }

            }
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Both are called, because the same callbacks end either a pull-to-refresh or a load-more.
     */
    private void finishRefresh() {
        if (null != refresh) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Binds one order per row; an is_return of "1" switches the order-number label and the total
     * label to their return wording and colors the total red, and any other value colors it green.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SaleDetailsItemBean.DataBean.CustomerListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<SaleDetailsItemBean.DataBean.CustomerListBean> dataBeanList) {
            super(R.layout.item_customer_sale_item_details, dataBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleDetailsItemBean.DataBean.CustomerListBean item) {
            helper.setText(R.id.order_sn, "1".equals(item.getIs_return()) ? "销货退货单号：" + item.getOrder_sn() : "销货单号：" + item.getOrder_sn());
            helper.setText(R.id.order_date, item.getOrder_date());
            helper.setText(R.id.user_name, item.getUser_name());
            helper.setText(R.id.warehouse_name, item.getWarehouse_name());
            helper.setText(R.id.is_return, "1".equals(item.getIs_return()) ? "退货总额：" : "销货总额：");
            helper.setText(R.id.z_goods_price, "¥" + item.getOrder_amount());
            helper.setTextColor(R.id.z_goods_price, "1".equals(item.getIs_return()) ? ContextCompat.getColor(mContext, R.color.red_light) : ContextCompat.getColor(mContext, R.color.color_70ED3A));
            RecyclerView goods_list = helper.getView(R.id.goods_list);
            // Each bind creates a new nested adapter and layout manager. The divider is added only
            // once per inner list, marked by its tag.
            CustomerStatementGoodsAdapter goodsAdapter = new CustomerStatementGoodsAdapter(item.getCustomer_goods_list());
            goods_list.setLayoutManager(new LinearLayoutManager(CustomerSaleItemDetailsActivity.this));
            goods_list.setAdapter(goodsAdapter);
            goods_list.setNestedScrollingEnabled(false);
            if (goods_list.getTag() == null) {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 4), R.color.white));
                goods_list.setTag(Boolean.TRUE);
            }


        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private OptionsPickerView statusPickerView;

    /**
     * The list is cleared before it is filled, so building the popup again does not add the three
     * labels twice. Their order fixes bill_type: 0 all, 1 sale, 2 sale-return.
     */
    private void setStatusPickerView(FrameLayout view) {
        payList.clear();
        payList.add("全部订单");
        payList.add("销货单");
        payList.add("销货退货单");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The choice is written straight into the filter fields, so it takes effect on the
                // next getData even if the popup is closed without confirming.
                tv_supplier.setText("" + payList.get(options1));
                type_name = "" + payList.get(options1);
                type_position = options1;
                bill_type = options1;

            }
        })
                .setDecorView(view)
                .build();
        statusPickerView.setPicker(payList);
    }

    private void setCangKuPickerView(FrameLayout view) {
        // With no names yet, another warehouse request is sent only if a presenter exists, that is
        // after getData has run once.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }

        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The same index reads the label from mcangKuList and the name and id from
                // warehouseBeanList; both lists were filled in step in onSuccess(WarehouseBean).
                if (null != tv_customer) {
                    tv_customer.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        })
                .setDecorView(view)
                .build();
        cangKuPickerView.setPicker(mcangKuList);
    }

    /**
     * Binds one goods line inside an order's nested list.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<SaleDetailsItemBean.DataBean.CustomerListBean.CustomerGoodsListBean, BaseViewHolder> {


        public CustomerStatementGoodsAdapter(List<SaleDetailsItemBean.DataBean.CustomerListBean.CustomerGoodsListBean> dataBeanList) {
            super(R.layout.item_customer_sale_item_goods, dataBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleDetailsItemBean.DataBean.CustomerListBean.CustomerGoodsListBean item) {
            helper.setText(R.id.tv_mc, item.getGoods_name());
            helper.setText(R.id.tv_guige, "规格:" + item.getGoods_spec());
            // Lines are numbered from the adapter position plus one, so the first goods row reads
            // "1.".
            helper.setText(R.id.goods_sn, (helper.getAdapterPosition() + 1) + ".订货编码:" + item.getGoods_sn());
            helper.setText(R.id.brand_name, "品牌：" + item.getBrand_name());

            helper.setText(R.id.goods_price, "退货单价：" + item.getGoods_price());
            helper.setText(R.id.x_goods_price, "小计:¥" + item.getZ_goods_price());
            // The quantity label switches to its return wording only when the item's is_return is
            // "1".
            helper.setText(R.id.goods_number, "1".equals(item.getIs_return()) ? "退货数量：" + item.getGoods_number() : "销货数量：" + item.getGoods_number());
            // The thumbnail address is built by appending goods_thumb to a fixed base address
            // before handing it to GlideHelper.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.getGoods_thumb(), (ImageView) helper.getView(R.id.goods_thumb));
        }
    }
}
