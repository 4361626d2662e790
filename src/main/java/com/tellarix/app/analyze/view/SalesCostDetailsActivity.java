/*
 * Shows a paged list of sales-cost orders for a date range, each expandable into its goods lines,
 * with a full-screen filter popup for keyword, order type and warehouse. Filter state lives in
 * fields (beferTime, afterTime, type_id, warehouse_id, page) that getData reads on every request.
 * The date picker, pull-to-refresh, load-more and the popup's confirm button each update those
 * fields and then call getData. onSaleConstDetails replaces or extends dataBeanList depending on
 * page. onSuccess(WarehouseBean) refreshes the warehouse choices the popup draws, and the outer
 * adapter builds a nested goods adapter for each order.
 */
package com.tellarix.app.analyze.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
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
 * The activity is the callback target for both the sales-details presenter and the warehouse
 * presenter, and it wires the popup's views. Of the SaleDetailsModel callbacks, only
 * onSaleConstDetails and onFail have bodies here.
 */
public class SalesCostDetailsActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.z_number)
    TextView z_number;
    @BindView(R.id.z_amount)
    TextView zamount;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.warehouse_name)
    TextView tvwarehouse_name;

    /**
     * Assigned only when the filter popup is inflated in getChildView, so it points at the
     * EditText of the most recently opened popup.
     */
    private EditText et_keyword;
    private TextView tv_customer, tv_supplier, tv_start_time, tv_end_time;
    /**
     * Holds the keyword between popups; each new popup copies it back into its EditText, and reset
     * or confirm overwrites it.
     */
    private String editSearch;
    private WarehousePresenter warehousePresenter;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    LinearLayout choose_time;
    @BindView(R.id.search_time)
    TextView search_time;
    private CustomerTimePickerView customTimePicker;
    /**
     * One-based page number; a result for page 1 replaces the list, while any higher page appends
     * to it.
     */
    private int page = 1;
    private CustomerStatementAdapter adapter;
    /**
     * Backing list shared with the outer adapter; it is changed in place and then redrawn with
     * notifyDataSetChanged.
     */
    private List<SalesConstDetailsBean.DataBean.ListBean> dataBeanList = new ArrayList<>();

    /**
     * Date bounds as strings from DateUtils; setView initialises them to the first and last day of
     * the current month.
     */
    private String beferTime = "", afterTime = "";
    /**
     * type_id is the index of the chosen order-type chip: 0 for all orders, 1 for sales orders and
     * 2 for sales-return orders, following the list order in getChildView.
     */
    private int type_id = 0, type_position = 0;
    private String type_name = "";

    List<String> payList = new ArrayList<>();
    /**
     * After a successful warehouse load, index 0 is the prepended all-warehouses entry, so chip
     * positions in the popup match indexes in this list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * An empty warehouse_id matches the id of the prepended all-warehouses entry.
     */
    private String warehouse_id = "", warehouse_name = "";

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SalesCostDetailsActivity.class));
    }

    @Override
    protected void initEventAndData() {
        // setView must run first: it sets the default dates that getData sends and creates the
        // adapter that the result callback redraws.
        setTitle("销售成本明细");
        setView();
        getData();

    }

    /**
     * Indexes of the highlighted order-type and warehouse chips; they outlive the popup, so
     * reopening it highlights the previous choices.
     */
    private int seletPosition = 0, WareHouseseletPosition = 0;

    private void setView() {
        setTitleRight();
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();

        // The label uses the same month bounds that were just stored as the query range.
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes the result callback clear the list before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is increased before the request and is rolled back if the request fails, so
                // the next attempt asks for the same page again.
                page++;
                getData();
            }
        });
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(SalesCostDetailsActivity.this));

        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                //起始和结束时间
                setStartTimeEndDate(selectedDate);
                // A final one-element array lets the anonymous listeners share a changeable value;
                // it starts at the current beferTime, so confirming without scrolling keeps the
                // old start date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both the range and the list as they were.
                        if (date == null)
                            return;
                        beferTime = pendingStart[0];
                        // The confirmed date becomes the end of the range, while the start comes
                        // from the last scrolled value.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        // A new range always reloads from the first page.
                        page = 1;
                        getData();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Scrolling the picker holds the start date; it is applied only
                                // when the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);

                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker opens on the range currently in use.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // Skips building a second popup while one is already showing.
                if (CommonPopWindow.isShowing())
                    return;
                // Passing this activity as the view listener makes the popup call getChildView,
                // where its buttons and chips are wired.
                CommonPopWindow.newBuilder().setView(R.layout.pop_cost_sales_details_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SalesCostDetailsActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SalesCostDetailsActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * Sends the sales-cost request with the current keyword, type, dates, page and warehouse, then
     * reloads the warehouse list. Because both run on every call, the popup's warehouse chips
     * track the latest server list after each refresh or filter change. Each call builds new
     * presenter objects.
     */
    private void getData() {
        new SaleDetailstPresenter(this).sales_cost_details(mContext, EditTextUtil.getEditTxtContent(et_keyword), type_id, beferTime, afterTime, page, pageSize, warehouse_id, GetRd3KeyUtil.getRd3Key(this));
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(SalesCostDetailsActivity.this));
    }


    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_cost_sales_details_srceen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            et_keyword = view.findViewById(R.id.et_keyword);
            et_keyword.setText(editSearch);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            AutoFlowLayout orderType = view.findViewById(R.id.order_type);
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // The chips come from the last loaded warehouse list; if no load has succeeded yet,
            // this group stays empty.
            setWareHouseType(warehouse_layout, warehouseBeanList);
            // The order of these labels defines type_id, because a tapped chip's index is stored
            // directly as the type.
            List orderTypeList = new ArrayList();
            orderTypeList.add("全部订单");
            orderTypeList.add("销货单");
            orderTypeList.add("销货退货单");
            setOrderType(orderType, orderTypeList);
            // Tapping the dimmed area closes the popup without applying changes, although chip
            // taps have already updated the fields.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears the keyword, warehouse and type and redraws both groups with the first
            // chip highlighted. It sends no request and leaves the dates unchanged; the cleared
            // filters apply on the next confirm or refresh.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    page = 1;
                    editSearch = "";
                    et_keyword.setText("");
                    warehouse_id = "";
                    seletPosition = 0;
                    WareHouseseletPosition = 0;
                    type_id = 0;
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    // The header label goes back to the all-warehouses text to match the cleared
                    // id.
                    tvwarehouse_name.setText("全部仓库 ");
                    setOrderType(orderType, orderTypeList);
                }
            });
            // Confirm closes the popup, saves the keyword for the next opening and requests page 1
            // with the current filters.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    editSearch = EditTextUtil.getEditTxtContent(et_keyword);
                    getData();
                }

            });
        }
    }

    private void setStatusPickerView(FrameLayout ll_status) {

    }

    private void setCangKuPickerView(FrameLayout ll_cangku) {

    }


    /**
     * Rebuilds the warehouse chips, styling only the one at WareHouseseletPosition as selected. A
     * tap styles its own chip, records the position, copies that warehouse's id and name into the
     * filter and header, and then unstyles every other chip through setOnClicekLayout.
     */
    private void setWareHouseType(AutoFlowLayout autoFlowLayout, List<WarehouseItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View flowView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = flowView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i).warehouse_name);
            final int finalI = i;
            // This highlight is applied only at build time; later taps restyle through the click
            // handler.
            if (WareHouseseletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    // The id is read from warehouseBeanList by position, which matches the chips
                    // because they were built from that same list.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    tvwarehouse_name.setText(warehouseBeanList.get(WareHouseseletPosition).warehouse_name);
                    setOnClicekLayout(autoFlowLayout, WareHouseseletPosition);
                }
            });
            autoFlowLayout.addView(flowView);
        }
    }

    /**
     * Rebuilds the order-type chips the same way as the warehouse chips. A tap stores the chip
     * index as both seletPosition and type_id; for example, tapping the third label gives type_id
     * 2. Nothing is requested until confirm.
     */
    private void setOrderType(AutoFlowLayout autoFlowLayout, List<String> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View flowView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = flowView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i));
            final int finalI = i;
            if (seletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    seletPosition = finalI;
                    type_id = seletPosition;
                    setOnClicekLayout(autoFlowLayout, seletPosition);
                }
            });
            autoFlowLayout.addView(flowView);
        }
    }

    /**
     * Restores the unselected style on every chip except SelectPosition. The selected chip keeps
     * the style its click handler already set, so together the two steps leave exactly one chip
     * highlighted.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null)
            return;
        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = autoFlowLayout.getChildAt(i);
            TextView tv_item = view.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * Copies each edit of the keyword box into editSearch as the text changes.
     */
    private void addSearchListen() {
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editSearch = editable.toString();
            }
        });
    }

    @Override
    protected int getLayout() {
        // Layout inflated by the base activity; the @BindView fields refer to views in it.
        return R.layout.activity_saleconstdetails;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {

    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    /**
     * Keeps only warehouses whose status is "1" and then puts the all-warehouses entry first. For
     * example, three warehouses with statuses 1, 0 and 1 give [all, first, third]. A null bean,
     * null data or null list, or a non-success code, leaves the previous list untouched.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (bean.data.list == null)
                return;
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                }
            }
            warehouseBeanList.add(0, new WarehouseItemBean("", "全部仓库"));
        }
    }

    /**
     * On a failed request, a load-more page is rolled back so the next attempt asks for it again.
     * Page 1 is never decremented, and both spinners stop.
     */
    @Override
    public void onFail() {
        if (page > 1)
            page--;
        finishRefresh();
    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {
        // When the response is null, has no data or carries a non-success code, the page is rolled
        // back and the refresh spinner is stopped before returning.
        if (menuBean == null || menuBean.getData() == null) {
            if (page > 1)
                page--;
            finishRefresh();
            return;
        }
        if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            if (page > 1)
                page--;
            finishRefresh();
            return;
        }
        // A successful response hides the empty view before deciding again below whether it should
        // show.
        empty_view.setVisibility(View.GONE);
        // The summary labels are overwritten on every successful page from the response totals.
        z_number.setText("销售成本金额：¥" + menuBean.getData().getZ_amount());
        zamount.setText("销售商品数量：" + menuBean.getData().getZ_number());
        // Page 1 clears the old rows, so a refresh or new filter never mixes with earlier results.
        if (page == 1) {
            dataBeanList.clear();
        }
        // An empty or missing list shows a toast on any page, but the empty view only on page 1,
        // so rows from earlier pages stay visible at the end of paging.
        if (menuBean.getData().getList() == null || menuBean.getData().getList().size() == 0) {
            showToast("暂无更多数据");
            if (page == 1) {
                empty_view.setVisibility(View.VISIBLE);
            }
        }
        if (menuBean.getData().getList() != null) {
            dataBeanList.addAll(menuBean.getData().getList());
        }
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Called on every exit path of a request so neither the pull-down header nor the load-more
     * footer keeps spinning; both are stopped because the caller may be either one.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Outer list adapter; each order row holds a nested RecyclerView of its goods and an arrow
     * that toggles it.
     */
    public class CustomerStatementAdapter extends
            BaseQuickAdapter<SalesConstDetailsBean.DataBean.ListBean, BaseViewHolder> {


        public CustomerStatementAdapter(List<SalesConstDetailsBean.DataBean.ListBean> dataBeanList) {
            super(R.layout.item_sale_const, dataBeanList);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, final SalesConstDetailsBean.DataBean.ListBean item) {
            // The label comes from the order number: a number starting with "XHTH" is shown as a
            // sales-return order, and any other as a sales order.
            helper.setText(R.id.type_str, item.getOrder_sn().startsWith("XHTH") ? "销货退货单" : "销货单");
            helper.setText(R.id.order_sn, ("1".equals(item.getType_num()) ? "" : "") + item.getOrder_sn());
            helper.setText(R.id.customer_time, item.getOrder_date());
            helper.setText(R.id.purchase_amount, "¥" + item.getPurchase_amount());

            RecyclerView rv_sale_item = helper.getView(R.id.sale_list_item);
            // A new nested adapter is built on each bind from this order's goods and warehouse
            // name, so a reused row never shows another order's goods.
            SalesConsDetailsAdapter adapter = new SalesConsDetailsAdapter(item.getOffline_order_goods(), item.getWarehouse_name());
            rv_sale_item.setAdapter(adapter);
            rv_sale_item.setLayoutManager(new LinearLayoutManager(SalesCostDetailsActivity.this));
            // convert runs again on every rebind, so the divider is added only when the reused
            // nested list has none.
            if (rv_sale_item.getItemDecorationCount() == 0) {
                rv_sale_item.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.color_E));
            }
            rv_sale_item.setNestedScrollingEnabled(false);


            // Expansion state is stored on the data item rather than the view, so it survives
            // scrolling and rebinding.
            if (item.isShow) {
                helper.setGone(R.id.sale_list_item, true);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                helper.setGone(R.id.sale_list_item, false);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }

            // Toggling redraws the whole list, which rebinds this row with the new visibility and
            // arrow icon.
            helper.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.isShow = !item.isShow;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Nested adapter for one order's goods; it holds that order's warehouse name for display.
     */
    public class SalesConsDetailsAdapter extends
            BaseQuickAdapter<SalesConstDetailsBean.DataBean.ListBean.OfflineOrderGoodsBean, BaseViewHolder> {

        private String wareName;

        public SalesConsDetailsAdapter(List<SalesConstDetailsBean.DataBean.ListBean.OfflineOrderGoodsBean> offline_order_goods, String wareName) {
            super(R.layout.item_sale_const_details, offline_order_goods);
            this.wareName = wareName;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, SalesConstDetailsBean.DataBean.ListBean.OfflineOrderGoodsBean item) {
            // The image address is a fixed base with the item's thumbnail path appended.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/"+item.goods_thumb, ((ImageView) helper.getView(R.id.iv_goods)));
            helper.setText(R.id.goods_name, item.getGoods_name());
            helper.setText(R.id.goods_sn, "订货编码：" + item.getGoods_sn());
            // The warehouse name appears only on the first goods row, so it shows once at the top
            // of each order's list.
            helper.setText(R.id.warehouse_name, helper.getAdapterPosition() == 0 ? wareName : "");
            helper.setText(R.id.goods_spec, "规格：" + item.getGoods_spec());
            helper.setText(R.id.brand_name, "品牌：" + item.getBrand_name());
            helper.setText(R.id.goods_number, ("1".equals(item.getType_num()) ? "" : "") + "数量：" + item.getGoods_number());
            helper.setText(R.id.shop_price, "成本单价：¥" + item.getShop_price());
        }
    }


}
