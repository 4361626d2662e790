/*
 * Shows a user's online orders in three non-swipeable tabs and lets the user filter them through a
 * full-screen popup. On start it reads the "status" and "user_id" extras and builds one
 * OnLineOrdersFragment per tab. It also asks OnlineOrderPresenter for the filter options, which
 * fill three SearchBean lists. Each time the filter popup opens, getChildView rebuilds the date
 * and option pickers from those lists and restores the filter values kept in fields, so choices
 * survive closing and reopening. Confirm and reset post an OnlinOrderRefershEvent through
 * EventBus, and a sticky GenerateSuccessBeanEvent closes the screen.
 */
package com.tellarix.app.mine.offlineorder;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OnlinOrderRefershEvent;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.mine.offlineorder.fragment.OnLineOrdersFragment;
import com.tellarix.app.mine.presenter.OnlineOrderPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *  Description:  线上订单列表
 *
 */
@SuppressWarnings("ALL")
public class OnlineOrdersActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;

    /**
     * Pages of the view pager, in the same order as the radio buttons: index 0 for rb_all, 1 for
     * rb_daifahuo, 2 for rb_yifahuo.
     */
    private List<Fragment> fragmentList;
    /**
     * Filled by the search_type response. Each SearchBean holds a display value and a key, and the
     * pickers index into these lists by position.
     */
    private List<SearchBean> orderStatus = new ArrayList<>();
    private List<SearchBean> payStatus = new ArrayList<>();
    private List<SearchBean> payTypeStatus = new ArrayList<>();
    /**
     * Filter state kept between popup openings. getChildView copies it back into the popup views
     * and the confirm button sends it; an empty string means no filter.
     */
    private String order_status = "";
    private String payment = "";
    private String order_sn_v = "";
    private String consignee_v = "";
    private String mobile_phone_v = "";
    /**
     * Set by the tab listener to "-1", "0" or "1"; it starts at "-1" to match the first tab, which
     * is checked by default.
     */
    private String shipping_status = "-1";
    /**
     * Pay-state code sent on confirm; "0" is both its starting value and the value reset restores.
     */
    private String pay_status = "0";
    private String order_pay_status = "";
    private String status = "";
    private String statusStr = "";
    private String keyword = "";
    private String mobile = "";
    /**
     * Taken from the "user_id" extra and passed unchanged to every fragment; it stays null when
     * the extra is absent.
     */
    private String user_id;
    private String user_name = "";
    /**
     * Chosen start and end dates as yyyy-MM-dd strings. An empty string means unset, which lets
     * the other picker accept any date.
     */
    private String beferTime = "";
    private String afterTime = "";


    /**
     * Views of the current filter popup, looked up again on each getChildView call; they are null
     * until the popup first opens.
     */
    EditText consignee, mobile_phone, order_sn;
    TextView tv_account, offset_status, tv_ddzt;
    TextView tv_end_time, tv_start_time, et_shouhuoren;
    //起始时间
    private TimePickerView stimePicker;
    //结束时间
    private TimePickerView etimePicker;
    //格式化时间的格式
    private String pattern = "yyyy-MM-dd";

    /**
     * Rebuilt by setStatusPickerView every time the popup opens, so each picker reflects the
     * option lists as they were at that moment.
     */
    private OptionsPickerView statusPickerView;
    private OptionsPickerView paystatusPickerView;
    private OptionsPickerView offset_statusPickerView;


    @Override
    protected void initEventAndData() {
        llOfflineOrder.setVisibility(View.GONE);
        // The extras must be read before setViewPage, because each fragment is created with status
        // and user_id. A null status becomes "" so fragments and refresh events never carry null
        // for it.
        status = getIntent().getStringExtra("status");
        user_id = getIntent().getStringExtra("user_id");
        if (status == null) {
            status = "";
        }
        setTitle("线上订单列表");
        setViewPage();
        setChange();
        setTitle();
        getserachType();

        // Registering delivers any sticky GenerateSuccessBeanEvent at once, so an earlier success
        // finishes this screen straight away.
        EventBusUtils.register(this);
    }


    /**
     * Sends the search_type request with the key from GetRd3KeyUtil, and only the SearchBean
     * callback does any work. The reply is asynchronous, so a filter popup opened before it
     * arrives builds pickers with no entries.
     */
    private void getserachType() {
        new OnlineOrderPresenter(new IOlineOrderModel() {
            @Override
            public void onSuccess(OnLineOrderbean onLineOrderbean) {

            }

            @Override
            public void onSuccess(OnLineDetailsBean onLineDetailsBean) {

            }

            @Override
            public void onSuccess(SearchBean onLinesearchBean) {
                // Only orderStatus is cleared before refilling; payStatus and payTypeStatus are
                // appended to as they stand.
                orderStatus.clear();
                // Entries are read in the map's iteration order, which becomes the picker order.
                // The raw casts need every key and value to be a String, otherwise a
                // ClassCastException is thrown here.
                Iterator iter = onLinesearchBean.data.order_status.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String val = (String) entry.getValue();
                    String key = (String) entry.getKey();
                    orderStatus.add(new SearchBean(val, key));
                }
                Iterator iter1 = onLinesearchBean.data.pay_status.entrySet().iterator();
                while (iter1.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter1.next();
                    String val = (String) entry.getValue();
                    String key = (String) entry.getKey();
                    payStatus.add(new SearchBean(val, key));
                }

                Iterator iter2 = onLinesearchBean.data.pay_type.entrySet().iterator();
                while (iter2.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter2.next();
                    String val = (String) entry.getValue();
                    String key = (String) entry.getKey();
                    payTypeStatus.add(new SearchBean(val, key));
                }

            }

            @Override
            public void onSuccess(MallReturnBean onLineReturnbean) {

            }

            @Override
            public void onSuccess(MallReturnDetailsBean returnDetailsBean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean sucessBean) {

            }

            @Override
            public void onFail() {

            }
        }).search_type(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * 订单列表fragment
     */
    private void setViewPage() {
        // Each fragment gets a tab code, the activity's status, a second code and user_id: tab 0
        // gets "-1" and "-1", tab 1 gets "101" and "2", tab 2 gets "100" and "1".
        fragmentList = new ArrayList<>();
        //全部
        fragmentList.add(OnLineOrdersFragment.getInstance("-1", status, "-1", user_id));
        //待发货
        fragmentList.add(OnLineOrdersFragment.getInstance("101", status, "2", user_id));
        //已发货
        fragmentList.add(OnLineOrdersFragment.getInstance("100", status, "1", user_id));

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // Swiping is disabled, so the radio group is the only way to change pages.
        vpContent.setAdapter(mainViewPagerAdapter);
        //禁止滑动
        vpContent.setNoScroll(true);

    }


    /**
     * 切换
     */
    private void setChange() {
        // The checked button drives three things together: which underline image is visible, the
        // pager page and shipping_status. A tab's index here must match its position in
        // fragmentList.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // 根据选项ID做出相应的操作
                    case R.id.rb_all:
                        ivLine1.setVisibility(View.VISIBLE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(0);
                        }
                        shipping_status = "-1";
                        break;
                    case R.id.rb_daifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.VISIBLE);
                        ivLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(1);
                        }
                        shipping_status = "0";
                        break;
                    case R.id.rb_yifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.VISIBLE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(2);
                        }
                        shipping_status = "1";
                        break;
                    default:

                        break;
                }


            }
        });

    }


    /**
     * Takes no arguments, unlike the base setTitle(String) called before it. It turns the title
     * bar's right view into a filter icon that opens the online filter popup, whose views are
     * wired in getChildView.
     */
    private void setTitle() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);

                // Returns early while any CommonPopWindow is showing, so repeated taps never stack
                // popups.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen and dims the background to 0.7 alpha. Passing this
                // activity as the ViewClickListener is what makes CommonPopWindow call
                // getChildView with the inflated layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_online_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OnlineOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OnlineOrdersActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }


    @OnClick({R.id.tv_add, R.id.tv_return, R.id.tv_screen})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_add:
                // Opens the offline order screen through IntentManager with an empty Intent, so no
                // extras are passed.
                IntentManager.offlineOrderActivity1(mContext, new Intent());
                break;
            case R.id.tv_screen:
                // Shows pop_offline_orders_screen. getChildView only handles
                // pop_online_orders_screen, so this class sets up none of this layout's views.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OnlineOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OnlineOrdersActivity.this)
                        .showAsBottom(ll_);
                break;
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
        }
    }


    /**
     * 格式化时间
     */
    private String getDate(Date date) {
        // Creates a new SimpleDateFormat on each call, using the default locale. The zero-padded
        // year-month-day string is what CompareTimeUtil and the refresh event receive.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 时间选择器
     */
    private void setTimePicker(FrameLayout ll_) {


        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        //可选范围：四十年前至今天
        Calendar startDate = Calendar.getInstance();
        // The month is read 1-based and set back as month - 1, so the two steps cancel out. The
        // lower bound is today's month and day forty years earlier: for a current year Y it is Y -
        // 40.
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        // The upper bound is today, so future dates cannot be picked. Both pickers share these
        // bounds, open on the current date and draw inside the popup's FrameLayout through
        // setDecorView.
        Calendar endDate = Calendar.getInstance();
//设置结束日期
        endDate.set(year, month - 1, day);
//起始时间
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no end date set, any start date is accepted. Otherwise, when
                // compareDate(afterTime, picked) returns true, the pick is rejected with a toast
                // and the previous start is kept.
                if ("".equals(afterTime)) {
                    //可以随便选
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, getDate(date))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                }

            }
        })//传入Calendar表示默认选中的日期
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        //结束时间
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker: with no start set, any end is accepted. Otherwise,
                // when compareDate(picked, beferTime) returns true, afterTime stays unchanged.
                if ("".equals(beferTime)) {
                    //可以随便选
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(getDate(date), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                }


            }
        })//传入Calendar表示默认选中的日期
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    /**
     * Runs every time the popup inflates, and only for the online filter layout. The pickers are
     * rebuilt first on the popup's FrameLayout. The views are then looked up and refilled from the
     * stored fields, which is how a reopened popup shows earlier choices.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_online_orders_screen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            setStatusPickerView(ll_);

            tv_ddzt = view.findViewById(R.id.tv_ddzt);
            tv_account = view.findViewById(R.id.tv_account);
            order_sn = view.findViewById(R.id.order_sn);
            consignee = view.findViewById(R.id.consignee);
            mobile_phone = view.findViewById(R.id.mobile_phone);
            et_shouhuoren = view.findViewById(R.id.et_shouhuoren);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            offset_status = view.findViewById(R.id.offset_status);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            //设置选中
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            consignee.setText(consignee_v);
            tv_ddzt.setText(statusStr == null ? "" : statusStr);
            tv_account.setText(payment);
            offset_status.setText(order_pay_status);
            // et_shouhuoren shows user_name, which only reset changes in this class; the consignee
            // field is what confirm sends as user_name.
            et_shouhuoren.setText(user_name != null ? user_name : "");
            order_sn.setText(order_sn_v);
            mobile_phone.setText(mobile_phone_v);


            // Each selector field hides the keyboard and then opens its picker. The pickers were
            // built just above on this popup's FrameLayout, so they appear over the filter panel.
            tv_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (paystatusPickerView != null) {
                        paystatusPickerView.show();
                    }
                }
            });
            offset_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (offset_statusPickerView != null) {
                        offset_statusPickerView.show();
                    }
                }
            });

            tv_ddzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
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
            // Tapping vw_ closes the popup without posting an event. Dates and picker choices are
            // already stored in fields, but text typed into the three edit fields is lost, because
            // only confirm saves it.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    // Reset clears the stored filters and then posts an empty refresh event. Its
                    // fields stay at their defaults, so the lists reload with no filters and each
                    // tab with its own order state.
                    CommonPopWindow.dismiss();
                    // status began as the intent extra. Clearing it means later confirms send an
                    // empty status, while each fragment keeps the status it was created with.
                    status = "";
                    order_status = "";
                    statusStr = "";
                    keyword = "";
                    user_name = "";
                    beferTime = "";
                    afterTime = "";
                    payment = "";
                    // pay_status returns to "0", its starting value, not to an empty string like
                    // the other filters.
                    pay_status = "0";
                    order_pay_status = "";
                    consignee_v = "";
                    mobile_phone_v = "";
                    order_sn_v = "";
                    tv_ddzt.setText("");
                    tv_account.setText("");
                    et_shouhuoren.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    offset_status.setText("");

                    consignee.setText("");
                    mobile_phone.setText("");
                    order_sn.setText("");
                    EventBusUtils.post(new OnlinOrderRefershEvent());
                }
            });
            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    KeyboardUtil.hideKeyboard(v);
                    // The popup is dismissed first; its views stay reachable through the fields,
                    // so their text can still be read below.
                    CommonPopWindow.dismiss();
                    OnlinOrderRefershEvent onlinOrderRefershEvent = new OnlinOrderRefershEvent();


                    // The typed fields are stored only here, which is why closing through vw_
                    // drops unsaved typing.
                    order_sn_v = EditTextUtil.getEditTxtContent(order_sn);
                    consignee_v = EditTextUtil.getEditTxtContent(consignee);
                    mobile_phone_v = EditTextUtil.getEditTxtContent(mobile_phone);
                    //筛选条件
                    onlinOrderRefershEvent.stime = beferTime;
                    onlinOrderRefershEvent.etime = afterTime;
                    onlinOrderRefershEvent.order_sn = order_sn_v;
                    onlinOrderRefershEvent.pay_status = pay_status;
                    onlinOrderRefershEvent.payment = payment;
                    onlinOrderRefershEvent.keyword = keyword;
                    //收货人
                    onlinOrderRefershEvent.user_name = consignee_v;
                    onlinOrderRefershEvent.mobile = mobile_phone_v;
                    onlinOrderRefershEvent.status = status;
                    onlinOrderRefershEvent.order_status = order_status;
                    // Posted as a normal event rather than a sticky one, so only subscribers
                    // registered at this moment receive it.
                    EventBusUtils.post(onlinOrderRefershEvent);
                }
            });

        }
    }

    private void setStatusPickerView(FrameLayout ll_) {
        // Each picker shows the value strings of one SearchBean list. A label list is built in the
        // same order as its source, so options1 indexes both. The local lists are captured by the
        // listeners, which fixes each picker's contents when it is built.
        List<String> payList = new ArrayList<>();
        for (int i = 0; i < orderStatus.size(); i++) {
            payList.add(orderStatus.get(i).value);
        }
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_ddzt != null) {
                    tv_ddzt.setText(payList.get(options1));
                }
                statusStr = payList.get(options1);
                // This stores SearchBean.key, the code of the label shown in the picker, which the
                // confirm button sends as the order state.
                order_status = orderStatus.get(options1).key;
            }
        }).setDecorView(ll_).build();
        statusPickerView.setPicker(payList);


        List<String> offsetList = new ArrayList<>();
        for (int i = 0; i < payStatus.size(); i++) {
            offsetList.add(payStatus.get(i).value);
        }
        offset_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // order_pay_status keeps the shown label for redisplay. pay_status is set from the
                // same value field the label was taken from.
                offset_status.setText(offsetList.get(options1));
                order_pay_status = offsetList.get(options1);
                pay_status = payStatus.get(options1).value;
            }
        }).setDecorView(ll_).build();
        offset_statusPickerView.setPicker(offsetList);


        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < payTypeStatus.size(); i++) {
            list2.add(payTypeStatus.get(i).value);
        }
        // payment holds the displayed label itself, so confirm sends the label text of the chosen
        // pay type.
        paystatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_account.setText(list2.get(options1));
                payment = list2.get(options1);
            }
        }).setDecorView(ll_).build();
        paystatusPickerView.setPicker(list2);


    }


    /**
     * Subscribed sticky on the main thread, so a GenerateSuccessBeanEvent posted before
     * registration is still delivered, and any non-null one closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(GenerateSuccessBeanEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps it from closing the next instance of this screen the
        // moment that instance registers.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_online_orders;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Left empty because getserachType creates its own OnlineOrderPresenter whenever it needs one.
     */
    @Override
    protected void createPresenter() {

    }
}
