/*
 * Shows a paged, filterable list of ledger entries for one settlement account over a date range,
 * fetched through ReceiptListPresenter with this activity as the result callback. Setup reads the
 * account id and date range from the intent extras, wires pull-to-refresh and load-more, and
 * attaches a date picker and a filter popup. Each of these changes page, beferTime/afterTime or
 * type_id and then calls getData. Results arrive in onSuccess, which replaces the list on page 1
 * and appends to it otherwise; onFail and showError put page back to loadedPage so a failed load
 * can be retried.
 */
package com.tellarix.app.analyze.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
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

public class SettlementDetailsActivity extends BaseTitleActivity implements IReceiptListModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.c_offset_amount_total)
    TextView c_offset_amount_total;
    @BindView(R.id.c_wait_recipt_money_total)
    TextView c_wait_recipt_money_total;
    @BindView(R.id.total_inout_amount)
    TextView total_inout_amount;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.customer_name)
    TextView customer_name;
    /**
     * page is the page the next getData asks for; loadedPage is the last page that loaded.
     * Example: page 2 has loaded, load-more sets page to 3, the request fails, and page returns to
     * 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * The adapter is built on this same list, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<ReceiptListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private CustomerStatementAdapter adapter;

    /**
     * The date range sent to the presenter and shown in search_time; the picker writes it in
     * DateUtils.YMD format.
     */
    private String beferTime = "";
    private String afterTime = "";
    /**
     * Index of the chosen entry in the filter popup's list, sent as the type id; 0 is the first
     * entry.
     */
    private int type_id = 0;
    private String type_name = "";
    private String account_id = "";

    private CustomerTimePickerView customTimePicker;
    /**
     * Start date scrolled on the picker wheel, held until the picker is confirmed.
     */
    private String pendingBeferTime = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_settlementdetails;
    }

    @Override
    protected void initEventAndData() {
        setTitle("结算账户明细");
        setView();
        // setView must run first: it reads account_id and the dates from the extras and creates
        // the adapter that onSuccess fills.
        getData();
    }

    private void setView() {
        setTitleRight();
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        empty_view.setVisibility(View.GONE);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Requires the activity to be started with extras, including account_id, startTime and
        // endTime.
        account_id = getIntent().getExtras().getString("account_id");
        beferTime = getIntent().getExtras().getString("startTime");
        afterTime = getIntent().getExtras().getString("endTime");
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        // Refresh goes back to page 1, so onSuccess clears the list; load-more asks for the next
        // page, so onSuccess appends.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page += 1;
                getData();
            }
        });
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
        chooseTime();
    }

    private void chooseTime() {
        search_time.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //时间选择器
                        Calendar selectedDate = Calendar.getInstance();
                        setStartTimeEndDate(selectedDate);
                        // Seeding the pending value with the current start means confirming
                        // without scrolling keeps the old start date.
                        pendingBeferTime = beferTime;
                        customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // Confirming the picker sets the end date, applies the start date
                                // scrolled on the wheel, and refetches from page 1.
                                if (date == null) return;
                                beferTime = pendingBeferTime;
                                afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                                search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                                page = 1;
                                getData();
                            }
                        })
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .setTitleText("选择日期")
                                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                                    @Override
                                    public void onTimeSelectChanged(Date date) {
                                        // Scrolling the wheel records a pending start date; it
                                        // takes effect only when the picker is confirmed.
                                        pendingBeferTime = DateUtils.getDateStr(date, DateUtils.YMD);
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
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while the popup is already showing does nothing, so a second popup is
                // never stacked.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_details_pop)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SettlementDetailsActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SettlementDetailsActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * A new presenter is made per request; type_id is sent as a string (3 becomes "3") together
     * with the page and the key from GetRd3KeyUtil.
     */
    private void getData() {
        ReceiptListPresenter presenter = new ReceiptListPresenter(this);
        presenter.seller_account_statement_detail(mContext, account_id, type_id + "", beferTime, afterTime,  page, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Called by CommonPopWindow with the inflated popup view; only the filter layout is set up
     * here.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_statement_details_pop) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            AutoFlowLayout auto_order_type = view.findViewById(R.id.order_type);
            // The position in this list is the type id sent to the server: tapping the fourth
            // entry sets type_id to 3.
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("采购退货");
            list.add("销货出库单");
            list.add("付款退款单");
            list.add("收款单");
            list.add("其他收入单");
            list.add("其他支出退款单");
            list.add("采购入库单");
            list.add("销货退货单");
            list.add("付款单");
            list.add("收款退款单");
            list.add("其他收入退款单");
            list.add("其他支出单");
            list.add("资金转账单（收入）");
            list.add("资金转账单（支入）");
            setOrderType(auto_order_type, list);
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset restores the current month's range and the first filter entry, redraws the
            // chips with that entry highlighted, and refetches page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    type_name = "";
                    type_id = 0;
                    seletPosition = 0;
                    setOrderType(auto_order_type, list);
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });
            // Confirm keeps the dates and type_id already chosen and refetches from page 1.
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
     * Index of the highlighted chip; as a field it outlives the popup, so reopening the popup
     * highlights the same entry again.
     */
    private int seletPosition = 0;

    /**
     * Rebuilds every chip from the list; only the chip at seletPosition gets the selected colour
     * and background, the rest keep the item layout's own look.
     */
    private void setOrderType(AutoFlowLayout auto_order_type, List<String> list) {
        auto_order_type.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            final int finalI = i;
            textView.setText(list.get(i));
            if (seletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // A tap highlights this chip, stores its index in type_id at once, and then resets the
            // look of every other chip; any later getData uses the new type_id.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    seletPosition = finalI;
                    type_id = finalI;
                    setOnClicekLayout(auto_order_type, seletPosition);
                }
            });
            auto_order_type.addView(view);
        }
    }

    /**
     * Gives every chip except the one at position the unselected look; the caller has already
     * styled the chip at position.
     */
    private void setOnClicekLayout(AutoFlowLayout order_type, int position) {
        if (order_type == null) {
            return;
        }
        int childCount = order_type.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = order_type.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_item);
            if (i != position) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Header totals come from bean.data.init; the rows are replaced on page 1 and appended on
     * later pages.
     */
    @Override
    public void onSuccess(ReceiptListBean bean) {
        finishRefresh();
        // Storing the page that succeeded lets onFail and showError roll page back to it.
        loadedPage = page;
        customer_name.setText(bean.data.init.account_name);
        c_offset_amount_total.setText("¥"+bean.data.init.amount_init);
        c_wait_recipt_money_total.setText("¥"+bean.data.init.z_amount);
        if (page == 1) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(bean.data.list);
        adapter.notifyDataSetChanged();
        // An empty result on a later page means the end of the data, so a toast is shown instead
        // of new rows.
        if (page > 1 && bean.data.list.size() < 1) {
            showToast("暂无更多数据");
        }
        // The empty view depends on the whole list, not on this page: an empty later page leaves
        // earlier rows visible.
        if (dataBeanList.size() < 1) {
            empty_view.setVisibility(View.VISIBLE);
            customstament_list.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            customstament_list.setVisibility(View.VISIBLE);
        }
        finishRefresh();
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the page increment from load-more, so the same page is asked for again next time.
        page = loadedPage;
    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        page = loadedPage;
    }

    /**
     * Stops both the refresh and load-more spinners; the null check covers a call after the view
     * fields are cleared.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Binds one ledger entry per row; common_type "1" gets the supplier label, any other value the
     * customer label.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<ReceiptListBean.DataBean.ListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<ReceiptListBean.DataBean.ListBean> data) {
            super(R.layout.item_settlement_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptListBean.DataBean.ListBean item) {
            helper.setText(R.id.order_date, item.order_date);
            helper.setText(R.id.order_sn, item.order_sn);
            helper.setText(R.id.common_name, ("1".equals(item.common_type) ? "供应商：" : "客户：") + item.common_name);
            helper.setText(R.id.remark, "备注：" + item.remark);
            helper.setText(R.id.type_str, item.type_str);
            helper.setText(R.id.receipt_money, "金额：¥" + item.amount);
            helper.setText(R.id.money, "余额：¥" + item.balance);
        }
    }

    /**
     * Binds one order with its amounts and a nested goods list; a new CustomerGoodsAdapter is made
     * on each bind, and the divider is added only when the recycled list has none, so decorations
     * don't pile up.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean.OrderListBean, BaseViewHolder> {

        public CustomerStatementGoodsAdapter(List<CustomerStatementNewBean.DataBean.ListBean.OrderListBean> data) {
            super(R.layout.item_goods_customer_statement, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerStatementNewBean.DataBean.ListBean.OrderListBean item) {
            helper.setText(R.id.customer_name_xh, item.user_name);
            helper.setText(R.id.order_date_xh, item.order_date);
            helper.setText(R.id.order_sn_xh, item.type_str + "：" + item.order_sn);
            helper.setText(R.id.user_name_xh, item.business_manager_name);
            helper.setText(R.id.goods_amount, "¥" + item.goods_amount);
            helper.setText(R.id.discounts_amount, "¥" + item.discounts_amount);
            helper.setText(R.id.money_xh, "¥" + item.money);
            helper.setText(R.id.offset_amount_xh, "¥" + item.offset_amount);
            helper.setText(R.id.wait_recipt_money_xh, "¥" + item.wait_recipt_money);
            helper.setText(R.id.inout_amount_xh, "¥" + item.inout_amount);
            RecyclerView goods_list = helper.getView(R.id.goods_list);
            CustomerGoodsAdapter adapter = new CustomerGoodsAdapter(item.goods_list);
            if (goods_list.getItemDecorationCount() == 0) {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            }
            goods_list.setAdapter(adapter);
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * Binds one goods line; the image address is a fixed prefix followed by goods_thumb.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<AddInventoryInfoItemBean, BaseViewHolder> {

        public CustomerGoodsAdapter(List<AddInventoryInfoItemBean> data) {
            super(R.layout.item_goods_customer_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddInventoryInfoItemBean item) {
            GlideHelper.setImageViewUrl(mContext, "https://img.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.goods_sn, "订货编码：" + item.goods_sn);
            helper.setText(R.id.goods_name, item.goods_name);
            helper.setText(R.id.goods_spec, "规格：" + item.goods_spec);
            helper.setText(R.id.goods_unit, "单位：" + item.goods_unit);
            helper.setText(R.id.goods_brand, "品牌：" + item.goods_brand);
            helper.setText(R.id.warehouse_name, "仓库：" + item.warehouse_name);
            helper.setText(R.id.goods_number, "数量：" + item.goods_number);
            helper.setText(R.id.goods_price, "单价：" + item.goods_price);
            helper.setText(R.id.goods_discounts_amount, "折扣额：" + item.goods_discounts_amount);
            helper.setText(R.id.purchase_price, "小计：" + item.purchase_price);
        }
    }
}
