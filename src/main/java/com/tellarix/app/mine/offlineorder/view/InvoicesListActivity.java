/*
 * Shows offline invoice orders in three pages, one per shipping status ("-1", "0", "1"), switched
 * by tapping tab labels, with a filter popup. setViewPage builds the pages once, and onViewClicked
 * moves between them and restyles the tabs. The filter fields user_name, remark, beferTime and
 * afterTime are shared state. The popup's controls are refilled from them each time it opens, the
 * date pickers write into them straight away, and requestPage pushes them to every page's search.
 * setTimePicker runs inside getChildView, so the pickers exist only after the popup has been built
 * at least once.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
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
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.fragment.InvoiceOrdersFragment;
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
 * Description: 线下发货单列表
 */
public class InvoicesListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOfflineOrderModel {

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
     * Anchor for the filter popup, which setRight shows from it through showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Holds the badge with the status "0" page's total. It is also bound to onViewClicked, where
     * its id matches no case, so a tap greys all three tab labels and leaves the page unchanged.
     */
    @BindView(R.id.show_tips)
    FrameLayout show_tips;
    private QBadgeView qBadgeView;
    /**
     * Index of the selected status chip in the popup (0 all, 1 not shipped, 2 shipped). It
     * outlives popup dismissal, so reopening highlights the same chip.
     */
    private int shipping_statusPosition = 0;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Derived from shipping_statusPosition as position minus one, which gives the same
     * "-1"/"0"/"1" codes the pages are created with.
     */
    private String shipping_status = "-1";
    /**
     * Popup controls. They stay null until getChildView first runs and are looked up again each
     * time the popup is built.
     */
    EditText ed_user_name, et_remark;
    private String remark = "", user_name = "";
    TextView tv_start_time, tv_end_time;
    private TimePickerView stimePicker;//选择时间控件
    private TimePickerView etimePicker;//选择时间控件
    /**
     * The default range is the current month's first and last day as returned by DateUtils. Reset
     * restores these, and the pickers check new picks against them.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();


    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_orders;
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
    protected void createPresenter() {

    }

    /**
     * setRight makes the filter button open the popup, and setViewPage creates the pages that
     * requestPage later walks through.
     */
    @Override
    protected void initEventAndData() {
        setTitle("线下发货单列表");
        setRight();
        chooseTime();
        setViewPage();
    }

    /**
     * Builds the pages and the badge. It runs once from initEventAndData; a second call would
     * append three more fragments to fragmentList.
     */
    private void setViewPage() {
        qBadgeView = new QBadgeView(mContext);
        InvoiceOrdersFragment invoiceOrdersFragment = InvoiceOrdersFragment.getInstance("0");
        // Only the status "0" page reports its total, so the badge on show_tips always shows that
        // page's count. It does not change when another tab is selected.
        invoiceOrdersFragment.setOnSuccessCount(new InvoiceOrdersFragment.OnGetCount() {

            @Override
            public void getCount(int totalCount) {
                qBadgeView.bindTarget(show_tips).setBadgeNumber(totalCount)
                        .setGravityOffset(0, 4, true);
            }
        });
        // The three pages are created in tab order: status "-1" at index 0, "0" at index 1 and "1"
        // at index 2. onViewClicked switches to these fixed indexes, so adding, removing or
        // reordering a page here moves which list each tab shows.
        fragmentList.add(InvoiceOrdersFragment.getInstance("-1"));
        fragmentList.add(invoiceOrdersFragment);//1
        fragmentList.add(InvoiceOrdersFragment.getInstance("1"));
        // The adapter gets the same list instance that requestPage iterates.
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // Page changes come from setCurrentItem in onViewClicked, which also moves the tab
        // underline and colour.
        vpContent.setNoScroll(true);
        // With three pages, a limit of 3 keeps every page attached, so none is destroyed and
        // recreated when the tab changes.
        vpContent.setOffscreenPageLimit(3);
        setChange();
    }

    private void setChange() {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean offlineOrderBean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean consAccountLisDetailsBean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean consAccountListBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean costAccountDetailsBean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnDetailsBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {

    }

    /**
     * Tab selection first resets every label to color_9. The matching case then shows one
     * underline, moves the pager to its fixed index and colours that label with themeColor.
     */
    @OnClick({R.id.rb_all, R.id.rb_daifahuo, R.id.rb_yifahuo, R.id.show_tips})
    public void onViewClicked(View view) {
        rbAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbDaifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        rbYifahuo.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        switch (view.getId()) {
            case R.id.rb_all:// 全部
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                // The binding's unbind sets vpContent to null, so this check skips paging after
                // that point.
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
     * Sends the same name, date range and remark to each page's search. The cast holds because
     * setViewPage only adds InvoiceOrdersFragment instances. Both the reset and the confirm
     * buttons in the popup call this.
     */
    private void requestPage() {
        for (int i = 0; i < fragmentList.size(); i++) {
            ((InvoiceOrdersFragment) fragmentList.get(i)).search(user_name, beferTime, afterTime, remark);
        }
    }


    /**
     * Wires the filter button. The activity passes itself as the popup's click listener, so
     * getChildView receives the inflated popup layout.
     */
    private void setRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while a popup is already showing is ignored, so this path never stacks a
                // second popup over the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_invoceslist_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(InvoicesListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InvoicesListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * Called with the built popup view; only the filter layout is handled. Each call looks the
     * controls up again, rebuilds both date pickers inside the popup's frame and fills the
     * controls from the current filter fields, so reopening shows the last applied values.
     */
    @Override
    public void getChildView(PopupWindow menu, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_invoceslist_screen:
                FrameLayout framelayout = view.findViewById(R.id.ll_);
                // The pickers are attached to this frame, so they open inside the popup rather
                // than over the activity's window.
                setTimePicker(framelayout);
                ed_user_name = view.findViewById(R.id.ed_phone);
                tv_start_time = view.findViewById(R.id.tv_stime);
                tv_end_time = view.findViewById(R.id.tv_etime);
                et_remark = view.findViewById(R.id.remark);
                TextView tv_reset = view.findViewById(R.id.tv_reset);
                TextView del_word_count = view.findViewById(R.id.tv_sure);
                View vw_ = view.findViewById(R.id.vw_);
                tv_start_time.setText(beferTime);
                tv_end_time.setText(afterTime);
                AutoFlowLayout shipping_status_layout = (AutoFlowLayout) view.findViewById(R.id.shipping_status_layout);
                List<String> shipping_status_List = new ArrayList<>();
                shipping_status_List.add("全部");
                shipping_status_List.add("未发货");
                shipping_status_List.add("已发货");
                // Type 1 together with shipping_statusPosition highlights the chip chosen last
                // time.
                setOrderType(shipping_status_layout, shipping_status_List, 1);
                ed_user_name.setText(user_name);
                et_remark.setText(remark);
                // Tapping the dimmed area closes the popup without applying. Typed name and remark
                // are dropped, but any date already picked stays stored in beferTime/afterTime.
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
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
                // Restores every filter to its default and rebuilds the chips with "全部"
                // highlighted. It then searches straight away while the popup stays open.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        remark = "";
                        user_name = "";
                        ed_user_name.setText("");
                        et_remark.setText("");
                        beferTime = DateUtils.getMonthOfFirstDay();
                        afterTime = DateUtils.getMonthOfLastDay();
                        shipping_statusPosition = 0;
                        shipping_status = "-1";
                        setOrderType(shipping_status_layout, shipping_status_List, 1);
                        tv_start_time.setText(beferTime);
                        tv_end_time.setText(afterTime);
                        requestPage();
                    }
                });
                // Apply closes the popup, copies the two text fields into user_name and remark,
                // then searches. Dates need no copying because the pickers already wrote them.
                del_word_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        user_name = EditTextUtil.getEditTxtContent(ed_user_name);
                        remark = EditTextUtil.getEditTxtContent(et_remark);
                        requestPage();
                    }
                });
                break;
        }

    }

    /**
     * Rebuilds the chip row from childList, one inflated item per label. Only type 1 is handled:
     * the chip at shipping_statusPosition starts highlighted, and a click records its index. For
     * any other type, a click highlights the chip but nothing clears the others.
     */
    private void setOrderType(AutoFlowLayout layout, final List<String> childList, final int type) {
        layout.removeAllViews();
        for (int i = 0; i < childList.size(); i++) {
            final int position = i;
            // Each item is inflated with no parent and then added to layout at the end of the loop
            // body.
            View child = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) child.findViewById(R.id.tv_item);
            textView.setText(childList.get(i));

            if (type == 1) {
                if (shipping_statusPosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked chip is highlighted first. setOnClicekLayout then greys every
                    // other chip, which leaves exactly one selected.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    if (type == 1) {
                        shipping_statusPosition = position;
                        // Position maps to a status code: 0 gives "-1", 1 gives "0" and 2 gives
                        // "1".
                        shipping_status = (shipping_statusPosition - 1) + "";
                        setOnClicekLayout(layout, shipping_statusPosition);
                    }

                }
            });

            layout.addView(child);
        }
    }

    /**
     * Greys every child except the one at position, whose style stays as the caller set it. A null
     * layout is skipped.
     */
    private void setOnClicekLayout(AutoFlowLayout layout, int position) {
        if (layout == null) {
            return;
        }
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            TextView textView = (TextView) child.findViewById(R.id.tv_item);
            if (i == position) {
                continue;
            }
            textView.setTextColor(getResources().getColor(R.color.color_5F5959));
            textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
        }
    }

    /***
     * 处理时间逻辑
     */
    private void setTimePicker(FrameLayout decorView) {
        // Both pickers open on today's date, not on the current beferTime or afterTime.
        Calendar selectedStartDate = Calendar.getInstance();
        Calendar startStartDate = Calendar.getInstance();
        int nowyear = startStartDate.get(Calendar.YEAR);
        // Calendar months are zero-based, so the +1 here and the -1 in the set calls cancel out.
        int nowmonth = startStartDate.get(Calendar.MONTH) + 1;
        int nowday = startStartDate.get(Calendar.DAY_OF_MONTH);
        // The selectable range runs from 40 years before today to 30 years after today.
        startStartDate.set(nowyear - 40, nowmonth - 1, nowday);
        Calendar endStartDate = Calendar.getInstance();
        endStartDate.set(nowyear + 30, nowmonth - 1, nowday);
        /***
         * 开始时间
         */
        stimePicker = new TimePickerBuilder(InvoicesListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date, any start is accepted. Otherwise, a true result from
                // compareDate(afterTime, picked) shows the toast and keeps the old start. A false
                // result stores the pick, formatted with DateUtils.YMD, and shows it.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime + "");
                    }
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    } else {
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_start_time != null) {
                            tv_start_time.setText(beferTime + "");
                        }
                    }
                }
            }
        })
                .setDate(selectedStartDate)// 如果不设置，默认系统时间
                .setRangDate(startStartDate, endStartDate)// 起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//设置分割线颜色
                .build();


        /***
         * 结束时间
         */
        etimePicker = new TimePickerBuilder(InvoicesListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mirrors the start picker. The picked date goes first in compareDate and
                // beferTime second, and a true result rejects the pick.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime + "");
                    }
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText(afterTime + "");
                        }
                    }
                }
            }
        })
                .setDate(selectedStartDate)// 如果不设置，默认系统时间
                .setRangDate(startStartDate, endStartDate)// 起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//设置分割线颜色
                .build();
    }

    private void chooseTime() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}
