/*
 * Shows a paged, filterable list of per-goods stock movement rows, each with opening, inbound,
 * outbound and closing quantity, price and amount figures, and a popup for choosing the date
 * range, keyword and warehouse. setView wires the pull-to-refresh list, and getData then asks
 * SaleDetailstPresenter for one page and WarehousePresenter for the warehouse list. The results
 * come back through the onSuccess overloads for SaleDetailsBean and WarehouseBean. The filter
 * fields beferTime, afterTime, input_search and warehouse_id are shared state: picker callbacks
 * and the popup buttons write them, and every getData call reads them. The page counter is raised
 * or reset before each request and is rolled back on failure.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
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
 * 商品出入库汇总
 */
public class SummaryOfgoodsActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener, IWarehouseModel {


    /**
     * List of goods rows, backed by dataBeanList through CustomerStatementAdapter.
     */
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;

    @BindView(R.id.search_time)
    TextView search_time;

    @BindView(R.id.in_stock_all)
    TextView in_stock_all;

    @BindView(R.id.out_stock_all)
    TextView out_stock_all;

    /**
     * Hidden during setup in setView.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Views inside the filter popup; they are looked up again in getChildView each time the popup
     * is built, so they point at the latest popup.
     */
    private TextView tv_start_time, tv_end_time, tv_ck;
    private EditText et_keyword;
    /**
     * 1-based page sent with every request; 1 means the next result replaces the list, anything
     * higher means it is appended.
     */
    private int page = 1;
    private CustomerStatementAdapter adapter;
    /**
     * Shared with the adapter, so clearing or appending here followed by notifyDataSetChanged is
     * what updates the screen.
     */
    private List<SaleDetailsBean.DataBean> dataBeanList = new ArrayList<>();
    private OptionsPickerView cangKuPickerView;
    private String input_search;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    /**
     * Date range in DateUtils.YMD text form; setView and reset fill it with the current month's
     * first and last day, and the time pickers narrow it.
     */
    private String beferTime = "", afterTime = "";
    /**
     * Filled together with mcangKuList, one entry per warehouse whose status is "1", so the same
     * index in both lists refers to the same warehouse.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private String warehouse_name = "";
    /**
     * Empty string means no warehouse has been chosen; it is sent as-is with the goods request.
     */
    private String warehouse_id = "";
    private WarehousePresenter warehousePresenter;
    /**
     * Warehouse names used as the picker options; null or empty until the first warehouse response
     * arrives.
     */
    private List<String> mcangKuList;

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SummaryOfgoodsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_summareofgoods;
    }

    /**
     * Left empty because getData builds fresh presenters for each request.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("\u5546\u54c1\u51fa\u5165\u5e93\u6c47\u603b");
        setView();
        getData();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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
     * Runs once at start-up, before the first getData, so the label and request use the default
     * month range.
     */
    private void setView() {
        setTitleRight();
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "\u7b5b\u9009\uff1a%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);//顶部刷新的样式
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Pull-down starts over from page 1; pull-up asks for the next page, and onLoadFailed
        // takes the increment back if that page fails.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        // Adapter and manager are attached once; later updates come only through
        // notifyDataSetChanged on the shared list.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        customstament_list.addItemDecoration(new ListItemDecoration(mContext,
                DisplayUtil.dip2px(mContext, 3f), R.color.line_light_color));
    }

    /**
     * Binds one goods row to item_summer_item_new; each movement type fills a number, price and
     * allprice view.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SaleDetailsBean.DataBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<SaleDetailsBean.DataBean> data) {
            super(R.layout.item_summer_item_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleDetailsBean.DataBean item) {
            helper.setText(R.id.goods_name, item.goods_name);
            helper.setText(R.id.warehouse_name, item.warehouse_name);
            helper.setText(R.id.goods_sn, "\u8ba2\u8d27\u7f16\u7801:" + item.goods_sn);
            helper.setText(R.id.goods_spec, "\u89c4\u683c:" + item.goods_spec);
            helper.setText(R.id.brand_name, "\u54c1\u724c:" + item.brand_name);
            // These three fields are passed to setText directly, while the fields below go through
            // string concatenation, so a null numeric field there shows as the text "null".
            helper.setText(R.id.start_num, item.start_num);
            helper.setText(R.id.start_price, item.start_price);
            helper.setText(R.id.start_allprice, item.start_allprice);

            helper.setText(R.id.enter_purchase_number, "" + item.enter_purchase_number);
            helper.setText(R.id.enter_purchase_price, "" + item.enter_purchase_price);
            helper.setText(R.id.enter_purchase_allprice, "" + item.enter_purchase_allprice);

            helper.setText(R.id.offline_purchase_return_goods_number, "" + item.offline_purchase_return_goods_number);
            helper.setText(R.id.offline_purchase_return_goods_price, "" + item.offline_purchase_return_goods_price);
            helper.setText(R.id.offline_purchase_return_goods_allprice, "" + item.offline_purchase_return_goods_allprice);

            helper.setText(R.id.enter_offline_order_goods_number, "" + item.enter_offline_order_goods_number);
            helper.setText(R.id.enter_offline_order_goods_price, "" + item.enter_offline_order_goods_price);
            helper.setText(R.id.enter_offline_order_goods_allprice, "" + item.enter_offline_order_goods_allprice);

            helper.setText(R.id.transfer_receipt_doc_goods_number, "" + item.transfer_receipt_doc_goods_number);
            helper.setText(R.id.transfer_receipt_doc_goods_price, "" + item.transfer_receipt_doc_goods_price);
            helper.setText(R.id.transfer_receipt_doc_goods_allprice, "" + item.transfer_receipt_doc_goods_allprice);

            helper.setText(R.id.enter_offline_otherincome_number, "" + item.enter_offline_otherincome_number);
            helper.setText(R.id.enter_offline_otherincome_price, "" + item.enter_offline_otherincome_price);
            helper.setText(R.id.enter_offline_otherincome_allprice, "" + item.enter_offline_otherincome_allprice);

            helper.setText(R.id.enter_adjust_order_goods_number, "" + item.enter_adjust_order_goods_number);
            helper.setText(R.id.enter_adjust_order_goods_price, "" + item.enter_adjust_order_goods_price);
            helper.setText(R.id.enter_adjust_order_goods_allprice, "" + item.enter_adjust_order_goods_allprice);

            helper.setText(R.id.enter_assembly_order_group_number, "" + item.enter_assembly_order_group_number);
            helper.setText(R.id.enter_assembly_order_group_price, "" + item.enter_assembly_order_group_price);
            helper.setText(R.id.enter_assembly_order_group_allprice, "" + item.enter_assembly_order_group_allprice);

            helper.setText(R.id.enter_demount_order_child_number, "" + item.enter_demount_order_child_number);
            helper.setText(R.id.enter_demount_order_child_price, "" + item.enter_demount_order_child_price);
            helper.setText(R.id.enter_demount_order_child_allprice, "" + item.enter_demount_order_child_allprice);


            helper.setText(R.id.enter_warhouse_num, "" + item.enter_warhouse_num);
            helper.setText(R.id.enter_warhouse_price, "" + item.enter_warhouse_price);
            helper.setText(R.id.enter_warhouse_allprice, "" + item.enter_warhouse_allprice);


            helper.setText(R.id.offline_inventory_order_goods_number, "" + item.offline_inventory_order_goods_number);
            helper.setText(R.id.offline_inventory_order_goods_price, "" + item.offline_inventory_order_goods_price);
            helper.setText(R.id.offline_inventory_order_goods_allprice, "" + item.offline_inventory_order_goods_allprice);

            helper.setText(R.id.return_goods_number, "" + item.return_goods_number);
            helper.setText(R.id.return_goods_price, "" + item.return_goods_price);
            helper.setText(R.id.return_goods_allprice, "" + item.return_goods_allprice);

            helper.setText(R.id.out_offline_order_goods_number, "" + item.out_offline_order_goods_number);
            helper.setText(R.id.out_offline_order_goods_price, "" + item.out_offline_order_goods_price);
            helper.setText(R.id.out_offline_order_goods_allprice, "" + item.out_offline_order_goods_allprice);

            helper.setText(R.id.transfer_issue_doc_goods_number, "" + item.transfer_issue_doc_goods_number);
            helper.setText(R.id.transfer_issue_doc_goods_price, "" + item.transfer_issue_doc_goods_price);
            helper.setText(R.id.transfer_issue_doc_goods_allprice, "" + item.transfer_issue_doc_goods_allprice);

            helper.setText(R.id.out_offline_otherincome_number, "" + item.out_offline_otherincome_number);
            helper.setText(R.id.out_offline_otherincome_price, "" + item.out_offline_otherincome_price);
            helper.setText(R.id.out_offline_otherincome_allprice, "" + item.out_offline_otherincome_allprice);

            helper.setText(R.id.out_adjust_order_goods_number, "" + item.out_adjust_order_goods_number);
            helper.setText(R.id.out_adjust_order_goods_price, "" + item.out_adjust_order_goods_price);
            helper.setText(R.id.out_adjust_order_goods_allprice, "" + item.out_adjust_order_goods_allprice);

            helper.setText(R.id.out_assembly_order_child_number, "" + item.out_assembly_order_child_number);
            helper.setText(R.id.out_assembly_order_child_price, "" + item.out_assembly_order_child_price);
            helper.setText(R.id.out_assembly_order_child_allprice, "" + item.out_assembly_order_child_allprice);

            helper.setText(R.id.out_demount_order_group_number, "" + item.out_demount_order_group_number);
            helper.setText(R.id.out_demount_order_group_price, "" + item.out_demount_order_group_price);
            helper.setText(R.id.out_demount_order_group_allprice, "" + item.out_demount_order_group_allprice);

            helper.setText(R.id.out_warhouse_num, "" + item.out_warhouse_num);
            helper.setText(R.id.out_warhouse_price, "" + item.out_warhouse_price);
            helper.setText(R.id.out_warhouse_allprice, "" + item.out_warhouse_allprice);

            helper.setText(R.id.end_num, "" + item.end_num);
            helper.setText(R.id.end_price, "" + item.end_price);
            helper.setText(R.id.end_allprice, "" + item.end_allprice);
        }
    }

    /**
     * Turns the right title button into the filter trigger; the popup's view callbacks reach
     * getChildView because this activity is passed as the click listener.
     */
    private void setTitleRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A second tap while the popup is open does nothing, so only one filter popup
                // exists at a time.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Full-screen popup anchored below topView with a dimmed background; building it
                // leads to getChildView with pop_statement_list_goods_srceen, which wires the
                // controls.
                CommonPopWindow.newBuilder().setView(R.layout.pop_statement_list_goods_srceen).
                        setAnimationStyle(R.style.AnimationRighttFade).
                        setBackgroundDrawable(new BitmapDrawable()).
                        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SummaryOfgoodsActivity.this)
                        .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                        .build(SummaryOfgoodsActivity.this).showAsBottom(topView);
            }

        });
    }

    /**
     * Called at start, on refresh, on load-more, and by the reset and confirm buttons; each call
     * makes two requests.
     */
    private void getData() {
        SaleDetailstPresenter detailstPresenter = new SaleDetailstPresenter(this);
        // Requests 10 rows of the current page with the keyword, date range and warehouse filters;
        // the reply lands in onSuccess(SaleDetailsBean), or in onFail or showError.
        detailstPresenter.sales_goods_receipt_summary(mContext,input_search, beferTime, afterTime, warehouse_id, page, 10, GetRd3KeyUtil.getRd3Key(this));
        // The warehouse list is fetched again on every load, and each reply rebuilds mcangKuList
        // and warehouseBeanList in onSuccess(WarehouseBean).
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this,GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * These callbacks are left empty; only the SaleDetailsBean and WarehouseBean results change
     * this screen.
     */
    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {

    }

    /**
     * Handles one page of goods rows and always ends the refresh or load-more animation.
     */
    @Override
    public void onSuccess(SaleDetailsBean menuBean) {
        // A page-1 result replaces old rows. For example, after pages 1 and 2 have loaded 20 rows,
        // a pull-down sends page 1, and these rows are cleared before the new 10 are added.
        if (page == 1) {
            dataBeanList.clear();
        }
        // A null or empty goods_list shows a toast but still falls through, so a page-1 empty
        // result leaves the list cleared.
        if (menuBean.getData().goods_list == null || menuBean.getData().goods_list.size() == 0) {
            showToast("\u6682\u65e0\u66f4\u591a\u6570\u636e");
        }
        // Null is skipped here so addAll is not handed a null list.
        if (menuBean.getData().goods_list != null) {
            dataBeanList.addAll(menuBean.getData().goods_list);
        }
        // The whole list is redrawn because rows may have been both cleared and added.
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Stops both the header and footer animations, since the caller may come from either a refresh
     * or a load-more; refresh is checked for null before use.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Both failure paths share one handler; the error message from showError is not shown.
     */
    @Override
    public void onFail() {
        onLoadFailed();
    }

    @Override
    public void showError(String msg) {
        onLoadFailed();
    }

    /**
     * For example, if load-more raised page to 3 and that request fails, page goes back to 2, so
     * the next pull-up asks for page 3 again; a failed page-1 load leaves page at 1.
     */
    private void onLoadFailed() {
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * Runs each time the filter popup is built, so the pickers and control references are
     * recreated every time it opens.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_statement_list_goods_srceen) {
            // ll_ is passed as the decor view of every picker, so the pickers draw inside the
            // popup's frame rather than over the activity.
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            setCangKuPickerView(ll_);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            et_keyword = (EditText) view.findViewById(R.id.et_keyword);
            // The controls are preset from the stored filter state, so reopening the popup shows
            // the current selection.
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            et_keyword.setText(input_search);
            tv_ck = (TextView) view.findViewById(R.id.tv_ck);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // An empty warehouse_name leaves the warehouse field blank; the click only opens the
            // picker if setCangKuPickerView built one.
            tv_ck.setText(warehouse_name);
            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            });


            // Tapping vw_ closes the popup without changing any filter.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            // Reset closes the popup, clears the keyword and warehouse, restores the current
            // month's range and reloads from page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    et_keyword.setText("");
                    // The popup text fields cleared above belong to the closed popup; the next
                    // popup is filled from these fields instead.
                    input_search = "";
                    warehouse_id = "";
                    warehouse_name = "";
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "\u7b5b\u9009\uff1a%s ~ %s", beferTime, afterTime));
                }
            });

            // Confirm reads only the keyword here, since the picker callbacks have already stored
            // the dates and warehouse; then it reloads from page 1 and updates the range label.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    input_search = EditTextUtil.getEditTxtContent(et_keyword);
                    search_time.setText(String.format(Locale.ENGLISH, "\u7b5b\u9009\uff1a%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });
        }

    }

    /**
     * Builds the warehouse picker from the names loaded so far.
     */
    private void setCangKuPickerView(FrameLayout ll_) {
        // If the names have not arrived yet, it asks for them again and leaves cangKuPickerView
        // unbuilt this time; the new list is used the next time the popup opens.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }
        // The selection writes the name and matching warehouse_id into the filter state; getData
        // reads them only when confirm is pressed.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_ck != null) {
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    // options1 is safe to use in both lists because onSuccess(WarehouseBean) adds
                    // to them in the same order.
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        }).setDecorView(ll_).build();

        // The option labels come from mcangKuList, whose order matches warehouseBeanList.
        cangKuPickerView.setPicker(mcangKuList);
    }

    /**
     * Builds separate start and end date pickers that show only year, month and day and open on
     * today.
     */
    private void setTimePicker(FrameLayout ll_) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        // Calendar.MONTH is 0-based, so month gets 1 added above and loses it again here. If today
        // is day D of month M in year Y, the earliest date allowed is day D of month M in year Y
        // minus 40.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // The latest date allowed is today, so neither picker offers future days.
        endDate.set(year, month - 1, day);


        //起始时间
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date set, any start is accepted. Otherwise, when
                // compareDate(afterTime, picked) returns true, a toast is shown and beferTime
                // keeps its old value.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    boolean startAfterEnd = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    if (startAfterEnd) {
                        ToastUtil.showShortToast("\u9009\u62e9\u7684\u8d77\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u622a\u6b62\u65f6\u95f4");
                    } else {
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText("" + beferTime);
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        // End-date picker, using the same range and layout as the start picker but checking the
        // pick against beferTime.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    // Arguments are in the reverse order from the start picker: the picked end
                    // comes first and the stored start second, and a true result rejects the pick
                    // and leaves afterTime unchanged.
                    boolean endBeforeStart = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);
                    if (endBeforeStart) {
                        ToastUtil.showShortToast("\u9009\u62e9\u7684\u622a\u6b62\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u8d77\u59cb\u65f6\u95f4");
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + afterTime);
                        }
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


    }

    /**
     * Rebuilds the warehouse lists from a successful reply; any other result code, or a null data
     * or list, leaves the previous lists as they were.
     */
    @Override
    public void onSuccess(WarehouseBean menuBean) {
        if (menuBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (menuBean.data == null) return;
            if (menuBean.data.list == null) return;
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            // Both lists are cleared before refilling, so repeated replies from getData do not add
            // duplicate warehouses.
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int j = 0; j < menuBean.data.list.size(); j++) {
                // Only warehouses with status "1" become options. For example, if the reply has
                // three warehouses with statuses "1", "0" and "1", the lists hold two entries, at
                // indices 0 and 1.
                if ("1".equals(menuBean.data.list.get(j).status)) {
                    warehouseBeanList.add(menuBean.data.list.get(j));
                    mcangKuList.add(menuBean.data.list.get(j).warehouse_name);
                }
            }

        }
    }
}
