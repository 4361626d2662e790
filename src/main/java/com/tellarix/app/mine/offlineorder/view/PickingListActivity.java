/*
 * Shows a picking list as three non-swipeable pages of PickingOrdersFragment, created with the
 * arguments "0", "1" and "-1", plus a full-screen filter popup. setViewPage builds the pages and
 * asks OfflineOrderPresenter for the order types. The reply arrives in onSuccess(OfflineOrderBean)
 * and fills TypeListBean, and the popup later turns that list into selectable chips. The filter
 * fields user_name, order_sn, order_type, beferTime and afterTime are shared state: the popup
 * edits them and requestPage sends them to every page. Tab clicks reach onViewClicked through the
 * binding class, which switches both the page and the underline.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.fragment.PickingOrdersFragment;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * CommonPopWindow.ViewClickListener lets the popup hand its inflated layout back through
 * getChildView. IOfflineOrderModel lets the presenter deliver results, and only its
 * OfflineOrderBean callback does any work here.
 */
public class PickingListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOfflineOrderModel {

    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.rb_all)
    TextView rbAll;
    @BindView(R.id.rb_daifahuo)
    TextView rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    TextView rbYifahuo;
    @BindView(R.id.rg_)
    LinearLayout rg;
    /**
     * These four fields are not bound by ButterKnife. getChildView assigns them from the popup
     * layout each time the popup is built, so they stay null until the filter first opens.
     */
    EditText et_OrderSn;
    EditText ed_user_name;
    TextView tv_start_time;
    TextView tv_end_time;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.show_tips)
    FrameLayout show_tips;
    private QBadgeView qBadgeView;
    /**
     * Both pickers are built in setTimePicker when the popup opens, and they are null before that,
     * which is why the date click listeners check for null.
     */
    private TimePickerView stimePicker;//起始时间
    private TimePickerView etimePicker;//结束时间
    /**
     * Index of the highlighted chip in the shipping-status row. setOrderType reads it on every
     * rebuild, so the choice survives reopening the popup. It drives only the highlight and is not
     * passed to requestPage.
     */
    private int shipping_statusPosition = 0;
    /**
     * Index into TypeListBean of the highlighted order-type chip. The chip rows are built in the
     * same order as TypeListBean, so the two indexes match.
     */
    private int orderTypePosition = 0;
    /**
     * The list order fixes the page indexes 0, 1 and 2 that onViewClicked passes to
     * setCurrentItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Filled by onSuccess(OfflineOrderBean) and read when the popup is built. If it is still empty
     * then, the order-type row has no chips.
     */
    public List<OfflineOrderItemBean> TypeListBean = new ArrayList<>();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_orders;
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
    protected void initEventAndData() {
        setTitle("拣货列表");
        // setRight installs the filter button's handler, and setViewPage builds the pages and
        // starts the type request.
        setRight();
        setViewPage();

        // The first two tab labels are replaced at run time, and the third keeps its text from the
        // layout.
        rbAll.setText("未拣货");
        rbDaifahuo.setText("已拣货");

    }

    private void setViewPage() {
        // The badge is created once and bound to show_tips each time a count arrives.
        qBadgeView = new QBadgeView(mContext);
        // 第一个标签页的数量显示为角标
        PickingOrdersFragment pickingOrdersFragment = PickingOrdersFragment.getInstance("0");
        // Only the first page reports a count, and that count becomes the badge number on
        // show_tips.
        pickingOrdersFragment.setOnSuccessCount(new PickingOrdersFragment.OnGetCount() {
            @Override
            public void getCount(int count) {
                qBadgeView.bindTarget(show_tips)
                        .setBadgeNumber(count)
                        .setGravityOffset(0, 4, true);
            }
        });

        fragmentList.add(pickingOrdersFragment);
        fragmentList.add(PickingOrdersFragment.getInstance("1"));
        fragmentList.add(PickingOrdersFragment.getInstance("-1"));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // Swiping is turned off, so the tabs are the only way to change pages. An offscreen limit
        // of 3 keeps all three pages alive while the user switches between them.
        vpContent.setNoScroll(true);
        vpContent.setOffscreenPageLimit(3);

        // The presenter is used for this one request, and its result comes back through
        // onSuccess(OfflineOrderBean) on this activity.
        new OfflineOrderPresenter(this).pick_action_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * Every click first greys all three labels. show_tips is listed but matches no case, so a
     * click on it only greys the labels and leaves the page and underline as they were.
     */
    @OnClick({R.id.rb_all, R.id.rb_daifahuo, R.id.rb_yifahuo, R.id.show_tips})
    public void onViewClicked(View view) {
        rbAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbDaifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbYifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        switch (view.getId()) {
            case R.id.rb_all:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                // vpContent is nulled by unbind, and this check skips the page change in that
                // case.
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                rbAll.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                break;
            case R.id.rb_daifahuo:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                rbDaifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                break;
            case R.id.rb_yifahuo:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(2);
                }
                rbYifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                break;
        }
    }


    /**
     * Stays null until an order-type chip is clicked or the reset button sets it to "". It is
     * passed to search as it is.
     */
    private String order_type;
    /**
     * The default date range is the current month as given by DateUtils, and reset restores the
     * same range.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String order_sn = "";
    private String user_name = "";

    /**
     * Sends the same filter values to every page. The cast requires that every entry in
     * fragmentList is a PickingOrdersFragment.
     */
    private void requestPage() {
        for (int i = 0; i < fragmentList.size(); i++) {
            ((PickingOrdersFragment) fragmentList.get(i)).search(user_name, beferTime, afterTime, order_type, order_sn);
        }
    }

    private void setRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // A second tap while the popup is showing returns early, so no second popup is
                // stacked on the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen, and build registers this activity so that
                // getChildView receives the inflated view.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_invoceslist_screen)//设置弹窗布局
                        .setAnimationStyle(R.style.AnimationRighttFade)//设置动画
                        .setBackgroundDrawable(new BitmapDrawable())//设置弹出框的背景
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置弹出框的宽高
                        .setViewOnClickListener(PickingListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PickingListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is set up here, and any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_invoceslist_screen) {
            FrameLayout allView = view.findViewById(R.id.ll_);
            // The pickers are rebuilt on each open with the popup's frame as their decor view, so
            // they appear inside the popup.
            setTimePicker(allView);
            View shippingStatusView = view.findViewById(R.id.sh_status);
            shippingStatusView.setVisibility(View.VISIBLE);
            View order_typeView = view.findViewById(R.id.order_type);
            order_typeView.setVisibility(View.VISIBLE);
            ed_user_name = (EditText) view.findViewById(R.id.ed_phone);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            et_OrderSn = (EditText) view.findViewById(R.id.remark);
            TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
            View vwview = view.findViewById(R.id.vw_);
            // The saved state is copied back into the widgets, so reopening the popup shows the
            // last applied values.
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            /**
             * 发货状态
             */
            AutoFlowLayout autoFlowLayout = view.findViewById(R.id.shipping_status_layout);
            List<String> shipping_statusList = new ArrayList<>();
            shipping_statusList.add("全部");
            shipping_statusList.add("未发货");
            shipping_statusList.add("已发货");
            // itemType 1 selects the shipping-status row, which uses shipping_statusPosition for
            // its highlight.
            setOrderType(autoFlowLayout, shipping_statusList, 1);
            /**
             * 订单类型
             */
            AutoFlowLayout orderTypeFlowLayout = view.findViewById(R.id.order_type);
            List<String> order_typeList = new ArrayList<>();
            // The chip labels follow TypeListBean order, so a chip's index can be used directly to
            // look up its order_type.
            for (int i = 0; i < TypeListBean.size(); i++) {
                order_typeList.add(TypeListBean.get(i).order_name);
            }
            setOrderType(orderTypeFlowLayout, order_typeList, 2);
            ed_user_name.setText(user_name);
            et_OrderSn.setText(order_sn);
            // Tapping the vw_ area closes the popup without copying the typed text into user_name
            // or order_sn.
            vwview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                }
            });
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            });
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    // Reset clears the state and queries the pages at once, while the popup stays
                    // open.
                    order_sn = "";
                    user_name = "";
                    ed_user_name.setText("");
                    et_OrderSn.setText("");
                    order_type = "";
                    // The dates return to the current month here and are shown again in
                    // tv_start_time and tv_end_time. The shipping-status row is not
                    // re-rendered.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    tv_start_time.setText(beferTime);
                    tv_end_time.setText(afterTime);
                    shipping_statusPosition = 0;
                    orderTypePosition = 0;
                    // The order-type row is rebuilt with index 0 highlighted, while order_type is
                    // "".
                    setOrderType(orderTypeFlowLayout, order_typeList, 2);
                    requestPage();
                }
            });
            // The dates and the order type were already stored by the picker and chip callbacks.
            // Only the two text fields are read here, before every page is queried.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    user_name = EditTextUtil.getEditTxtContent(ed_user_name);
                    order_sn = EditTextUtil.getEditTxtContent(et_OrderSn);
                    requestPage();
                }
            });
        }
    }

    /**
     * Rebuilds a chip row from list and highlights the saved index for the row's itemType. For
     * example, with orderTypePosition 2 and four types, the third chip is highlighted. A click
     * highlights that chip, stores its index, and greys the other chips through setOnClicekLayout.
     */
    private void setOrderType(AutoFlowLayout autoFlowLayout, List<String> list, int itemType) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(list.get(i));
            switch (itemType) {
                case 1:
                    if (shipping_statusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (orderTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;

            }

            // The listener needs a final copy of the loop index.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (itemType) {
                        case 1:
                            shipping_statusPosition = finalI;
                            setOnClicekLayout(autoFlowLayout, shipping_statusPosition);
                            break;
                        case 2:
                            orderTypePosition = finalI;
                            // This lookup is valid only because this row was built from
                            // TypeListBean in the same order. Appending "" turns the order_type
                            // value into a String.
                            order_type = TypeListBean.get(finalI).order_type + "";
                            setOnClicekLayout(autoFlowLayout, orderTypePosition);
                            break;
                    }
                }
            });
            autoFlowLayout.addView(view);
        }
    }

    /**
     * Greys every chip except position and leaves that chip as the click already styled it. A null
     * layout returns early.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int position) {
        if (autoFlowLayout == null) {
            return;
        }
        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != position) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    private void setTimePicker(FrameLayout allView) {
        // 设置时间选择范围
        Calendar nowCalendar = Calendar.getInstance();
        // The selectable range runs from the same day 40 years earlier to 30 years later. The
        // MONTH field is 0-based, so adding 1 and then subtracting 1 leaves the current month
        // unchanged.
        Calendar calendarStart = Calendar.getInstance();
        int year = calendarStart.get(Calendar.YEAR);
        int month = (calendarStart.get(Calendar.MONTH) + 1);
        int day = calendarStart.get(Calendar.DAY_OF_MONTH);
        // 月份是从0开始的，所以这里用 month - 1
        // 开始年
        calendarStart.set(year - 40, month - 1, day);
        // 设置结束年份
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(year + 30 /*结束年*/, month - 1, day);
        // 起始时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // The builder settings, applied after the listener, start the wheel at today, show
            // only year, month and day, and attach the picker to the popup's frame.
            @Override
            public void onTimeSelect(Date date, View v) {
                // If no end date is set, any start date is taken. Otherwise, when
                // compareDate(afterTime, picked) returns true, a toast is shown and the previous
                // start date is kept.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime + "");
                    }
                } else {
                    //比较两个时间大小
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime + "");
                    }
                }
            }
        }).setDate(nowCalendar)
                .setRangDate(calendarStart, calendarEnd)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(allView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        /**
         *结束时间选择器
         */
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This mirrors the start picker: an empty beferTime accepts any date. Otherwise
                // compareDate(picked, beferTime) returning true rejects the choice and keeps the
                // previous end date.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime + "");
                    }
                } else {
                    //比较两个时间大小
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }

                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime + "");
                    }
                }
            }
        }).setDate(nowCalendar)
                .setRangDate(calendarStart, calendarEnd)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(allView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * These IOfflineOrderModel callbacks are left empty, so errors and failures of the type
     * request show nothing to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {
        // The type list is replaced rather than appended. The chips are built only when the popup
        // opens, so an open popup does not change until it is opened again.
        TypeListBean.clear();
        TypeListBean.addAll(bean.data.list);
    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
