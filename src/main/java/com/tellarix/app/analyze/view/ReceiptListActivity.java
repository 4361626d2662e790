/*
 * Shows a paged, filterable list of receivables per customer, with a date-range header, a
 * pull-to-refresh layout and a slide-in filter popup. Every filter lives in the activity's fields
 * (end_balance, unpaidStr, customer_name, beferTime, afterTime), and each control writes those
 * fields directly. setRequestPage then sends the fields, with the current page, to the presenter.
 * Results come back through onSuccess or onFail, which stop the refresh animations and then either
 * replace the list (page 1) or append to it. A change that should restart the list sets page to 1
 * before calling setRequestPage, while load-more increments it and a failed load steps it back.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.ReceiptListAdapter;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 应收账款汇总
 */
public class ReceiptListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IReceiptListModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.shaixuan)
    TextView shaixuan; //筛选

    @BindView(R.id.receipt_title)
    TextView receipt_title;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.pay_title)
    TextView pay_title;
    @BindView(R.id.total)
    TextView total;
    private ReceiptListAdapter recyclerAdapter;
    /**
     * Page that setRequestPage asks for next; in onSuccess, 1 means replace the list and anything
     * higher means append to it.
     */
    private int page = 1;
    private View emptyView;
    TextView tv_customer;
    TextView tv_start_time;
    TextView tv_end_time;
    /**
     * Header date-range picker, rebuilt on every tap of the date label.
     */
    private CustomerTimePickerView customTimePicker;
    /**
     * Start and end pickers for the filter popup; they stay null until getChildView has received
     * the popup layout, which is why their click handlers check for null.
     */
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private String customer_name = "";
    LinearLayout click_unpaid;
    LinearLayout tongji_other;
    private ImageView iv_switch_check;
    private ImageView iv_unpaidStr_check;
    private String end_balance = "1";//默认是1。1 是 0 否
    /**
     * Second popup toggle, with the same "1"/"0" encoding as end_balance, starting at "0".
     */
    private String unpaidStr = "0";
    /**
     * Current query range, starting at the month bounds from DateUtils; reset restores the same
     * values.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    /**
     * Created on the first request in setRequestPage rather than in createPresenter, and reused
     * after that.
     */
    private ReceiptListPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReceiptListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_payment_list;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Wires the list, refresh layout, filter button and header date label, then sends the first
     * page-1 request with the default filters.
     */
    @Override
    protected void initEventAndData() {
        setTitle("应收账款汇总");
        receipt_title.setText("日期：");
        emptyView = findViewById(R.id.empty_view);
        // Hidden until a page-1 response arrives with no rows.
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);


        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The first request goes out before the date label is filled; both show the same month
        // bounds, since beferTime and afterTime start from the same DateUtils calls.
        setRequestPage();

        String start_time = DateUtils.getMonthOfFirstDay();
        String end_time = DateUtils.getMonthOfLastDay();
        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", start_time, end_time));


        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 so that onSuccess clears the adapter instead of
                // appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; onFail steps it back so a failed page is asked for
                // again, e.g. page 3 fails, page returns to 2, and the next load-more requests 3
                // again.
                page++;
                setRequestPage();
            }
        });


        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//禁止惯性滑动
                    xrvContent.stopScroll();
                }
            }
        });

        /**
         * 打开筛选框弹窗
         */
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second popup from stacking when the filter button is tapped while one is
                // open; the check is made on the class, not on an instance.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup's child views are not reachable here; CommonPopWindow hands the
                // inflated layout back through getChildView, because this activity is passed as
                // the ViewClickListener.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_list_srceen)//弹窗布局
                        .setAnimationStyle(R.style.AnimationRighttFade)//设置加载动画
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ReceiptListActivity.this)//设置子View的点击事件
                        .setBackgroundDarkEnable(true)//是否setBackgroundDarkEnable参数为true，则popwindow弹出后其他地位变暗
                        .setBackgroundAlpha(0.7f)//setBackgroundDarkEnable透明度
                        .build(ReceiptListActivity.this)
                        .showAsBottom(ll_);//ll_是根布局

            }
        });
        chooseTime();
    }

    /**
     * 时间筛选框
     */
    private void chooseTime() {
        // Each tap builds a fresh picker preloaded with the current range, so a picker closed
        // without confirming leaves no state behind.
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // One-element array so the two anonymous listeners can share a value that a
                // captured local could not be reassigned to; it starts at the current start date,
                // so if the change listener never fires, confirming keeps the existing start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) {
                            return;
                        }
                        // Confirm writes both ends. The start is the value the change listener
                        // last recorded, so the label and request use that scrolled value as the
                        // lower bound.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range restarts the list at page 1.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Fires on every wheel scroll, not only on confirm, so the pending
                                // start follows whatever date the wheel last rested on. It is
                                // applied to the range only when the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }

    /**
     * Sends every filter field plus page to the presenter; the answer arrives later through
     * onSuccess or onFail. Callers set page first, so the same method serves refresh, load-more
     * and filter changes.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new ReceiptListPresenter(this);
        }
        presenter.getReceiptList(mContext, end_balance, customer_name, beferTime, afterTime, unpaidStr, page, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Called by CommonPopWindow with the inflated popup layout, and acts only on the filter
     * layout. It copies the popup's views into fields, rebuilds the start and end pickers inside
     * the popup, mirrors the current filter fields into the labels and icons, and attaches
     * handlers. Every handler edits the activity fields directly, so a choice is kept even if the
     * popup closes without confirming; of these handlers, only reset and confirm send a request.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, final int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_receipt_list_srceen) {
            // This local ll_ shadows the activity field; it is the popup's own container, passed
            // to setTimePicker as the decor view so the pickers open inside the popup.
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            tv_customer = (TextView) view.findViewById(R.id.tv_customer);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            iv_switch_check = (ImageView) view.findViewById(R.id.iv_switch_check);
            iv_unpaidStr_check = (ImageView) view.findViewById(R.id.iv_unpaidStr_check);
            tongji_other = (LinearLayout) view.findViewById(R.id.tongji_other);
            click_unpaid = (LinearLayout) view.findViewById(R.id.click_unpaid);
            setTimePicker(ll_);

            //设置默认值
            tv_customer.setText(customer_name);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);

            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            // Icons follow the field values: "1" shows icon_classify_check_s, and any other value
            // shows icon_classify_check.
            if ("1".equals(end_balance)) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            }

            if ("1".equals(unpaidStr)) {
                iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
            }


            tongji_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips between "1" and "0"; any value other than "1" counts as off and
                    // becomes "1".
                    if ("1".equals(end_balance)) {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check);
                        end_balance = "0";
                    } else {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                        end_balance = "1";
                    }
                }
            });

            click_unpaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(unpaidStr)) {
                        iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
                        unpaidStr = "0";
                    } else {
                        iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check_s);
                        unpaidStr = "1";
                    }
                }
            });

            /**
             * 点击选择用户
             */
            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // Request code 200 is matched in onActivityResult, which fills customer_name
                    // when the picked customer comes back.
                    startActivityForResult(intent, 200);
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

            // Closing through the blank area keeps any filter edits already made but sends no
            // request.
            vw_.setOnClickListener(new View.OnClickListener() { //点击左侧空白处
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the same defaults as the field initializers and requests page 1 at
                    // once, while the popup stays open.
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_customer.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    customer_name = "";
                    unpaidStr = "0";
                    end_balance = "1";
                    iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                    iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
                    setRequestPage();
                    mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm applies whatever the fields hold now, including picker, toggle and
                    // customer changes, from page 1, and updates the header label to match.
                    CommonPopWindow.dismiss();
                    page = 1;
                    setRequestPage();
                    mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                }
            });

        }
    }


    /**
     * Handles both first-page and later-page results, using page to tell them apart. A response
     * with null data, or with a code other than RESULT_CODE_SUCCESS, only stops the refresh
     * animations and leaves the list as it is.
     */
    @Override
    public void onSuccess(ReceiptListBean bean) {
        finishRefresh();
        if (bean != null && bean.getData() != null && bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            pay_title.setText("应收客户：");
            total.setText(bean.getData().getTotal() + "家");
            ReceiptListBean.DataBean list = bean.getData();
            // Page 1 replaces the adapter contents and updates the arrears total; later pages only
            // append.
            if (page == 1) {
                if (list.getList() == null || list.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(list.getList());
                mTvMoney.setText("¥" + list.getAll_current_arrears());
            } else {
                // An empty later page shows a toast and returns early, so page keeps the number
                // that came back empty, e.g. page 4 is empty, page stays 4, and the next load-more
                // asks for 5; the adapter's range is not updated in that case.
                if (list.getList() == null || list.getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(list.getList());
            }
            // The adapter receives the range the activity holds when the response is handled.
            recyclerAdapter.setStartTime(beferTime);
            recyclerAdapter.setEndTime(afterTime);
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Only later pages are rolled back; page 1 has nothing below it.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Both animations are stopped because one listener serves pull-down and load-more, and this
     * callback cannot tell which one started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Uses the pattern field (four-digit year, two-digit month and day, joined by dashes) in the
     * default locale, with a new SimpleDateFormat on each call; the field is declared below but is
     * set at construction, before any call.
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private String pattern = "yyyy-MM-dd";

    /**
     * Builds the popup's start and end pickers over a fixed window: for current year Y, from 1
     * January of Y-30 to 31 December of Y+30 (Calendar months are zero-based, hence 0 and 11).
     * Both open on today and are attached to the popup container passed in. Each checks its choice
     * against the other end with CompareTimeUtil.compareDate, passing the date expected to be
     * later first. It writes beferTime or afterTime only when that check returns false.
     */
    private void setTimePicker(FrameLayout ll_) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        //设置起始时间
        int mYear = startDate.get(Calendar.YEAR);
        startDate.set(mYear - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear + 30, 11, 31);
        //时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An empty end leaves nothing to compare against, so any start is taken.
                if ("".equals(afterTime)) {//结束时间为空，开始时间可以选择任何时间
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                } else {//结束时间非空
                    // A true result rejects the choice with a toast and leaves beferTime and its
                    // label unchanged.
                    if (CompareTimeUtil.compareDate(afterTime, getDate(date))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                }
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if ("".equals(beferTime)) {//开始时间为空，结束时间可以选择任何时间
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                } else {//开始时间非空
                    // Same argument order as the start picker: the chosen end goes first and the
                    // current start second, and a true result rejects the choice.
                    if (CompareTimeUtil.compareDate(getDate(date), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                }
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is acted on; any other result, including a cancelled pick, is
        // ignored.
        if (resultCode == 100) {
            switch (requestCode) {
                case 200: //选择客户
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean customerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerItemBean == null) {
                        return;
                    }
                    // The customer is only stored here; it reaches the server when the popup is
                    // confirmed.
                    customer_name = customerItemBean.user_name;
                    tv_customer.setText(customerItemBean.user_name);
                    break;
                // Request code 100 restarts the list from page 1 with the current filters.
                case 100: //刷新列表
                    page = 1;
                    setRequestPage();
                    break;
            }
        }

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

}
