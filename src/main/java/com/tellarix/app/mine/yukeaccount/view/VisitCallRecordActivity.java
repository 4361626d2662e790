/*
 * Shows a paged list of call records for the dialer given in the launching intent, with
 * pull-to-refresh, load-more and a filter popup. Every request goes through setReqestPage, which
 * sends the shared page counter and the stored filter fields to a lazily created presenter. The
 * presenter answers through onSuccess or onFail. On page 1 the answer replaces the list, on later
 * pages it is appended, and a failure steps the counter back. The filter popup stores its fields
 * only on confirm, resets to page 1 and requests again. Its two month pickers are built each time
 * the popup is wired, and each checks the other's label before accepting a month.
 */
package com.tellarix.app.mine.yukeaccount.view;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.yukeaccount.adapter.VisitCallRecordRecyclerAdapter;
import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitCallRecordModel;
import com.tellarix.app.mine.yukeaccount.presenter.VisitCallRecordPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通话记录
 */
public class VisitCallRecordActivity extends BaseTitleActivity implements IVisitCallRecordModel, CommonPopWindow.ViewClickListener {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Shown in place of the list when a first page comes back empty, and hidden again when a first
     * page has rows.
     */
    private View emptyView;
    private VisitCallRecordPresenter recordPresenter;
    private VisitCallRecordRecyclerAdapter recyclerAdapter;
    /**
     * One-based page number sent with each request. Refresh and confirm set it to 1, load-more
     * raises it before asking, and onFail lowers it again.
     */
    private int page = 1;
    /**
     * Filter values sent with every request. They hold empty strings until the popup's confirm
     * button stores what the user entered.
     */
    private String mobile_phone = "";
    private String user_name = "";
    private String start_time = "";
    private String end_time = "";
    private String dialer_id = "";
    private String months = "";
    private String months_item = "";
    /**
     * Assigned each time the popup is wired in getChildView. The picker callbacks read and write
     * these labels, so they refer to the most recently built popup.
     */
    TextView tv_start_time;
    TextView tv_end_time;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    /**
     * Both pickers show only year and month, so getDate turns a picked month into a four-digit
     * year, a hyphen and a two-digit month.
     */
    private String pattern = "yyyy-MM";

    @Override
    protected void initEventAndData() {
        setTitle("通话记录");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Only months is turned from null into an empty string, so dialer_id is sent as null when
        // the intent lacks the extra.
        dialer_id = getIntent().getStringExtra("user_id");
        months = getIntent().getStringExtra("months");
        if(months==null){
            months="";
        }
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new VisitCallRecordRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the adapter before adding, so a
                // refresh replaces the rows rather than appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Raised before the request. If the request fails, onFail undoes the increment so
                // the next load-more asks for the same page.
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping as soon as the list starts settling ends a fling the moment the finger
                // lifts, so the list does not glide on after a swipe.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load: page 1 with only the intent's dialer_id and months set, since every other
        // filter is still empty.
        setReqestPage();
        // Turns the right title button into an icon-only button that opens the filter popup.
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a second popup from being built on top of one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // A new popup is built on every click, and this activity is passed as its view
                // click listener, so getChildView wires the fields and pickers for each new
                // instance.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_visitrecord_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(VisitCallRecordActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(VisitCallRecordActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * 请求加载数据
     */
    private void setReqestPage() {
        // createPresenter is empty, so the presenter is made here on the first request and reused
        // for all later pages.
        if (recordPresenter == null) {
            recordPresenter = new VisitCallRecordPresenter(this);
        }
        recordPresenter.getVisitCallRecordInfo(VisitCallRecordActivity.this, page, mobile_phone, user_name, start_time, end_time, dialer_id, months, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(VisitCallRecordBean bean) {
        // Both spinners are stopped before any check, so an early return below cannot leave the
        // header or footer spinning.
        finishRersh();
        if (bean == null) {
            return;
        }
        // A null bean or any code other than the success constant leaves the rows and the empty
        // view as they were.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            //下拉刷新的时候清除数据
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // On page 1 the adapter is emptied and refilled, and the empty view then swaps
                // with the list depending on whether any rows arrived.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null) {
                    return;
                }
                // On a later page an empty result only shows a toast and adds nothing to the rows.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRersh();
        // The guard keeps the counter at 1 or more. A failed first page or refresh stays on 1, and
        // a failed page 3 goes back to 2.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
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
    public void useNightMode(boolean isNight) {

    }

    private void finishRersh() {
        // Both finish calls are made whichever gesture started the request, so one helper closes
        // either spinner. The null check covers a view that is not bound.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * 实现自定义布局 PopWidow中View的操作
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is handled. Any other layout passed in is left untouched.
        if (mLayoutResId == R.layout.pop_visitrecord_screen) {
            // This local ll_ is the popup's own FrameLayout, not the activity field. It is handed
            // to setTimePicker as the decor view, so the pickers open inside the popup.
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            EditText et_phone = (EditText) view.findViewById(R.id.et_phone);
            EditText et_zhmc = (EditText) view.findViewById(R.id.et_zhmc);
            LinearLayout ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
            // The date row is hidden. Only the start and end month labels are used for the time
            // range.
            ll_date.setVisibility(View.GONE);
            et_phone.setHint("客户名称");
            et_zhmc.setHint("客户手机");
            // Prefilling from the stored filters makes the popup reopen with the last confirmed
            // values, not with blanks.
            et_phone.setText(user_name);
            et_zhmc.setText(mobile_phone);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            tv_start_time.setText(start_time);
            tv_end_time.setText(end_time);
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pickers are built in setTimePicker before these listeners are attached,
                    // so the null checks only matter if building fails.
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
            // Tapping vw_ closes the popup without storing anything, so edits made since the last
            // confirm are dropped.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset only clears the fields. The stored filters and the list change when the
            // confirm button is pressed.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_zhmc.setText("");
                    et_phone.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two text fields and the months shown in the popup are stored here.
                    user_name = EditTextUtil.getEditTxtContent(et_phone);
                    mobile_phone = EditTextUtil.getEditTxtContent(et_zhmc);
                    start_time = EditTextUtil.getTextViewContent(tv_start_time);
                    end_time = EditTextUtil.getTextViewContent(tv_end_time);
                    // The filters change the whole result set, so paging restarts at 1 and
                    // onSuccess replaces the rows.
                    page = 1;
                    setReqestPage();
                    CommonPopWindow.dismiss();
                    // Hides the soft keyboard that one of the text fields may have left open.
                    KeyboardUtil.hideKeyboard(v);
                }
            });
        }
    }

    private String getDate(Date date) {
        // A new formatter is made on each call, using the pattern field and the default locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private void setTimePicker(FrameLayout ll_) {
        // Both pickers open on the current month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//系统当前时间
        int nowYear = startDate.get(Calendar.YEAR);
        int nowMonth = startDate.get(Calendar.MONTH) + 1;
        int nowDay = startDate.get(Calendar.DAY_OF_MONTH);
        //可选范围从四十年前到今天
        startDate.set(nowYear - 40, nowMonth - 1, nowDay);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is today, so no month after the current one can be picked.
        endDate.set(nowYear, nowMonth - 1, nowDay);
        //起始日期设置
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The end label is read when a start month is picked, so the check always uses the
                // current end value. An empty end label accepts any start.
                String end = EditTextUtil.getTextViewContent(tv_end_time);
                if ("".equals(end)) {
                    tv_start_time.setText(getDate(date) + "");
                } else {
                    // Refuse a start month that is later than the chosen end month. Both values
                    // are "yyyy-MM" strings built by getDate, and a true result from compareDateYm
                    // leaves the start label unchanged.
                    if (CompareTimeUtil.compareDateYm(end, getDate(date))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    } else {
                        tv_start_time.setText(getDate(date) + "");
                    }
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        // Built with the same range, type and decor view as the start picker. Only its check runs
        // the other way round.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An empty start label accepts any end month. Otherwise the picked month is
                // compared with the start label's current text.
                String start = EditTextUtil.getTextViewContent(tv_start_time);
                if ("".equals(start)) {
                    tv_end_time.setText(getDate(date) + "");
                } else {
                    // The same rule applies from the other side. An end month earlier than the
                    // start is refused, and the end label keeps its previous value.
                    if (CompareTimeUtil.compareDateYm(getDate(date), start)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        tv_end_time.setText(getDate(date) + "");
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }
}
