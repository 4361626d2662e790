/*
 * Shows a supplier's statement for a date range: header totals, plus a list of orders that can
 * each be expanded into their goods lines. Pull to refresh, the date-range picker on the date
 * label and the filter popup each write into shared fields (offline_id, beferTime, afterTime and
 * type_id) and then call getData. getData sends those fields to the presenter. The presenter
 * answers through the onSuccess overloads or showError. The CustomerStatementNewBean overload
 * fills the list and the totals, and refills payList, which the next popup opening builds its
 * order-type tags from. setView must run before the first getData, because it sets offline_id and
 * the default month range that the first query sends.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.model.CustomterStatementListModel;
import com.tellarix.app.analyze.presenter.CustomerStatementPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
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
 * 类描述:对账单
 */
public class SupplierStatementActivity extends BaseTitleActivity implements CustomterStatementListModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.customer_name)
    TextView customer_name;
    @BindView(R.id.total_beging_money)
    TextView total_beging_money;
    @BindView(R.id.c_money_total)
    TextView c_money_total;
    @BindView(R.id.c_offset_amount_total)
    TextView c_offset_amount_total;
    @BindView(R.id.c_wait_recipt_money_total)
    TextView c_wait_recipt_money_total;
    @BindView(R.id.total_inout_amount)
    TextView total_inout_amount;
    /**
     * Every reload triggered from this screen sets this back to 1 first. onSuccess clears the list
     * only when it is 1 and appends otherwise.
     */
    private int page = 1;
    private CustomerStatementAdapter adapter;
    /**
     * Shared with the adapter, which is built on this same instance. onSuccess clears and refills
     * it in place and then notifies, so replacing the list object would leave the adapter showing
     * stale rows.
     */
    private List<CustomerStatementNewBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Start and end of the queried range, formatted with DateUtils.YMD and sent with every
     * request. The filter pickers treat an empty string as "not set" and then skip the range
     * check.
     */
    private String beferTime = "";
    private String afterTime = "";
    /**
     * Order type id sent as a string by getData. Reset puts it back to 0, the value used when no
     * type is chosen.
     */
    private int type_id = 0;
    private int type_position = 0;
    private String type_name = "";
    /**
     * Starts as the launching intent's extra, is replaced by a supplier picked through
     * onActivityResult, and is restored from the intent again by reset.
     */
    private String offline_id = "";
    private CustomerTimePickerView customTimePicker;

    /**
     * 筛选
     */
    private OptionsPickerView statusPickerView;
    /**
     * Refilled from order_type_list on each successful load. Until the first load returns it is
     * empty, so a popup opened earlier shows no order-type tags.
     */
    List<CustomerStatementNewBean.DataBean.OrderTypeListBean> payList = new ArrayList<>();
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private TextView tv_start_time;
    private TextView tv_end_time;

    /**
     * Assigned only when the filter popup is built in getChildView. onActivityResult writes the
     * picked supplier's name into it.
     */
    private TextView tv_customer;
    /**
     * 订单类型选中项
     */
    private int seletPosition = -1;

    /**
     * Opens the statement for a supplier. The offline_id extra is what setView reads on start and
     * what reset restores later.
     */
    public static void start(Context context, String offline_id, String startTime, String endTime) {
        Intent starter = new Intent(context, SupplierStatementActivity.class);
        starter.putExtra("offline_id", offline_id);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    /**
     * setView comes first because it fills offline_id and the month range that getData sends.
     */
    protected void initEventAndData() {
        setTitle("供应商对账单");
        setView();
        getData();
    }

    private void setView() {
        setTitleRight();
        // The default range is the current month, shown in the label as "日期：start ~ end". The
        // confirm and reset handlers write the label in the same format.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Load more is switched off, so only pull-down refresh fires in practice, and it resets
        // page to 1 before loading.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Read here so that the query issued right after setView already carries the supplier.
        offline_id = getIntent().getStringExtra("offline_id");
        // Both paths go through getData with the current filter fields; they differ only in the
        // page value they set first.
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
        // The adapter wraps dataBeanList, so later changes only need notifyDataSetChanged.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        chooseTime();
    }


    /**
     * 选择起始时间
     */
    private void chooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // A one-element array lets the anonymous listeners below update a value captured
                // from this method. It starts as the current beferTime, so confirming without
                // scrolling keeps the start unchanged and moves only the end.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (date == null) {
                            return;
                        }
                        // On confirm the end date is taken from the selected date and the start
                        // date held while scrolling is applied.
                        beferTime = pendingStart[0];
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
                                // Scrolling the picker holds the start date until the picker is
                                // confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker receives the range in effect now, so each opening reflects the last
                // confirmed or reset values.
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
                // Stops a second filter popup from being built while one is already on screen.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup is built with this activity as its view listener, so getChildView
                // wires its controls each time it is opened.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(SupplierStatementActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SupplierStatementActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    private void getData() {
        CustomerStatementPresenter presenter = new CustomerStatementPresenter(this);
        // A new presenter is made for each request. It reports back through the
        // CustomterStatementListModel callbacks that this activity implements.
        presenter.get_supplier_statement_detail1(mContext, offline_id, type_id + "", beferTime, afterTime, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is wired; any other layout passed in is left as it is.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            // Both date pickers and the options picker use ll_ as their decor view and are rebuilt
            // on each popup opening. The options picker takes payList as it stands at that moment.
            setTimePicker(ll_);
            setStatusPickerView(ll_);
            tv_customer = view.findViewById(R.id.tv_customer);
            tv_customer.setHint("供应商");
            AutoFlowLayout order_type = view.findViewById(R.id.order_type);
            // Tags are rebuilt from payList, and seletPosition survives across openings, so the
            // previous choice shows as highlighted again.
            setOrderType(order_type);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            View choose_kh = view.findViewById(R.id.choose_kh);
            // The customer chooser row and its divider are hidden on this screen; the supplier is
            // chosen through tv_customer instead.
            choose_kh.setVisibility(View.GONE);
            View view_kh = view.findViewById(R.id.view_kh);
            view_kh.setVisibility(View.GONE);
            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PurchaseSupplieListActivity.class);
                    // The request code 200 is matched in onActivityResult, together with result
                    // code 100.
                    startActivityForResult(intent, 200);
                }
            });

            // Tapping vw_ closes the popup without reloading. Filter values already changed by the
            // pickers or tags stay stored and are sent by the next reload.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset restores the defaults: the screen's own supplier, the current month
                    // range and no order type. It also reloads at once, without waiting for the
                    // confirm button.
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_customer.setText("");
                    offline_id = getIntent().getStringExtra("offline_id");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    seletPosition = -1;
                    type_name = "";
                    type_id = 0;
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm reloads with the supplier, dates and order type already stored by
                    // the pickers and tags; it does not read the supplier name back from the popup.
                    page = 1;
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });
        }
    }

    /**
     * Adds one tag view per payList entry, in order, so child index i stands for payList.get(i). A
     * tap highlights the tag, stores its index and its entry's id, then greys every other tag. For
     * example, with three types, tapping the second sets seletPosition to 1 and type_id to
     * payList.get(1).id, and restyles tags 0 and 2. The new type is only queried when the confirm
     * button calls getData.
     */
    private void setOrderType(AutoFlowLayout order_type_layout) {
        // Clearing first keeps tags from piling up when the popup is opened again.
        order_type_layout.removeAllViews();
        for (int i = 0; i < payList.size(); i++) {
            final TextView textView;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            textView = view.findViewById(R.id.tv_item);
            textView.setText(payList.get(i).name);
            // Only the previously chosen tag gets the selected style when it is built.
            if (seletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    seletPosition = finalI;
                    type_id = payList.get(seletPosition).id;
                    setOnClicekLayout(order_type_layout, seletPosition);
                }
            });
            order_type_layout.addView(view);
        }
    }

    /**
     * Restyles every child except SelectPosition as unselected; the tapped child was already
     * styled by its own handler. This relies on the child order matching the payList order set up
     * in setOrderType. A null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView tvItem = childAt.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tvItem.setTextColor(getResources().getColor(R.color.color_5F5959));
                tvItem.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * Both pickers start on today and are limited to the span from forty years ago to today.
     * Calendar months are zero-based, which is why the month is raised by 1 and lowered again when
     * set. For instance, day D of month M in year Y gives a range from Y-40/M/D to Y/M/D.
     */
    private void setTimePicker(FrameLayout ll_) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date set, any start is accepted. Otherwise, a start that
                // CompareTimeUtil places after the end is refused with a toast, and beferTime
                // stays as it was.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                    return;
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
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

        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker. Any end is accepted when no start is set; an end
                // placed before the start is refused with a toast and leaves afterTime unchanged.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                    return;
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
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
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    public void onSuccess(CustomerStatementNewBean menuBean) {
        // A first-page result replaces the rows and toggles between the empty view and the list. A
        // later page appends, and only toasts when it brings nothing.
        if (page == 1) {
            dataBeanList.clear();
            // A null or empty list counts as no data, and the list is hidden so that the empty
            // view shows alone.
            if (menuBean.data.list == null || menuBean.data.list.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                customstament_list.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                customstament_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (menuBean.data.list == null || menuBean.data.list.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        // The totals and supplier name are overwritten on every response, whatever the page.
        total_beging_money.setText("期初余额：¥" + menuBean.data.opening_receivable);
        c_money_total.setText("本期应收：¥" + menuBean.data.all_receipt_money);
        c_offset_amount_total.setText("本期实收：¥" + menuBean.data.all_ac_receipt_money);
        c_wait_recipt_money_total.setText("¥" + menuBean.data.total_arrears_money);
        customer_name.setText(menuBean.data.supplier_name);
        // A null list adds no rows but still triggers the notify, so a cleared first page is
        // redrawn as empty.
        if (menuBean.data.list != null) {
            dataBeanList.addAll(menuBean.data.list);
        }
        adapter.notifyDataSetChanged();
        finishRefresh();
        // The order type list is replaced on every successful load, so the filter tags shown on
        // the next popup opening reflect the latest response. If order_type_list is null, the
        // list is left empty.
        payList.clear();
        if (menuBean.data.order_type_list != null) {
            payList.addAll(menuBean.data.order_type_list);
        }

    }

    /**
     * These result types belong to the shared model interface. Receiving them leaves this screen
     * unchanged.
     */
    @Override
    public void onSuccess(PaymentListBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerStatementBean menuBean) {
        if (menuBean != null && menuBean.getData() == null) {
            return;
        }
    }

    @Override
    public void showError(String msg) {
        // An error only stops the refresh and load indicators; rows and totals keep their last
        // values.
        finishRefresh();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * The null check covers a callback arriving while the bound view is absent. Both indicators
     * are stopped, because either one may be running.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();

        }
    }

    /**
     * Binds one order per row, with a nested list of its goods. The expanded flag lives on the
     * item itself, so it survives rebinding and recycling. Tapping the arrow flips the flag and
     * redraws every row.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<CustomerStatementNewBean.DataBean.ListBean> data) {
            super(R.layout.item_customer_new_statement, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CustomerStatementNewBean.DataBean.ListBean item) {
            helper.setText(R.id.order_date, item.order_date);
            helper.setText(R.id.order_sn, item.order_sn);
            helper.setText(R.id.type_str, item.type_str);
            helper.setText(R.id.receipt_money, "实收金额：¥" + item.receipt_money);
            helper.setText(R.id.money, "应收金额：¥" + item.money);
            RecyclerView goods_list = helper.getView(R.id.goods_list);
            // A fresh nested adapter is made on each bind, because a recycled row may now be
            // showing a different order.
            CustomerGoodsAdapter adapter = new CustomerGoodsAdapter(item.goods_list);
            goods_list.setAdapter(adapter);
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));

            // A divider is added when the list has none, or when its first decoration slot reports
            // null. This keeps a rebound row from collecting extra dividers.
            if (goods_list.getItemDecorationCount() > 0) {
                if (goods_list.getItemDecorationAt(0) == null) {
                    goods_list.addItemDecoration(new ListItemDecoration(mContext,
                            DisplayUtil.dip2px(mContext, 0.5f),
                            R.color.line_light_color));
                }
            } else {
                goods_list.addItemDecoration(new ListItemDecoration(mContext,
                        DisplayUtil.dip2px(mContext, 0.5f),
                        R.color.line_light_color));
            }
            // The goods list shows with an up arrow when the order is expanded, and is hidden with
            // a down arrow otherwise.
            if (item.isShow) {
                helper.setGone(R.id.goods_list, true);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                helper.setGone(R.id.goods_list, false);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }
            helper.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isShow = !item.isShow;
                    notifyDataSetChanged();
                }
            });
        }

    }


    /**
     * Binds an order row with its full amount breakdown and a nested goods list, built from
     * OrderListBean items.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean.OrderListBean, BaseViewHolder> {


        public CustomerStatementGoodsAdapter(List<CustomerStatementNewBean.DataBean.ListBean.OrderListBean> data) {
            super(R.layout.item_goods_customer_statement, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerStatementNewBean.DataBean.ListBean.OrderListBean item) {
            helper.setText(R.id.customer_name_xh, item.offline_name);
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

            // The discount row is hidden when the type field is "2", "8" or "9", and shown for
            // every other value.
            if ("2".equals(item.type) || "8".equals(item.type) || "9".equals(item.type)) {
                helper.setGone(R.id.zhekou_layout, false);
            } else {
                helper.setGone(R.id.zhekou_layout, true);
            }
            CustomerGoodsAdapter adapter = new CustomerGoodsAdapter(item.goods_list);
            // A divider is added only when none is present, so a reused view does not gain one
            // more decoration each time it is bound.
            if (goods_list.getItemDecorationCount() == 0) {
                goods_list.addItemDecoration(new ListItemDecoration(mContext,
                        DisplayUtil.dip2px(mContext, 0.5f),
                        R.color.line_light_color));
            }
            goods_list.setAdapter(adapter);
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        }

    }

    /**
     * Binds one goods line inside an order. The thumbnail path from the item is appended to a
     * fixed base address before Glide loads it.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<AddInventoryInfoItemBean, BaseViewHolder> {

        public CustomerGoodsAdapter(List<AddInventoryInfoItemBean> data) {
            super(R.layout.item_goods_customer_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddInventoryInfoItemBean item) {
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            // Every field is written as a labelled string, so a null field appears as the text
            // "null" after its label.
            helper.setText(R.id.goods_sn, "订货编码：" + item.goods_sn)
                    .setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格：" + item.goods_spec)
                    .setText(R.id.goods_unit, "单位：" + item.goods_unit)
                    .setText(R.id.goods_brand, "品牌：" + item.goods_brand)
                    .setText(R.id.warehouse_name, "仓库：" + item.warehouse_name)
                    .setText(R.id.goods_number, "数量：" + item.goods_number)
                    .setText(R.id.goods_price, "单价：" + item.goods_price)
                    .setText(R.id.goods_discounts_amount, "折扣额：" + item.goods_discounts_amount)
                    .setText(R.id.purchase_price, "小计：" + item.purchase_price);
        }

    }

    /**
     * Left empty because getData creates its own presenter for each request.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        // This layout supplies the views bound by the @BindView fields above.
        return R.layout.activity_customerstatement;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 answering request 200 is handled. A missing intent or bean leaves
        // the supplier unchanged.
        if (resultCode == 100 && requestCode == 200) {
            if (data == null) {
                return;
            }
            OfflineSupplierItemBean itemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            if (itemBean == null) {
                return;
            }
            // The chosen supplier is shown and becomes the one the next query sends.
            offline_id = itemBean.offline_id;
            tv_customer.setText(itemBean.offline_name);
        }
    }

    /**
     * Builds an options picker over payList as it stands when the popup opens. A selection stores
     * the entry's string form, its index, and type_id as index plus one. For example, choosing the
     * third entry (options1 = 2) sets type_id to 3. Nothing reloads until confirm.
     */
    private void setStatusPickerView(FrameLayout ll_) {
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type_name = payList.get(options1) + "";
                type_position = options1;
                type_id = type_position + 1;
            }
        })
                .setDecorView(ll_)
                .build();
        statusPickerView.setPicker(payList);
    }
}
