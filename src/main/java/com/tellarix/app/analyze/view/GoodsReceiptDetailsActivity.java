/*
 * Shows a paged list of goods with their opening, inbound, outbound and closing stock figures,
 * plus inbound and outbound totals, for a date range that starts as the current month. getData
 * sends three requests together: the list request, the totals request and a warehouse list
 * request. Their results come back through the SaleDetailsModel and IWarehouseModel callbacks,
 * which fill the adapter, the total labels and the warehouse choices. Pull-to-refresh resets page
 * to 1 and load-more increments it, while loadedPage holds the last page that arrived so that a
 * failure can roll page back. The title-bar button opens a filter popup whose pickers write
 * beferTime, afterTime and warehouse_id directly, and whose confirm button reads the keyword and
 * reloads from page 1.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * 商品出入库明细
 */
public class GoodsReceiptDetailsActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.search_time)
    TextView search_time;

    @BindView(R.id.in_stock_all)
    TextView in_stock_all;
    @BindView(R.id.out_stock_all)
    TextView out_stock_all;

    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Page to request next. Refresh, reset and confirm set it to 1, and load-more increments it
     * before getData runs.
     */
    private int page = 1;
    /**
     * Last page whose list result arrived. onFail copies it back into page, so if page 2 has
     * loaded and a load-more for page 3 fails, the next load-more asks for page 3 again.
     */
    private int loadedPage = 1;
    /**
     * Backing list shared with the adapter. List results replace it on page 1 and are appended to
     * it on later pages.
     */
    private List<SaleCustomerBean.DataBean> dataBeanList = new ArrayList<>();

    private CustomerStatementAdapter adapter;

    private TextView tv_start_time, tv_end_time, tv_ck;
    private EditText et_keyword;
    private TimePickerView stimePicker, etimePicker;
    /**
     * Filter dates in DateUtils.YMD text form. setView fills them with the current month's first
     * and last day, and both are sent with every list and totals request.
     */
    private String beferTime = "", afterTime = "";
    private String input_search;
    private String warehouse_name = "";
    /**
     * Chosen warehouse id, set by the warehouse picker. It stays empty until a warehouse is
     * picked, and reset empties it again together with warehouse_name.
     */
    private String warehouse_id = "";
    private WarehousePresenter warehousePresenter;

    private OptionsPickerView cangKuPickerView;
    /**
     * Names of the warehouses whose status is "1", filled in the same loop and order as
     * warehouseBeanList, so one picker index selects the matching name here and the matching id
     * there.
     */
    private List<String> mcangKuList;//仓库list
    private List<WarehouseItemBean> warehouseBeanList;

    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsReceiptDetailsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsreceiptetails;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商品出入库明细");
        setView();
        getData();
    }

    private void setView() {
        setTitleRight();
        // The default range is the whole current month, and the label shows it before any
        // filtering is done.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);

        //刷新
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        // Both gestures go through getData, so the list and totals requests carry the same page;
        // whichever result or failure comes back ends the animation in finishRefresh.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {// 下拉刷新
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        // The adapter holds dataBeanList itself, so the callbacks only change that list and then
        // call notifyDataSetChanged.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 3.0f), R.color.color_E));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 标题右侧
     */
    private void setTitleRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while a popup is already showing, so a second tap does not stack
                // another one.
                if (CommonPopWindow.isShowing()) {
                    return;
                } else {
                    // Passing this activity as the view click listener makes CommonPopWindow hand
                    // the inflated layout to getChildView, where the filter controls are wired.
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_statement_list_goods_srceen)
                            .setAnimationStyle(R.style.AnimationRighttFade)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(-1, -1)
                            .setViewOnClickListener(GoodsReceiptDetailsActivity.this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(GoodsReceiptDetailsActivity.this)
                            .showAsBottom(topView);
                }
            }
        });
    }

    private void getData() {
        // A new presenter is made on each call. The first request asks for list rows and the
        // second, with "1" in the same argument position, asks for the in/out totals; both use the
        // current keyword, dates, warehouse and page.
        SaleDetailstPresenter presenter = new SaleDetailstPresenter(this);
        presenter.goods_receipt_summary(mContext, input_search, beferTime, afterTime, "", warehouse_id, page, pageSize, GetRd3KeyUtil.getRd3Key(this));
        presenter.goods_receipt_summaryTotal(mContext, input_search, beferTime, afterTime, "1", warehouse_id, page, pageSize, GetRd3KeyUtil.getRd3Key(this));

        // The warehouse list is requested again on every load, and onSuccess(WarehouseBean)
        // replaces the choices each time.
        warehousePresenter = new WarehousePresenter(GoodsReceiptDetailsActivity.this);
        warehousePresenter.getWarehouseInfo(GoodsReceiptDetailsActivity.this, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Runs each time the filter popup is built. The pickers are attached to the popup's frame
        // first, and then the text views are refilled from the current filter fields, so reopening
        // the popup shows the active filters.
        if (mLayoutResId == R.layout.pop_statement_list_goods_srceen) {
            FrameLayout fl_ = view.findViewById(R.id.ll_);
            setTimePicker(fl_);
            // The warehouse picker is built only if the warehouse list has already arrived;
            // otherwise this call merely requests it again.
            setCangKuPickerView(fl_);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            et_keyword = (EditText) view.findViewById(R.id.et_keyword);

            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            et_keyword.setText(input_search);

            TextView tv_ResetBtn = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_OKBtn = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            tv_ck = (TextView) view.findViewById(R.id.tv_ck);
            tv_ck.setText(warehouse_name);

            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    // cangKuPickerView stays null when no warehouses were loaded at the time the
                    // popup was built, so the tap does nothing until the popup is opened again
                    // after they arrive.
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
                    if (etimePicker != null)
                        etimePicker.show();
                }
            });

            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            // Reset dismisses the popup and blanks its fields, clears the keyword and warehouse
            // filters, and sets the query range back to the current month rather than leaving it
            // open. It then reloads page 1 and rewrites the range label.
            tv_ResetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    et_keyword.setText("");
                    input_search = "";
                    warehouse_id = "";
                    warehouse_name = "";
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                }
            });

            // The dates and warehouse were already stored by the pickers when chosen, so only the
            // keyword is read here before reloading from page 1.
            tv_OKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    input_search = EditTextUtil.getEditTxtContent(et_keyword);
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });

        }
    }

    /**
     * 仓库选择器
     */
    private void setCangKuPickerView(FrameLayout fl_) {
        // With no warehouses loaded, this only requests them. The picker is built on a later
        // opening of the popup, once onSuccess(WarehouseBean) has filled both lists.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }

        } else {
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (tv_ck != null) {
                        // options1 indexes mcangKuList and warehouseBeanList alike because both
                        // lists are filled in the same loop.
                        tv_ck.setText("" + mcangKuList.get(options1));
                        warehouse_name = "" + mcangKuList.get(options1);
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                    }
                }
            }).setDecorView(fl_).build();
            cangKuPickerView.setPicker(mcangKuList);//一级选择器
        }
    }

    private void setTimePicker(FrameLayout fl_) {

        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // The month is read 1-based and turned back to 0-based for Calendar.set. The earliest date
        // therefore keeps today's month and day with the year minus interval, and both pickers
        // allow dates from 40 years ago up to today.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        int interval = 40;
        startDate.set(year - interval, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // A chosen start date is kept only when afterTime is empty or
        // CompareTimeUtil.compareDate(afterTime, chosen) returns false; otherwise a toast rejects
        // it and beferTime keeps its value. setType shows only the year, month and day columns.
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    boolean isTrue = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    if (isTrue) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");

                    } else {
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText("" + beferTime);
                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false).setDecorView(fl_).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();


        // Mirrors the start picker with the arguments swapped: if compareDate(chosen, beferTime)
        // returns true, the end date is rejected with a toast, and if beferTime is empty, any date
        // is accepted.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    boolean isTrue = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);

                    if (isTrue) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + afterTime);
                        }
                    }
                }


            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false).setDecorView(fl_).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();


    }

    @Override
    public void onFail() {
        // Both requests of getData report here, so page goes back to the last page loaded.
        page = loadedPage;
        finishRefresh();
    }

    /**
     * Only a success code with a non-null data list replaces the choices. Any other response
     * leaves the previous lists as they were.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            } else {

                if (bean.data.list == null) return;

                if (mcangKuList == null) {
                    mcangKuList = new ArrayList<>();
                }
                if (warehouseBeanList == null) {
                    warehouseBeanList = new ArrayList<>();
                }

                // The lists are cleared rather than appended to, because getData requests the
                // warehouses again on every load.
                mcangKuList.clear();
                warehouseBeanList.clear();

                for (int i = 0; i < bean.data.list.size(); i++) {
                    // Entries whose status is not "1" are left out of both lists, which keeps
                    // their indexes aligned.
                    if ("1".equals(bean.data.list.get(i).status)) {
                        warehouseBeanList.add(bean.data.list.get(i));
                        mcangKuList.add(bean.data.list.get(i).warehouse_name);
                    }
                }

            }
        }
    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {
        // Answers the totals request that getData sends with "1", writing the inbound and outbound
        // counts into the header labels.
        in_stock_all.setText("入库总数:" + menuBean.getData().in_stock_all);
        out_stock_all.setText("出库总数:" + menuBean.getData().out_stock_all);
    }

    /**
     * This and the following empty SaleDetailsModel callbacks have no effect here, because this
     * screen uses only the list and totals results.
     */
    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {
        // Page 1 comes from the first load, refresh, reset or confirm, so the old rows are
        // dropped; later pages append to the list.
        if (page == 1) {
            dataBeanList.clear();
        }

        // A null or empty result still shows the toast, and on page 1 it leaves the list empty
        // because the list was cleared just above.
        if (menuBean.data == null || menuBean.data.size() == 0)
            showToast("暂无更多数据");

        if (menuBean.data != null)
            dataBeanList.addAll(menuBean.data);
        adapter.notifyDataSetChanged();
        finishRefresh();
        // Recorded only after a list result arrives, so that onFail can roll page back to the last
        // page that actually loaded.
        loadedPage = page;
    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Stops both the header and footer animations whichever gesture started the load, and does
     * nothing if the refresh view is not bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Binds each SaleCustomerBean.DataBean in the shared dataBeanList to one row of
     * item_goodsreceipt_item_new.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SaleCustomerBean.DataBean, BaseViewHolder> {


        public CustomerStatementAdapter(List<SaleCustomerBean.DataBean> dataBeanList) {
            super(R.layout.item_goodsreceipt_item_new, dataBeanList);

        }

        @Override
        protected void convert(BaseViewHolder helper, SaleCustomerBean.DataBean item) {
            helper.setText(R.id.goods_name, item.goods_name);
            helper.setText(R.id.warehouse_name, item.warehouse_name);
            helper.setText(R.id.goods_sn, "订货编码:" + item.goods_sn);
            helper.setText(R.id.goods_spec, "规格:" + item.goods_spec);
            helper.setText(R.id.brand_name, "品牌:" + item.brand_name);
            helper.setText(R.id.start_num, "期初数量:" + item.start_num);
            helper.setText(R.id.start_price, "成本单价:¥" + item.start_price);
            helper.setText(R.id.start_allprice, "期初总额:¥" + item.start_allprice);

            helper.setText(R.id.enter_warhouse_num, "入库数量:" + item.enter_warhouse_num);
            helper.setText(R.id.enter_warhouse_price, "成本单价:¥" + item.enter_warhouse_price);
            helper.setText(R.id.enter_warhouse_allprice, "入库总额:¥" + item.enter_warhouse_allprice);

            helper.setText(R.id.out_warhouse_num, "出库数量:" + item.out_warhouse_num);
            helper.setText(R.id.out_warhouse_price, "成本单价:¥" + item.out_warhouse_price);
            helper.setText(R.id.out_warhouse_allprice, "出库总额:¥" + item.out_warhouse_allprice);

            helper.setText(R.id.end_num, "期末数量: " + item.end_num);
            helper.setText(R.id.end_price, "成本单价:¥" + item.end_price);
            helper.setText(R.id.end_allprice, "期末总额:¥" + item.end_allprice);
        }
    }
}
