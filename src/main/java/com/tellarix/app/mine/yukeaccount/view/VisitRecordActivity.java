/*
 * Shows a paged list of visit records fetched through a presenter, with pull-to-refresh, load-more
 * and a slide-in filter popup. The page counter and four filter strings are shared state: every
 * request in setReqestPage sends their current values, refresh and a confirmed filter reset the
 * page to 1, load-more advances it, and onFail rolls it back. onSuccess then replaces the
 * adapter's rows for page 1 or appends them for later pages. The popup is wired in getChildView,
 * which also builds two month pickers whose callbacks check start against end through
 * CompareTimeUtil before writing either value.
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
import com.tellarix.app.mine.yukeaccount.adapter.VisitRecordRecyclerAdapter;
import com.tellarix.app.mine.yukeaccount.bean.VisitRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitRecordModel;
import com.tellarix.app.mine.yukeaccount.presenter.VisitRecordPresenter;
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
 * Implementing IVisitRecordModel makes this activity the receiver of the presenter's onSuccess and
 * onFail results, and ViewClickListener lets CommonPopWindow hand back the inflated filter view
 * through getChildView.
 */
public class VisitRecordActivity extends BaseTitleActivity implements IVisitRecordModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * One-based page number of the next or last request; it is the only thing that decides in
     * onSuccess whether rows are replaced or appended.
     */
    private int page = 1;
    private View emptyView;
    private VisitRecordPresenter recordPresenter;
    /**
     * Filter values start empty and are sent on every request as they are; they change only when
     * the popup's confirm button is tapped.
     */
    private String mobile_phone = "";
    private String user_name = "";
    private String start_time = "";
    private String end_time = "";
    private VisitRecordRecyclerAdapter recyclerAdapter;
    /**
     * Both text views are null until the popup has been opened once, and are reassigned to the new
     * popup's views each time it opens.
     */
    TextView tv_start_time, tv_end_time;
    private String pattern = "yyyy-MM";
    /**
     * Rebuilt by setTimePicker on every popup opening, so the click listeners below check them for
     * null.
     */
    private TimePickerView stimePicker, etimePicker;

    @Override
    protected int getLayout() {
        // The layout must provide the ids xrv_content, refresh, ll_ and empty_view that are bound
        // or looked up here.
        return R.layout.activity_warehouse_list;
    }

    /**
     * Left empty because the presenter is created lazily in setReqestPage on the first request.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("拜访记录");
        emptyView = findViewById(R.id.empty_view);
        // The empty view stays hidden until a first-page response comes back with no rows.
        emptyView.setVisibility(View.GONE);
        //设置布局管理器
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        recyclerAdapter = new VisitRecordRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true); // 开启
        refresh.setEnableRefresh(true); // 开启
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //设置事件监听
        refresh.setOnRefreshListener(refreshListener);
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Settling is the state after a fling is released, so stopping here ends the
                // list's motion as soon as the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
//                        自动滚动开始
                    xrvContent.stopScroll();
                }
            }
        });
        // Initial load of page 1 with empty filters; this first call also creates the presenter.
        setReqestPage();
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against stacking a second filter popup when the button is tapped while
                // one is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen and is anchored below ll_; its content is wired in
                // getChildView, which CommonPopWindow calls with this activity as listener.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_visitrecord_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(VisitRecordActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(VisitRecordActivity.this)
                        .showAsBottom(ll_);
            }
        });

    }

    //刷新加载事件的监听
    TwinklingRefreshLayout.OnRefreshListener refreshListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            // Resetting to 1 makes onSuccess clear the adapter and refill it instead of appending.
            page = 1;
            setReqestPage();
        }

        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            // The page is advanced before the request and only onFail moves it back, so after an
            // empty load-more the next load-more asks for the page after it.
            page++;
            setReqestPage();
        }
    };

    private void setReqestPage() {
        if (recordPresenter == null) {
            recordPresenter = new VisitRecordPresenter(this);
        }
        // The current page and all four filter values go out together, so any of them changed
        // before this call is reflected in the request.
        recordPresenter.getVisitRecordInfo(this, page, mobile_phone, user_name, start_time, end_time, GetRd3KeyUtil.getRd3Key(this));
    }

    //网络请求成功后返回的数据
    @Override
    public void onSuccess(VisitRecordBean bean) {
        // The refresh and load-more indicators are stopped first so they end even when the
        // response is ignored below.
        finishRersh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // A first page with no data object returns early and leaves the previously shown
                // rows in place.
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // For example, a refresh that returns an empty list clears the adapter and swaps
                // the list for the empty view.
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
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    // An empty later page keeps the existing rows and only shows a toast; page is
                    // not rolled back here.
                    ToastUtil.shortShow(VisitRecordActivity.this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRersh();
        // Only load-more moves page above 1, so a failed load-more retries the same page next time
        // while a failed refresh stays at 1.
        if (page > 1) {
            page--;
        }
    }

    private void finishRersh() {
        if (refresh != null) {
            // Both are finished because the caller does not know which gesture started the
            // request.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // The popup is prefilled from the stored filter, so reopening it shows the last confirmed
        // values.
        if (mLayoutResId == R.layout.pop_visitrecord_screen) {
            // The pickers are attached to the popup's own ll_ container, so they appear inside the
            // popup.
            setTimePicker((FrameLayout) view.findViewById(R.id.ll_));
            EditText et_phone = (EditText) view.findViewById(R.id.et_phone);
            EditText et_zhmc = (EditText) view.findViewById(R.id.et_zhmc);

            et_phone.setText(mobile_phone);
            et_zhmc.setText(user_name);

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
                    if (stimePicker != null)
                        stimePicker.show();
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
                    //点击空白区域
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the fields only; the stored filter changes when the confirm
                    // button is tapped.
                    et_zhmc.setText("");
                    et_phone.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Phone, name and the start and end months shown in the popup are stored
                    // here.
                    user_name = EditTextUtil.getEditTxtContent(et_zhmc);
                    mobile_phone = EditTextUtil.getEditTxtContent(et_phone);
                    start_time = EditTextUtil.getTextViewContent(tv_start_time);
                    end_time = EditTextUtil.getTextViewContent(tv_end_time);
                    // A new filter always restarts at page 1 so the filtered results replace the
                    // old list.
                    page = 1;
                    setReqestPage();
                    CommonPopWindow.dismiss();
                    // The popup is dismissed before the keyboard is hidden through the tapped
                    // view.
                    KeyboardUtil.hideKeyboard(v);
                }
            });
        }
    }

    /**
     * 转换日期格式
     */
    private String getDate(Date _date) {
        // The pattern keeps year and month only, so every picked date becomes a four-digit year, a
        // dash and a two-digit month, matching what the pickers let the user choose.
        SimpleDateFormat QuyuDateFormat = new SimpleDateFormat(pattern);
        return QuyuDateFormat.format(_date);
    }

    private void setTimePicker(FrameLayout ll_) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from forty years before today up to today, so future months
        // cannot be picked.
        startDate.set(startDate.get(Calendar.YEAR) - 40, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // In this picker library the flags stand for year, month, day, hour, minute and second, so
        // only the year and month columns are shown.
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String end = EditTextUtil.getTextViewContent(tv_end_time);
                // With no end month yet, any start month is accepted; otherwise the start is
                // written only when compareDate(end, start) returns false, and a warning toast is
                // shown instead.
                if ("".equals(end)) {
                    tv_start_time.setText("" + getDate(date));
                } else {
                    if (!CompareTimeUtil.compareDate(end, getDate(date))) {
                        tv_start_time.setText("" + getDate(date));
                    } else {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");

                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(type).isCenterLabel(false)
                .setDecorView(ll_).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String start = EditTextUtil.getTextViewContent(tv_start_time);
                // Mirrors the start picker: with a start month present, the end is written only
                // when compareDate(end, start) returns false, using the same argument order as
                // above.
                if ("".equals(start)) {
                    tv_end_time.setText("" + getDate(date));
                } else {
                    if (!CompareTimeUtil.compareDate(getDate(date), start)) {
                        tv_end_time.setText("" + getDate(date));
                    } else {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(type).isCenterLabel(false)
                .setDecorView(ll_).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    @Override
    public void useNightMode(boolean isNight) {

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
    public void showError(String msg) {

    }
}
