/*
 * Shows a customer's receipt detail list, paged, with summary totals above it and a slide-in
 * filter panel for date range and order type. The activity asks ReceiptDetailPresenter for one
 * page through setRequestPage and gets the answer back through onSuccess or onFail.
 * Pull-to-refresh, load-more, the filter panel's confirm and reset buttons all set page and call
 * setRequestPage. The filter state (beferTime, afterTime, type_id, typeName) is kept in fields, so
 * it carries over when the panel is opened again. orderType is rebuilt from each response that is
 * applied and feeds the order-type picker.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.ReceiptDetailAdapter;
import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.analyze.model.IReceiptDetailModel;
import com.tellarix.app.analyze.presenter.ReceiptDetailPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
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
 * The presenter reports results back through the IReceiptDetailModel callbacks onSuccess and
 * onFail, which this activity implements.
 */
public class ReceiptDetailActivity extends BaseTitleActivity implements IReceiptDetailModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_arrears_money)
    TextView mTvArrearsMoney;

    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_start_money)
    TextView mTvStartMoney;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Shown in place of the list when the first page comes back with no rows.
     */
    private View emptyView;
    private ReceiptDetailAdapter recyclerAdapter;
    private String customer_id;
    private String startTime;
    private String endTime;
    /**
     * One-based page index of the last request; onSuccess and onFail read it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private ReceiptDetailPresenter presenter;

    @BindView(R.id.ll_)
    LinearLayout ll_;
    private ReceiptListDetailBean receiptListDetailBean;
    /**
     * Order type names from the last response applied on any page; position i here matches
     * position i of that response's order_type_list.
     */
    List<String> orderType = new ArrayList<>();
    private OptionsPickerView rkStatusPickerView;
    private TimePickerView stimePicker;
    private String type_id ;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_customer;
    private TextView order_type_tv;
    private String typeName;
    private TimePickerView etimePicker;
    /**
     * Filter-panel dates as strings from DateUtils.YMD; an empty string means no filter was
     * picked, so setRequestPage falls back to startTime and endTime.
     */
    private String beferTime = "";
    private String afterTime = "";
    private TextView yewuyuan_tv;
    private String department_id;
    private String department_name;
    private String business_manager_id;
    private String business_manager_name;
    @BindView(R.id.opening_receivable)
    TextView opening_receivable;
    @BindView(R.id.all_ac_receipt_money)
    TextView all_ac_receipt_money;


    /**
     * The extra keys must match the ones read in initEventAndData; either time may be null or
     * empty, in which case the current month's bounds are used.
     */
    public static void start(Context context, String customer_id, String startTime, String endTime) {
        Intent starter = new Intent(context, ReceiptDetailActivity.class);
        starter.putExtra("customer_id", customer_id);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    /**
     * Reads the launch extras, sets up the list, the refresh header and footer and the filter
     * button, then asks for the first page. With no intent it returns before any view is set up.
     */
    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        customer_id = intent.getStringExtra("customer_id");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // An empty start time becomes the first day of the current month and an empty end time the
        // last day, so a request always carries a range.
        if (TextUtils.isEmpty(startTime)) {
            startTime = DateUtils.getMonthOfFirstDay();
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = DateUtils.getMonthOfLastDay();
        }
        // The header shows the launch range only; dates picked in the filter panel are never
        // written to mTvDate.
        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptDetailAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);


        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // The first load is sent before the refresh listener is attached, so it does not start a
        // refresh animation.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh always goes back to page 1, and onSuccess then replaces the adapter's
                // rows instead of appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is bumped before the request; if it fails, onFail or onSuccess moves it
                // back so the same page is asked for again.
                page++;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as it starts settling, so the list only moves while
                // the user's finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        setRight();


    }

    /**
     * Turns the title bar's right view into a filter icon that opens the filter panel as a
     * full-size popup anchored to ll_.
     */
    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while the popup is already showing does nothing, so a second panel is
                // never stacked on the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_list_details_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View popView, int mLayoutResId) {
                                // The panel's views and both pickers are built again each time the
                                // popup opens, so the order-type options reflect the response
                                // applied most recently.
                                if (mLayoutResId == R.layout.pop_receipt_list_details_srceen) {
                                    FrameLayout ll_ = (FrameLayout) popView.findViewById(R.id.ll_);
                                    tv_start_time = (TextView) popView.findViewById(R.id.tv_stime);
                                    tv_end_time = (TextView) popView.findViewById(R.id.tv_etime);
                                    order_type_tv = (TextView) popView.findViewById(R.id.order_type_tv);
                                    View vw_ = popView.findViewById(R.id.vw_);
                                    TextView tv_reset = (TextView) popView.findViewById(R.id.tv_reset);
                                    TextView tv_sure = (TextView) popView.findViewById(R.id.tv_sure);


                                    // Earlier picks are put back from the fields, so a panel
                                    // closed without reset shows the filter still in force.
                                    tv_start_time.setText(beferTime);
                                    tv_end_time.setText(afterTime);
                                    order_type_tv.setText(typeName);


                                    // The pickers attach to the panel's FrameLayout as their decor
                                    // view, so they open inside the popup instead of over the
                                    // whole activity.
                                    setTimePicker(ll_);
                                    setRKStatusPickerView(ll_);


                                    Bundle bundle = new Bundle();

                                    order_type_tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rkStatusPickerView.show();
                                        }
                                    });
                                    tv_start_time.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (stimePicker != null) {
                                                stimePicker.show();
                                            }

                                        }
                                    });
                                    tv_end_time.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (etimePicker != null) {
                                                etimePicker.show();
                                            }
                                        }
                                    });

                                    vw_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            CommonPopWindow.dismiss();
                                        }
                                    });
                                    // Reset clears every filter field and reloads page 1, which
                                    // makes setRequestPage use startTime and endTime and send an
                                    // empty type_id.
                                    tv_reset.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            CommonPopWindow.dismiss();
                                            order_type_tv.setText("");
                                            tv_start_time.setText("");
                                            tv_end_time.setText("");
                                            typeName = "";
                                            type_id = "";
                                            afterTime = "";
                                            beferTime = "";
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                    // Confirm sends no new values; the pickers have already
                                    // written their choices into the fields, so it only reloads
                                    // from page 1.
                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            CommonPopWindow.dismiss();
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });

                                }
                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ReceiptDetailActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void setRequestPage() {
        if (presenter == null) {
            presenter = new ReceiptDetailPresenter(this);
        }
        // beferTime and afterTime picked in the filter panel are sent when set; otherwise startTime
        // and endTime from the launching intent or the month defaults are used. type_id is always
        // passed.
        String sTime = TextUtils.isEmpty(beferTime) ? startTime : beferTime;
        String eTime = TextUtils.isEmpty(afterTime) ? endTime : afterTime;
        presenter.getReceiptDetail(mContext,type_id, customer_id, sTime, eTime, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(ReceiptListDetailBean bean) {
        finishRefresh();
        // The bean is stored only where the order types are rebuilt, so the order-type picker
        // reads the same response its options came from.
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            // On a bad code or missing data a load-more is undone (for example page 3 falls back
            // to 2), so the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
            return;
        }
        ReceiptListDetailBean.DataBean data = bean.getData();
        // Page 1 replaces the adapter's rows and switches between the empty view and the list; the
        // customer and date rows are only made visible here, never hidden.
        if (page == 1) {
            if (data.getList() == null || data.getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
                mLlCustomer.setVisibility(View.VISIBLE);
                mLlDate.setVisibility(View.VISIBLE);
            }
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(data.getList());


        } else {
            // An empty later page shows a toast and returns early, so the totals and order types
            // keep their earlier values and page stays at the number that came back empty.
            if (data.getList() == null || data.getList().size() == 0) {
                ToastUtil.shortShow(ReceiptDetailActivity.this, "暂无更多数据");
                return;
            } else {
                recyclerAdapter.addAllData(data.getList());
            }
        }
        // The summary lines are rewritten from each applied response, so they follow the latest
        // page and not a sum over pages.
        mTvCustomer.setText(data.getCustomer_name());
        mTvArrearsMoney.setText("¥" + data.getTotal_arrears_money());
        opening_receivable.setText("期初应收:¥" + data.getOpening_receivable());
        all_ac_receipt_money.setText("实收金额合计:¥" + data.getAll_ac_receipt_money());
        mTvStartMoney.setText(String.format(Locale.ENGLISH, "¥ %s", data.getAll_receipt_money()));

        receiptListDetailBean = bean;
        // The list is cleared first so types from an earlier response do not remain; a null
        // order_type_list leaves it empty.
        orderType.clear();
        if (receiptListDetailBean.getData().getOrder_type_list() != null)
        for (int j = 0; j < receiptListDetailBean.getData().getOrder_type_list().size(); j++) {
            orderType.add(receiptListDetailBean.getData().getOrder_type_list().get(j).getName());
        }

    }

    /**
     * The failure path keeps the same page rollback as a bad response, so paging stays in step
     * with what the adapter holds.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Both the header and footer animations are ended whichever of them started, since one
     * callback serves refresh and load-more.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Left empty because setRequestPage creates the presenter lazily the first time a page is
     * requested.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_payment_list_detail;
    }

    /**
     * Builds the order-type picker over the current orderType names; the chosen index is looked up
     * in receiptListDetailBean's list, which holds the same order.
     */
    private void setRKStatusPickerView(FrameLayout ll_) {

        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the fields and the label change here; the new type_id is sent when the user
                // confirms or refreshes.
                order_type_tv.setText(receiptListDetailBean.getData().getOrder_type_list().get(options1).getName());
                typeName = receiptListDetailBean.getData().getOrder_type_list().get(options1).getName();
                type_id = receiptListDetailBean.getData().getOrder_type_list().get(options1).getId();

            }
        }).setDecorView(ll_).build();
        rkStatusPickerView.setPicker(orderType);

    }

    /**
     * Builds the start and end date pickers, each limited to the 40 years before today and opening
     * on today. Only year, month and day columns are shown.
     */
    private void setTimePicker(FrameLayout ll_) {
        Calendar stimeSelectDate = Calendar.getInstance();
        Calendar etimeSelectDate = Calendar.getInstance();
        Calendar stimeStartDate = Calendar.getInstance();
        Calendar etimeStartDate = Calendar.getInstance();
        Calendar stimeEndDate = Calendar.getInstance();
        Calendar etimeEndDate = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so one is added here and taken away again in the set calls
        // below.
        int year_e = etimeSelectDate.get(Calendar.YEAR);
        int year_s = stimeSelectDate.get(Calendar.YEAR);
        int month_e = etimeSelectDate.get(Calendar.MONTH) + 1;
        int month_s = stimeSelectDate.get(Calendar.MONTH) + 1;
        int dd_s = stimeSelectDate.get(Calendar.DATE);
        int dd_e = etimeSelectDate.get(Calendar.DATE);
        //设置起时间
        stimeStartDate.set(year_s - 40, month_s - 1, dd_s);
        // For a current year Y the earliest selectable date is the same month and day in Y - 40.
        etimeStartDate.set(year_e - 40, month_e - 1, dd_e);
        //最晚结束时间
        stimeEndDate.set(year_s, month_s - 1, dd_s);
        // The latest selectable date is today, so neither picker offers a future date.
        etimeEndDate.set(year_e, month_e - 1, dd_e);
        //设置起时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date picked, any start date is taken; otherwise
                // compareDate(afterTime, picked) returning true rejects the pick with a toast and
                // leaves beferTime unchanged.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    boolean startAfterEnd = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    if (startAfterEnd) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                }
            }
        })
                .setDate(stimeSelectDate)
                .setRangDate(stimeStartDate, stimeEndDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        //设置止时间选择器
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end picker mirrors the start one: with no start date any end is taken,
                // otherwise compareDate(picked, beferTime) returning true rejects it with a toast.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    boolean endBeforeStart = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);
                    if (endBeforeStart) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                }
            }
        })
                .setDate(etimeSelectDate)
                .setRangDate(etimeStartDate, etimeEndDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Paired with toggleOverridePendingTransition returning false, so no transition mode is given.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Only result code 100 is handled; request 200 stores the chosen business manager and request
     * 300 the chosen department. Neither value is passed to setRequestPage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:
                    if (data == null) {
                        return;
                    }
                    // A missing intent or missing "bean" extra returns without changing anything,
                    // so an earlier choice is kept.
                    YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    yewuyuan_tv.setText(bean.user_name);
                    business_manager_id = bean.user_id;
                    business_manager_name = bean.user_name;
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    // The "bean" extra holds a RoleBean.DataBean for this request code, whose id
                    // and name become the department.
                    RoleBean.DataBean bean1 = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean1 == null) {
                        return;
                    }
                    tv_customer.setText(bean1.getName());

                    department_id = bean1.getId();
                    department_name = bean1.getName();
                    break;
            }
        }
    }


}
