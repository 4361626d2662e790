/*
 * Shows a paged list of income or expense entries for one category over a date range. The
 * launching intent's "type" extra picks income (1) or expense, and its extras also supply the
 * category id and the start and end dates. Pull-to-refresh, load-more, the date picker and the
 * filter popup each change the shared query fields (page, beferTime, afterTime, keyword, type_id)
 * and then call getData, which sends the query through a new ReceiptListPresenter. onSuccess and
 * onFail are the callbacks this activity gives the presenter: onSuccess replaces the list on page
 * 1 and appends on later pages, and onFail steps a load-more page back. Tapping a row opens the
 * detail screen that matches its order type.
 */
package com.tellarix.app.analyze.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.function.otherspending.view.FundTransFerOrderDetailActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderDetailActivity;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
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
 * Implements IReceiptListModel so the presenter can report results back, and ViewClickListener so
 * CommonPopWindow hands its inflated filter view to getChildView.
 */
public class RevenueTypeReportDetailsActivity extends BaseTitleActivity implements IReceiptListModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @BindView(R.id.customer_name)
    TextView customer_name;

    @BindView(R.id.search_time)
    TextView search_time;

    @BindView(R.id.c_offset_amount_total)
    TextView c_offset_amount_total;

    @BindView(R.id.shaixuan)
    TextView shaixuan;

    @BindView(R.id.topView)
    LinearLayout topView;

    /**
     * Bound to dataBeanList itself, which is cleared and appended in place and then notified, so
     * that list reference must never be replaced.
     */
    private CustomerStatementAdapter adapter;

    /**
     * One-based page index. Refresh, date confirm, filter confirm and reset set it to 1, load-more
     * increments it, and a failure above 1 steps it back.
     */
    private int page = 1;

    private List<ReceiptListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Start and end date strings sent with every query and shown in search_time.
     */
    private String beferTime = "";
    private String afterTime = "";
    private EditText et_keyword;
    /**
     * Order-type filter, sent as a string. It is -1 until a chip is tapped, then the chip's index.
     * Example: tapping the second chip sends "1".
     */
    private int type_id = -1;
    private String type_name = "";
    /**
     * Updated from the popup's text field only when the filter is confirmed, so typing without
     * confirming leaves the query unchanged.
     */
    private String keyword = "";
    private String cat_id = "";
    private CustomerTimePickerView customTimePicker;

    @Override
    protected void initEventAndData() {
        // type must be read before setTitle and setView, because the title, hints, chip labels and
        // row labels all branch on it. Without extras it stays 0 and takes the expense path.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type");
        }
        setTitle(type == 1?"收入类型明细":"支出类型明细");
        setView();
        getData();
    }

    /**
     * 1 selects the income request and labels, and any other value selects the expense ones.
     */
    private int type;

    private void setView() {
        setTitleRight();
        // These month defaults are overwritten by the extras below. Bundle.getString yields null
        // for an absent key.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Refresh resets page to 1 and load-more advances it, and getData reads page at the moment
        // it is called.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        Bundle extras = getIntent().getExtras();
        // Category id, sent unchanged with every query.
        cat_id = extras.getString("cat_id");
        beferTime = extras.getString("startTime");
        afterTime = extras.getString("endTime");
        // Locale.ENGLISH keeps the formatting independent of the device locale.
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新逻辑
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多逻辑
                page++;
                getData();
            }
        });
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        // A 0.5dp divider converted to pixels for the current screen density.
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));

        // Only attaches the click listener; the picker itself is rebuilt on every click.
        chooseTime();
    }

    /**
     * The picker updates the two bounds separately. Every scroll change holds the start date, and
     * only a confirmed selection writes both dates, resets to page 1 and reloads.
     */
    private void chooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                setStartTimeEndDate(startDate);
                //正面展示的开始时间以及结束时间
                final String[] pendingStart = {beferTime};
                // The boolean array shows only the year, month and day wheels.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date is ignored, leaving the query and label unchanged.
                        if (date == null)
                            return;
                        // The start comes from the last scrolled value and the end from the
                        // confirmed date. If the wheel never moved, only the end date changes.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        page = 1;
                        getData();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker receives the current bounds before it is shown.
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
                // The keyboard is hidden before the popup covers the screen.
                KeyboardUtil.hideKeyboard(v);
                // Returns if a popup is already open, so a second one is never stacked on top.
                if (CommonPopWindow.isShowing()) return;
                // A full-size dimmed popup placed below topView. Its content is wired in
                // getChildView through setViewOnClickListener(this).
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_details_pop)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(RevenueTypeReportDetailsActivity.this)
                        .setBackgroundDarkEnable(true)//背景昏暗
                        .setBackgroundAlpha(0.7f)//透明度0.0f-1.0f，全透明-->全不透明
                        .build(RevenueTypeReportDetailsActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * Left empty; getData creates its own presenter for each request.
     */
    @Override
    protected void createPresenter() {

    }

    private void getData() {
        // A new presenter is built per request, with the key from GetRd3KeyUtil passed as the last
        // argument.
        ReceiptListPresenter presenter = new ReceiptListPresenter(this);
        // Both requests take the same arguments. type_id is turned into text by concatenation, so
        // the initial -1 is sent as "-1".
        if (this.type == 1)
            presenter.inc_statement_detail(mContext, cat_id,keyword, type_id + "", beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
        else
            presenter.exp_statement_detail(mContext, cat_id,keyword, type_id + "", beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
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
    protected int getLayout() {
        return R.layout.activity_revenuetype_details;
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Only steps back above 1, so page never drops below 1.
        if (page > 1)
            page--;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the filter layout is handled; any other layout id is ignored.
        if (layoutResId == R.layout.pop_statement_details_pop) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // Kept in a field so reset can clear it. It is pre-filled with the last confirmed
            // keyword, so reopening the popup shows the active filter.
            et_keyword = view.findViewById(R.id.et_keyword);
            et_keyword.setText(keyword);
            et_keyword.setHint(type == 1?"客户名称":"供应商名称");
            view.findViewById(R.id.input_search).setVisibility(View.VISIBLE);
            AutoFlowLayout order_type = view.findViewById(R.id.order_type);
            // The chip index doubles as the type_id sent: 0 is the first chip, followed by two
            // income types or three expense types.
            List<String> order_type_list = new ArrayList<>();
            order_type_list.add("全部");
            if (type == 1){
                order_type_list.add("其他收入单");
                order_type_list.add("其他收入退款单");
            } else {
                order_type_list.add("其他支出单");
                order_type_list.add("其他支出退款单");
                order_type_list.add("资金转账单");
            }
            setOrderType(order_type, order_type_list);
            // Tapping the backdrop dismisses the popup without touching keyword or dates.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Restores the month range, clears the keyword, selects the first chip and fetches
            // page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    type_name = "";
                    // 0 matches the first chip's index, which is also what seletPosition is reset
                    // to.
                    type_id = 0;
                    seletPosition = 0;
                    keyword = "";
                    et_keyword.setText(keyword);
                    // The chips are redrawn so the highlight follows the reset seletPosition.
                    setOrderType(order_type, order_type_list);
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });
            // Confirm reads only the keyword; the dates and type_id were already set by the picker
            // and the chip taps.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    // Uses the filter-style prefix while keeping the same date range.
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });

        }

    }

    /**
     * A field, so the highlighted chip survives closing and reopening the popup.
     */
    private int seletPosition = 0;

    private void setOrderType(AutoFlowLayout order_type, List<String> stringList) {
        // The chips are cleared first, so a rebuild never leaves duplicates.
        order_type.removeAllViews();
        for (int i = 0; i < stringList.size(); i++) {
            View order_view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = order_view.findViewById(R.id.tv_item);
            tv_item.setText(stringList.get(i));
            int finalI1 = i;

            // Only the preselected chip gets the highlight; the others keep the layout's default
            // style.
            if (seletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip is highlighted here, and setOnClicekLayout then restyles
                    // every other chip, giving a single selection. Example: tapping index 2 sets
                    // type_id to 2 and resets chips 0, 1 and 3.
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    seletPosition = finalI1;
                    // type_id changes at tap time, so the next request uses it even if the popup
                    // is closed without confirming.
                    type_id = finalI1;
                            setOnClicekLayout(order_type, seletPosition);

                }
            });
            order_type.addView(order_view);
        }

    }


    /**
     * Restyles only the chips whose index differs from SelectPosition; the caller styles the
     * selected chip. Returns at once on a null layout.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null)
            return;
        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = autoFlowLayout.getChildAt(i);
            TextView tv_item = childView.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }

        }
    }

    @Override
    public void onSuccess(ReceiptListBean receiptBean) {
        // The header name and total are refreshed from every response, including an empty
        // load-more page.
        finishRefresh();
        customer_name.setText(receiptBean.data.cat_name);
        c_offset_amount_total.setText("¥" + receiptBean.data.z_amount);
        // Page 1 replaces the list and later pages append to it.
        if (page == 1)
            dataBeanList.clear();
        else {
            // An empty later page shows a toast and returns early, leaving the list and empty-view
            // state as they were.
            if (receiptBean.data.list.size() == 0 && page > 1) {
                showToast("暂无更多数据");
                return;
            }
        }
        dataBeanList.addAll(receiptBean.data.list);
        adapter.notifyDataSetChanged();
        // The empty view and the list swap visibility, so exactly one of them is shown.
        if (dataBeanList.size() < 1) {
            empty_view.setVisibility(View.VISIBLE);
            customstament_list.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            customstament_list.setVisibility(View.VISIBLE);
        }
        finishRefresh();
    }

    /**
     * Stops both the header and the footer indicators, whichever is active. It does nothing if the
     * refresh binding is null.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Binds one entry per row; the field labels and the name source depend on the activity's type.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<ReceiptListBean.DataBean.ListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<ReceiptListBean.DataBean.ListBean> data) {
            super(R.layout.item_revenue_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptListBean.DataBean.ListBean data) {
            helper.setText(R.id.order_date,data.order_date);
            helper.setText(R.id.order_sn,data.order_sn);
            // Income rows show customer_name and expense rows show offline_name.
            helper.setText(R.id.common_name,type == 1?"客户："+data.customer_name:"供应商："+data.offline_name);
            helper.setText(R.id.account_name,(type == 1?"收款账户：":"付款账户：")+data.account_name);
            helper.setText(R.id.remark,"备注："+data.remark);
            helper.setText(R.id.type_str,data.order_type);
            helper.setText(R.id.money,"¥"+data.amount);
            // In this adapter library, setGone(id, true) keeps the view visible. The name row is
            // hidden only when both names are empty.
            if (TextUtils.isEmpty(data.customer_name) && TextUtils.isEmpty(data.offline_name))
                helper.setGone(R.id.name_layout,false);
            else helper.setGone(R.id.name_layout,true);
            // The listener is set again on every bind because rows are recycled, so it always uses
            // the current row's data.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatches on the order_type text, which matches the chip labels. The income
                    // and expense order screens get "0" for a normal order and "1" for a refund,
                    // and an unmatched type does nothing.
                    switch (data.order_type){
                        case "其他收入单":
                            OtherIncomeOrderDetailActivity.start(mContext,data.order_id,"0");
                            break;
                        case "其他收入退款单":
                            OtherIncomeOrderDetailActivity.start(mContext,data.order_id,"1");
                            break;
                        case "其他支出单":
                            OtherSpendingOrderDetailActivity.start(mContext,data.order_id,"0");
                            break;
                        case "其他支出退款单":
                            OtherSpendingOrderDetailActivity.start(mContext,data.order_id,"1");
                            break;
                        case "资金转账单":
                            FundTransFerOrderDetailActivity.start(mContext,data.order_id);
                            break;
                    }
                }
            });

        }

    }

    /**
     * Binds one order per row, along with a nested list of that order's goods.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean.OrderListBean, BaseViewHolder> {

        public CustomerStatementGoodsAdapter(List<CustomerStatementNewBean.DataBean.ListBean.OrderListBean> data) {
            super(R.layout.item_goods_customer_statement, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerStatementNewBean.DataBean.ListBean.OrderListBean data) {
            helper.setText(R.id.customer_name_xh, data.user_name);
            helper.setText(R.id.order_date_xh, data.order_date);
            helper.setText(R.id.order_sn_xh, data.type_str + "：" + data.order_sn);
            helper.setText(R.id.user_name_xh, data.business_manager_name);
            helper.setText(R.id.goods_amount, "¥" + data.goods_amount);
            helper.setText(R.id.discounts_amount, "¥" + data.discounts_amount);
            helper.setText(R.id.money_xh, "¥" + data.money);
            helper.setText(R.id.offset_amount_xh, "¥" + data.offset_amount);
            helper.setText(R.id.wait_recipt_money_xh, "¥" + data.wait_recipt_money);
            helper.setText(R.id.inout_amount_xh, "¥" + data.inout_amount);

            RecyclerView goods_list = helper.getView(R.id.goods_list);
            // A fresh inner adapter is built per bind. The decoration is added only once, because
            // recycled rows keep their decorations and dividers would otherwise pile up.
            CustomerGoodsAdapter goodsAdapter = new CustomerGoodsAdapter(data.goods_list);
            if (goods_list.getItemDecorationCount() == 0) {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            }
            goods_list.setAdapter(goodsAdapter);
            // The layout manager is also set on every bind, after the adapter.
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        }

    }

    /**
     * Binds a single goods line inside an order row, prefixing each value with its label.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<AddInventoryInfoItemBean, BaseViewHolder> {

        public CustomerGoodsAdapter(List<AddInventoryInfoItemBean> data) {
            super(R.layout.item_goods_customer_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddInventoryInfoItemBean data) {
            // The image address is built by prefixing goods_thumb with a fixed base address.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + data.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.goods_sn,"订货编码："+ data.goods_sn);
            helper.setText(R.id.goods_name, data.goods_name);
            helper.setText(R.id.goods_spec,"规格："+ data.goods_spec);
            helper.setText(R.id.goods_unit,"单位："+ data.goods_unit);
            helper.setText(R.id.goods_brand,"品牌："+ data.goods_brand);
            helper.setText(R.id.warehouse_name, "仓库："+data.warehouse_name);
            helper.setText(R.id.goods_number,"数量："+ data.goods_number);
            helper.setText(R.id.goods_price,"单价："+ data.goods_price);
            helper.setText(R.id.goods_discounts_amount,"折扣额："+ data.goods_discounts_amount);
            helper.setText(R.id.purchase_price,"小计："+ data.purchase_price);
        }

    }
}
