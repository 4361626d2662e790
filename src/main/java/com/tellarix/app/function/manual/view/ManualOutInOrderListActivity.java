/*
 * Manual stock-in/out order list screen: three tabs (all, out, in) switch a non-swipeable pager of
 * ManualOutInOrderFragment pages, and a right title button opens a full-screen filter popup. The
 * popup edits filter state held in this activity's fields (type, warehouse, keyword, order number,
 * date range) through option and date pickers. Confirming or resetting posts a sticky
 * ManualRefershEvent carrying those filters. The warehouse list comes from WarehousePresenter,
 * which calls back into onSuccess to fill the warehouse picker's data, and it is requested at
 * startup so it is usually ready before the popup opens.
 */
package com.tellarix.app.function.manual.view;

import android.content.Context;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ManualRefershEvent;
import com.tellarix.app.function.manual.fragment.ManualOutInOrderFragment;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 手工出入库单列表
 */

public class ManualOutInOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {


    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.iv_line1)
    ImageView mIvLine1;
    @BindView(R.id.rb_out)
    RadioButton mRbOut;
    @BindView(R.id.iv_line2)
    ImageView mIvLine2;
    @BindView(R.id.rb_in)
    RadioButton mRbIn;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.iv_line3)
    ImageView mIvLine3;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * These popup views are assigned only in getChildView, so they stay null until the filter
     * popup has been built once; the picker callbacks check them for null for that reason.
     */
    TextView tv_order_type;
    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_ck;

    private int order_type = 0;//订单类型（0为全部，1入库单，2出库单）
    /**
     * Kept across popup showings so a reopened popup shows the last picked type, warehouse,
     * keyword, number and dates; an empty string means that filter is unset.
     */
    private String order_type_name = "";//动态显示类型
    private String warehouse_id = "";//仓库ID
    private String warehouse_name = "";//仓库名称
    private String keyword = "";//关键字
    private String order_sn = "";//单号
    /**
     * Both dates hold yyyy-MM-dd text from getDate; each picker checks the other bound only when
     * that bound is non-empty.
     */
    private String beferTime = "";//开始时间
    private String afterTime = "";//截止时间
    private String pattern = "yyyy-MM-dd";//时间样式
    private TimePickerView stimePicker, etimePicker;
    /**
     * Filled in the same order as mcangKuList by onSuccess, so a picker index into the name list
     * selects the matching warehouse bean here.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView rkStatusPickerView, cangKuPickerView;
    private List<String> mcangKuList;
    private WarehousePresenter warehousePresenter;


    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        // Plain intent with no extras; the screen needs no input to start.
        Intent starter = new Intent(context, ManualOutInOrderListActivity.class);
        context.startActivity(starter);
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
        return R.layout.activity_manual_order_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("手工出入库单列表");

        //动态创建一个Fragment管理
        List<Fragment> random_listFragment = new ArrayList<>();
        random_listFragment.clear();
        // Page order is all, out, in, so page index 1 carries type 2 and page 2 carries type 1,
        // matching the tab listener below.
        random_listFragment.add(ManualOutInOrderFragment.getInstance(0)); //全部
        random_listFragment.add(ManualOutInOrderFragment.getInstance(2));//出库
        random_listFragment.add(ManualOutInOrderFragment.getInstance(1));//入库
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), random_listFragment);
        vpContent.setAdapter(mainViewPagerAdapter);
        // Swiping is turned off, so pages change only through the radio tabs.
        vpContent.setNoScroll(true);

        //仓库列表选择下拉框
        warehousePresenter = new WarehousePresenter(this);
        // Requests warehouses at startup; the reply lands in onSuccess and fills mcangKuList
        // before the user opens the filter popup.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(ManualOutInOrderListActivity.this));

        /**
         * 设置选中底部的状态
         */
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab shows its own underline, hides the other two, moves the pager and sets
                // order_type. For example, the out tab selects page 1 and stores order_type 2.
                switch (checkedId) {
                    case R.id.rb_all: {
                        mIvLine1.setVisibility(View.VISIBLE);
                        mIvLine2.setVisibility(View.GONE);
                        mIvLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(0);
                        }
                        order_type = 0;
                        break;
                    }
                    case R.id.rb_out: {
                        mIvLine1.setVisibility(View.GONE);
                        mIvLine2.setVisibility(View.VISIBLE);
                        mIvLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(1);
                        }
                        order_type = 2;
                        break;
                    }
                    case R.id.rb_in: {
                        mIvLine1.setVisibility(View.GONE);
                        mIvLine2.setVisibility(View.GONE);
                        mIvLine3.setVisibility(View.VISIBLE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(2);
                        }
                        order_type = 1;
                        break;
                    }
                }

            }
        });


        //筛选按钮
        mTvRight.setVisibility(View.VISIBLE);
        // The title's right view is reused as an icon-only filter button: its text is cleared and
        // the icon is set as its background.
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);

                // CommonPopWindow is checked through a static call, so a second tap while the
                // popup is open does nothing rather than stacking another popup.
                if (CommonPopWindow.isShowing()) return;

                // Registering this activity as the ViewClickListener makes the popup call
                // getChildView with its inflated layout, where all filter views are wired up.
                CommonPopWindow mCommonPopWindow = CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_manual_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ManualOutInOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ManualOutInOrderListActivity.this);
                // Shown full-screen with a dimmed background, anchored through showAsBottom on the
                // tab bar layout.
                mCommonPopWindow.showAsBottom(ll_);

            }
        });


    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_manual_srceen: {
                // The pickers are rebuilt every time the popup is built and use this popup
                // container as their decor view, so they appear inside the popup rather than over
                // the activity window.
                FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
                //时间选择器
                setTimePicker(ll_);
                //选择类型
                setRKStatusPickerView(ll_);
                //仓库选择
                setCangKuPickerView(ll_);

                //选择类型
                tv_order_type = (TextView) view.findViewById(R.id.tv_order_type);
                //选择仓库
                tv_ck = (TextView) view.findViewById(R.id.tv_ck);
                //关键字
                final EditText et_keyword = (EditText) view.findViewById(R.id.et_keyword);
                //单号
                final EditText ed_pddh = (EditText) view.findViewById(R.id.ed_pddh);
                //开始时间
                tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
                //结束时间
                tv_end_time = (TextView) view.findViewById(R.id.tv_etime);

                // Refills the new popup views from the saved fields so earlier choices reappear.
                // The type label uses order_type_name, which only the type picker sets, not the
                // tabs.
                tv_order_type.setText(order_type_name);
                tv_ck.setText(warehouse_name);
                et_keyword.setText(keyword);
                ed_pddh.setText(order_sn);

                tv_start_time.setText(beferTime);
                tv_end_time.setText(afterTime);

                TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

                // This view acts as a close area: tapping it dismisses without reading the edit
                // texts, so typed keyword or number text is dropped, while picker choices already
                // stored in fields are kept.
                View vw_ = view.findViewById(R.id.vw_);


                //选择的类型
                tv_order_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (null != rkStatusPickerView) {
                            rkStatusPickerView.show();
                        }
                    }
                });
                //仓库选择
                tv_ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (null != cangKuPickerView) {
                            cangKuPickerView.show();
                        }
                    }
                });
                //开始时间
                tv_start_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (null != stimePicker) {
                            stimePicker.show();
                        }
                    }
                });
                //结束时间
                tv_end_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (null != etimePicker) {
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

                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        // Clears both the visible fields and the saved filter values. order_type
                        // is left as it is and is still sent, so the current tab's type survives a
                        // reset.
                        tv_order_type.setText("");
                        tv_start_time.setText("");
                        tv_end_time.setText("");
                        tv_ck.setText("");
                        et_keyword.setText("");
                        ed_pddh.setText("");

                        keyword = "";
                        order_sn = "";
                        beferTime = "";
                        afterTime = "";
                        warehouse_id = "";
                        warehouse_name = "";

                        // The reset event carries only order_type; every other filter stays at the
                        // event's defaults.
                        ManualRefershEvent manualRefershEvent = new ManualRefershEvent();
                        manualRefershEvent.order_type = order_type;
                        EventBusUtils.postSticky(manualRefershEvent);
                    }
                });

                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();

                        // The edit texts are read only on confirm, because no listener copies them
                        // into the fields while the user types.
                        keyword = EditTextUtil.getEditTxtContent(et_keyword);
                        order_sn = EditTextUtil.getEditTxtContent(ed_pddh);

                        // Sends every current filter in one sticky event; the date strings may be
                        // empty when no date was picked.
                        ManualRefershEvent manualRefershEvent = new ManualRefershEvent();
                        manualRefershEvent.end_time = afterTime;
                        manualRefershEvent.start_time = beferTime;
                        manualRefershEvent.goods_field = keyword;
                        manualRefershEvent.order_type = order_type;
                        manualRefershEvent.order_sn = order_sn;
                        manualRefershEvent.warehouse_id = warehouse_id;
                        EventBusUtils.postSticky(manualRefershEvent);
                    }
                });
                break;
            }
        }
    }


    /**
     * A new SimpleDateFormat is built on each call from the pattern field, giving yyyy-MM-dd text
     * that CompareTimeUtil compares and the event carries.
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 时间选择器
     */
    private void setTimePicker(FrameLayout ll_) {
        // Both pickers open on today and allow dates from the same day 40 years back up to today.
        // The month is read plus one and set back minus one, so Calendar's zero-based month is
        // restored unchanged.
        Calendar selectedDate = Calendar.getInstance();
        //年份范围设置为前40年与当前年份相比
        Calendar startDate = Calendar.getInstance();
        int YY = startDate.get(Calendar.YEAR);
        int MM = startDate.get(Calendar.MONTH) + 1;
        int DD = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(YY - 40, MM - 1, DD);
        //结束时间设置为当前年份与月份
        Calendar endDate = Calendar.getInstance();

        endDate.set(YY, MM - 1, DD);
        //条件选择器初始化
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date set, any start date is accepted. Otherwise
                // CompareTimeUtil.compareDate is called with the end date and the pick; a true
                // result rejects the pick with a toast and leaves beferTime and the label
                // unchanged.
                if ("".equals(afterTime)) {
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                } else {
                    boolean iserror = CompareTimeUtil.compareDate(afterTime, getDate(date));
                    if (iserror) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                }

            }
        }).setDate(selectedDate)//默认当前日期
                .setRangDate(startDate, endDate)//限制日期
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This mirrors the start picker: it is free when no start date is set; otherwise
                // the pick is compared with beferTime and a true result is rejected.
                if ("".equals(beferTime)) {
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                } else {
                    boolean iserror = CompareTimeUtil.compareDate(getDate(date), beferTime);
                    if (iserror) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                }

            }
        }).setDate(selectedDate)//默认当前日期
                .setRangDate(startDate, endDate)//限制日期
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }


    @Override
    public void showError(String errorMsg) {

    }

    /**
     * 类型选择器
     */

    private void setRKStatusPickerView(FrameLayout ll_) {
        // The labels double as the keys in the select callback, so any change to these strings
        // must also change the matching comparisons below.
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("出库");
        payList.add("入库");


        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (tv_order_type != null) {
                    tv_order_type.setText(payList.get(options1));
                }
                String paymentTYpe = payList.get(options1);

                // Index order differs from the type codes: index 1 "出库" gives 2 and index 2 "入库"
                // gives 1, the same codes the out and in tabs use. This picker does not move the
                // pager or the tab.
                if ("全部".equals(paymentTYpe)) {
                    order_type = 0;
                } else if ("出库".equals(paymentTYpe)) {
                    order_type = 2;
                } else if ("入库".equals(paymentTYpe)) {
                    order_type = 1;
                }
                // The chosen label is saved so the next popup build can show it again.
                order_type_name = "" + payList.get(options1);

            }
        })
                .setDecorView(ll_)//必须使用setPicker方法进行传参
                .build();

        rkStatusPickerView.setPicker(payList);//添加数据源
    }

    /**
     * 仓库选择
     */
    private void setCangKuPickerView(FrameLayout ll_) {

        // If no warehouses have loaded, it repeats the request and returns without building a
        // picker. cangKuPickerView keeps its earlier value, null on the first try, so tapping the
        // warehouse field does nothing until a later popup build finds data.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (null != warehousePresenter) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }

        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (tv_ck != null) {
                    // The name and the id are read at the same index from the two parallel lists;
                    // both are saved only while tv_ck exists.
                    tv_ck.setText(mcangKuList.get(options1));
                    warehouse_name = mcangKuList.get(options1);
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }

            }
        })
                .setDecorView(ll_)//必须使用setPicker方法进行传参
                .build();

        cangKuPickerView.setPicker(mcangKuList);//添加数据源
    }


    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        // A null reply, a non-success code, or missing data or list returns early and leaves any
        // earlier warehouse lists untouched.
        if (warehouseBean == null) {
            return;
        }

        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null) {
                return;
            }

            if (warehouseBean.data.list == null) {
                return;
            }


            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }

            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }

            // Both lists are cleared before refilling, so a repeated request replaces the entries
            // instead of appending duplicates.
            mcangKuList.clear();
            warehouseBeanList.clear();

            for (int i = 0; i < warehouseBean.data.list.size(); i++) {

                // Only entries whose status is "1" are added, each to both lists at once, which
                // keeps the name and bean indexes aligned. An empty result leaves both lists
                // empty, and setCangKuPickerView will then request again.
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }

        }
    }


}
