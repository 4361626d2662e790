/*
 * Shows a paged list of visit memo records for the dialer id passed in the launching intent, with
 * pull-to-refresh, load-more and a full-screen filter popup. The committed filters and the page
 * number are fields, and setReqestPage sends all of them to the presenter each time. Results come
 * back through onSuccess or onFail. The popup is filled from the committed filters in
 * getChildView, where its month pickers and type picker are also built. Its edits reach the fields
 * only when confirm is tapped, which then requests page 1 again.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.yukeaccount.adapter.VisitMemoRecordRecyclerAdapter;
import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitMemoRecordModel;
import com.tellarix.app.mine.yukeaccount.presenter.VisitMemoRecordPresenter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's callback target through IVisitMemoRecordModel, and as the
 * CommonPopWindow listener so that getChildView receives the inflated filter popup.
 */
public class VisitMemoRecordActivity extends BaseTitleActivity implements IVisitMemoRecordModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View emptyView;
    private VisitMemoRecordRecyclerAdapter recyclerAdapter;
    private VisitMemoRecordPresenter recordPresenter;

    /**
     * One-based page sent with every request. Refresh and confirm set it to 1, load-more raises
     * it, and onFail lowers it again when it is above 1.
     */
    private int page = 1;
    /**
     * The filters start empty, so the first request is unfiltered. They change only in the popup's
     * confirm handler.
     */
    private String mobile_phone = "";
    private String user_name = "";
    private String start_time = "";
    private String end_time = "";
    /**
     * Read from the "user_id" extra in initEventAndData, and sent unchanged with every request.
     */
    private String dialer_id = "";
    private String user_type = "";
    /**
     * The type code shown in the open popup; it becomes user_type on confirm.
     */
    private String choose_type = "";
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Point into whichever popup getChildView filled last, and are reassigned on each opening. The
     * picker listeners read them when a choice is made, so a choice always writes into the current
     * popup.
     */
    TextView tv_start_time, tv_end_time, tv_khlx;
    /**
     * 选择器
     */
    private TimePickerView stimePicker;
    /**
     * These pickers are rebuilt on each popup opening and attached to that popup's frame, so they
     * draw over it.
     */
    private TimePickerView etimePicker;
    private OptionsPickerView payPickerView;

    /**
     * The pickers show only year and month columns, so stored times are a four-digit year and a
     * two-digit month joined by a dash. CompareTimeUtil.compareDateYm is given text in this form.
     */
    private String pattern = "yyyy-MM";
    /**
     * Label of the last type picked. It is only read inside the type picker's listener.
     */
    private String typeStr;

    @Override
    protected void initEventAndData() {
        setTitle("备忘录列表");
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a first-page result comes back with no rows.
        emptyView.setVisibility(View.GONE);

        ll_.setBackgroundColor(getResources().getColor(R.color.color_F3F3F3));

        dialer_id = getIntent().getStringExtra("user_id");


        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new VisitMemoRecordRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Both gestures go through setReqestPage; only the value of page differs between them.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();

            }
        });


        // When a fling passes into the settling state, stopScroll halts it at once, so the list
        // never coasts after the finger lifts.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }

            }
        });

        // First load, with page 1 and every filter empty. The presenter is created inside this
        // call.
        setReqestPage();
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the popup is already open does nothing, so popups do not stack.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup covers the whole screen and is anchored at ll_. Passing this activity
                // as click listener is what triggers getChildView with the popup's layout id.
                CommonPopWindow.newBuilder().setView(R.layout.pop_visitmemorecord_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(VisitMemoRecordActivity.this)
                        .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                        .build(VisitMemoRecordActivity.this)
                        .showAsBottom(ll_);
            }
        });

    }

    /**
     * Creates the presenter on its first call. Callers must set page and the filter fields
     * beforehand, because every current value is sent as it stands. The GetRd3KeyUtil value is
     * read again on each call.
     */
    private void setReqestPage() {
        if (null == recordPresenter) {
            recordPresenter = new VisitMemoRecordPresenter(this);
        }

        recordPresenter.getVisitMemoRecordInfo(this, page, mobile_phone, user_name, start_time, end_time, user_type, dialer_id, GetRd3KeyUtil.getRd3Key(this));


    }

    /**
     * Left empty because the presenter is created lazily in setReqestPage.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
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
     * Both loading indicators are stopped first, even for a null or non-success result. Responses
     * with any other code leave the list as it is. Page 1 replaces the rows and toggles the empty
     * view, while later pages append rows or show a no-more-data toast.
     */
    @Override
    public void onSuccess(VisitMemoRecordBean visitMemoRecordBean) {
        finishRersh();
        if (visitMemoRecordBean == null) return;
        if (visitMemoRecordBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                if (visitMemoRecordBean.data == null) {
                    return;
                }
                // Clearing first means a refresh or a new filter replaces the rows instead of
                // adding to them.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(visitMemoRecordBean.data.list);
                // An empty first page, for example after a narrow filter, swaps the list for the
                // empty view. Any later non-empty first page swaps them back.
                if (visitMemoRecordBean.data.list == null || visitMemoRecordBean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (visitMemoRecordBean.data == null) {
                    return;
                }
                // An empty later page adds nothing and only shows the toast.
                if (visitMemoRecordBean.data.list == null || visitMemoRecordBean.data.list.size() == 0) {
                    ToastUtil.shortShow(VisitMemoRecordActivity.this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(visitMemoRecordBean.data.list);
                }
            }
        }


    }

    /**
     * Rolls the page back after a failed load-more. For example, load-more moves page from 2 to 3,
     * the call fails, and page returns to 2, so the next load-more asks for page 3 again. Page 1
     * stays 1.
     */
    @Override
    public void onFail() {
        finishRersh();
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Both finish calls run whichever gesture was active. The null check covers a layout that was
     * never bound.
     */
    private void finishRersh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Acts only for the filter layout. Every field in the popup is filled from the committed
     * values, so reopening it shows what the list is currently filtered by.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_visitmemorecord_screen) {

            FrameLayout layout = view.findViewById(R.id.ll_);
            // The pickers are built before tv_start_time, tv_end_time and tv_khlx are assigned.
            // This order works because their listeners read those fields only when a choice is
            // made.
            setTimePicker(layout);
            setTypPickerView(layout);

            EditText et_khmc = view.findViewById(R.id.et_khmc);
            EditText et_phone = view.findViewById(R.id.et_phone);
            tv_khlx = view.findViewById(R.id.tv_khlx);

            et_phone.setText(mobile_phone);
            et_khmc.setText(user_name);
            tv_khlx.setText(getTypeName(user_type));
            // Seeding choose_type from the committed code means confirming without touching the
            // type keeps the current type filter.
            choose_type = user_type;


            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            TextView reset_tv = view.findViewById(R.id.tv_reset);
            TextView sure_tv = view.findViewById(R.id.tv_sure);
            View vw = view.findViewById(R.id.vw_);

            tv_start_time.setText(start_time);
            tv_end_time.setText(end_time);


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
            tv_khlx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (payPickerView != null) {
                        payPickerView.show();
                    }
                }
            });

            // Tapping this area closes the popup without applying anything. A choose_type changed
            // here is reseeded from user_type the next time the popup opens.
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            reset_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only blanks the popup. The list and the committed filters stay as they
                    // are until confirm is tapped.
                    et_khmc.setText("");
                    et_phone.setText("");
                    tv_khlx.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    choose_type = "";
                }
            });

            //确定
            sure_tv.setOnClickListener(new View.OnClickListener() {
                // The two text fields, the type and the dates shown in the popup are stored
                // here. Filtering restarts from page 1.
                @Override
                public void onClick(View v) {
                    user_name = EditTextUtil.getEditTxtContent(et_khmc);
                    mobile_phone = EditTextUtil.getEditTxtContent(et_phone);
                    user_type = choose_type;
                    start_time = EditTextUtil.getTextViewContent(tv_start_time);
                    end_time = EditTextUtil.getTextViewContent(tv_end_time);
                    page = 1;
                    setReqestPage();
                    CommonPopWindow.dismiss();
                    KeyboardUtil.hideKeyboard(v);
                }
            });


        }

    }

    /**
     * The option index maps to a code in list order. For example, index 2, the third label,
     * becomes code "3". The label shows at once in tv_khlx, but the code goes only into
     * choose_type until confirm.
     */
    private void setTypPickerView(FrameLayout view) {
        List<String> payList = new ArrayList<>();

        payList.add("机主");
        payList.add("维修");
        payList.add("配件");
        payList.add("租赁");
        payList.add("整机");
        payList.add("无关");
        payPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (tv_khlx != null) {
                    tv_khlx.setText(payList.get(options1));
                }
                typeStr = payList.get(options1);
                // This label-to-code chain is the reverse of getTypeName. Any label added to
                // payList needs a branch here and a case there.
                if ("机主".equals(typeStr)) {
                    choose_type = "1";
                } else if ("维修".equals(typeStr)) {
                    choose_type = "2";
                } else if ("配件".equals(typeStr)) {
                    choose_type = "3";
                } else if ("租赁".equals(typeStr)) {
                    choose_type = "4";
                } else if ("整机".equals(typeStr)) {
                    choose_type = "5";
                } else if ("无关".equals(typeStr)) {
                    choose_type = "6";
                }


            }
        }).setDecorView(view).build();
        payPickerView.setPicker(payList);

    }

    /**
     * Maps a stored code back to its label. Anything other than "1" to "6", including the empty
     * string, shows as blank. A null argument would throw in the switch on a String, so user_type
     * must stay non-null, which its "" default and the codes confirmed from the popup keep true.
     */
    private String getTypeName(String type) {
        switch (type) {
            case "1":
                type = "机主";
                break;
            case "2":
                type = "维修";
                break;
            case "3":
                type = "配件";
                break;
            case "4":
                type = "租赁";
                break;
            case "5":
                type = "整机";
                break;
            case "6":
                type = "无关";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }

    /**
     * Formats with the year-month pattern using a fresh formatter on each call, so no formatter
     * instance is shared between calls.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Both pickers share one range, from the same day forty years back up to today. Both open on
     * the current month and show only the year and month columns.
     */
    private void setTimePicker(FrameLayout view) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // The month is raised by one and then lowered by one in set, so the value is unchanged.
        // For example, zero-based month index 4 becomes 5 and is set back as 4, leaving startDate
        // equal to today with the year less forty.
        int month = (startDate.get(Calendar.MONTH) + 1);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);

        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);

        //时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no end time shown, any month in the range is accepted as the start.
                String end = EditTextUtil.getTextViewContent(tv_end_time);
                if ("".equals(end)) {
                    tv_start_time.setText(getDate(date) + "");
                } else {
                    //判断大小日期
                    boolean isabigger;
                    // The shown end time goes first and the chosen month second. A true result
                    // rejects the choice and leaves the previous start time in place.
                    isabigger = CompareTimeUtil.compareDateYm(end, getDate(date));
                    if (isabigger == true) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    } else {
                        tv_start_time.setText(getDate(date) + "");
                    }

                }
            }
        })
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        //时间选择器
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no start time shown, any month in the range is accepted as the end.
                String start = EditTextUtil.getTextViewContent(tv_start_time);
                if ("".equals(start)) {
                    tv_end_time.setText(getDate(date) + "");
                } else {

                    boolean isabigger;
                    // Here the chosen month goes first and the shown start time second, the
                    // reverse of the start picker. A true result rejects the choice and leaves the
                    // previous end time in place.
                    isabigger = CompareTimeUtil.compareDateYm(getDate(date), start);
                    if (isabigger == true) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        tv_end_time.setText(getDate(date) + "");
                    }
                }
            }
        })
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

}
