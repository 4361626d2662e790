/*
 * Lists inventory plans in three fixed tabs and lets the user filter them through a pop-up panel.
 * initEventAndData builds three InventoryPlanFragment pages in a pager that cannot be swiped and
 * switches pages from the radio buttons. It also starts a warehouse request, and onSuccess uses
 * the reply to fill the parallel warehouse name and item lists. Opening the filter panel calls
 * back into getChildView, which rebuilds the date, status, type and warehouse pickers inside the
 * panel, and each picker writes its choice into the activity's filter fields. The reset and
 * confirm buttons send those fields as a sticky InventoryPlanRefershEvent, while onResume and
 * onPause clear the shared selection state held in Constants.
 */
package com.tellarix.app.function.inventoryplan;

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
import com.tellarix.app.eventbus.function.InventoryPlanRefershEvent;
import com.tellarix.app.function.inventoryplan.fragment.InventoryPlanFragment;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.intentmanager.IntentManager;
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
 * 盘点计划列表
 */
public class InventoryPlanActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;

    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    private int position;

    private List<Fragment> fragmentList;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    /**
     * No presenter is made here; the warehouse presenter is created in initEventAndData instead,
     * because its reply is needed by the filter panel's warehouse picker.
     */
    @Override
    protected void createPresenter() {
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    private float downX;
    private float downY;
    private float downViewX = 0;

    private WarehousePresenter warehousePresenter;

    /**
     * Sets up the pages, the tab switching and the two title buttons, and starts the warehouse
     * load that the filter panel depends on.
     */
    @Override
    protected void initEventAndData() {
        setTitle("盘点计划列表");
        llOfflineOrder.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);

        // The warehouse list is requested at start-up so that onSuccess can fill it before the
        // filter panel is first opened; setCangKuPickerView asks again if the list is still
        // missing or empty at that point.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        // Page order matters: indexes 0, 1 and 2 must line up with the setCurrentItem calls in the
        // radio listener below, and each page's argument is the same code that listener stores in
        // mode.
        fragmentList = new ArrayList<>();
        fragmentList.add(InventoryPlanFragment.getInstance("-1"));
        fragmentList.add(InventoryPlanFragment.getInstance("1"));
        fragmentList.add(InventoryPlanFragment.getInstance("0"));

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(mainViewPagerAdapter);
        // Swiping is turned off so the radio buttons are the only way to change page, which keeps
        // the indicator lines and the mode field in step with the visible page.
        vpContent.setNoScroll(true);

        // Tab labels follow the same codes as the status picker: page 1 gets code 1 (in progress)
        // and page 2 gets code 0 (not started), while page 0 with -1 shows all plans.
        rbAll.setText("全部盘点计划");
        rbDaifahuo.setText("盘点中");
        rbYifahuo.setText("未开始");

        // Each branch shows only its own indicator line, moves the pager to the matching page and
        // records that page's code in mode, so mode always equals the argument of the page on
        // screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_all:
                        ivLine1.setVisibility(View.VISIBLE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(0);
                        }
                        // mode is not read by the pages here; it only travels into the event that
                        // the confirm button posts.
                        mode = "-1";
                        break;
                    case R.id.rb_daifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.VISIBLE);
                        ivLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(1);
                        }
                        mode = "1";
                        break;
                    case R.id.rb_yifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.VISIBLE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(2);
                        }
                        mode = "0";
                        break;
                }
            }
        });
        // Both title buttons show only an icon: their text is emptied and the drawable is set as
        // the background.
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while a panel is already showing, so a second tap cannot stack
                // another panel on top.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The builder inflates pop_inventory_plan_srceen and passes it to getChildView
                // through the ViewClickListener set here, so all of the panel's wiring lives in
                // that method.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_inventory_plan_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(InventoryPlanActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f).build(InventoryPlanActivity.this).showAsBottom(ll_);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add icon opens the inventory plan choice screen with an empty Intent, so no
                // filter or tab state is handed to it.
                IntentManager.inventoryPlanChooiceActivity(InventoryPlanActivity.this, new Intent());
            }
        });

        ivMove.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        // Clears the shared id selection each time this screen comes back to the front, so ids
        // picked on another screen do not carry over here.
        super.onResume();
        Constants.choiceIds.clear();

    }


    /**
     * Filter state shared by the pickers, the reset button and the confirm button. It lives on the
     * activity rather than the panel, so choices survive closing the panel and are sent again by a
     * later confirm. An empty string means no filter for text and dates, and "-1" means all for
     * status and mode.
     */
    private String start_time = "";
    private String end_time = "";

    private String keyword = "";
    private String inventory_user_name = "";
    private String order_sn = "";
    private String mode = "-1";
    private String type = "";
    private String status = "-1";
    private String warehouse_id = "";

    private String status_name = "";
    private String type_name = "";
    private String warehouse_name = "";


    /**
     * Builds a new formatter from pattern on each call, so the result is day-precision text in
     * yyyy-MM-dd form; the start and end checks compare this text form, and the event sends it as
     * is.
     */
    private String getDate(Date date) {// 可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private String pattern = "yyyy-MM-dd";
    private OptionsPickerView statusPickerView;
    private OptionsPickerView rkStatusPickerView;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private OptionsPickerView typePickerView;
    private OptionsPickerView cangKuPickerView;

    /**
     * Both pickers open on today and accept dates from 40 years before today up to today, showing
     * only year, month and day. The month is read plus one and set minus one, so it returns to
     * Calendar's zero-based value; for example a current month index of 2 becomes 3 and then is
     * set back as 2.
     */
    private void setTimePicker(FrameLayout view) {// 弹出时间选择器

        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int endYear = startDate.get(Calendar.YEAR);
        int endMonth = startDate.get(Calendar.MONTH) + 1;
        int endDay = startDate.get(Calendar.DATE);
        startDate.set(endYear - 40, endMonth - 1, endDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMonth - 1, endDay);

        stimePicker = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调

                        // With no end date chosen, any start date is accepted. Otherwise, when
                        // CompareTimeUtil.compareDate(end_time, picked) returns true, the pick is
                        // rejected with a toast and start_time keeps its earlier value.
                        if ("".equals(end_time)) {
                            start_time = getDate(date);
                            if (tv_start_time != null) {
                                tv_start_time.setText("" + start_time);
                            }
                        } else {
                            if (CompareTimeUtil.compareDate(end_time, getDate(date))) {
                                ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                                return;
                            }
                            start_time = getDate(date);
                            if (tv_start_time != null) {
                                tv_start_time.setText("" + start_time);
                            }
                        }
                    }
                })
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        etimePicker = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调

                        // This mirrors the start picker: with no start date, any end date is
                        // accepted. When compareDate(picked, start_time) returns true, a toast is
                        // shown and end_time is left unchanged.
                        if ("".equals(start_time)) {
                            end_time = getDate(date);
                            if (tv_end_time != null) {
                                tv_end_time.setText("" + end_time);
                            }
                        } else {
                            if (CompareTimeUtil.compareDate(getDate(date), start_time)) {
                                ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                                return;
                            }
                            end_time = getDate(date);
                            if (tv_end_time != null) {
                                tv_end_time.setText("" + end_time);
                            }


                        }
                    }
                })
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    private void setCkStatusPickerView(FrameLayout view) {


    }

    /**
     * Turns the chosen label into the status code the event carries: 全部 gives -1, 未盘点 gives 0, 盘点中
     * gives 1 and 盘点完成 gives 3. For example, index 2 shows 盘点中 and sets status to "1". status_name
     * keeps the label so that getChildView can show it again when the panel reopens.
     */
    private void setStatusPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未盘点");
        payList.add("盘点中");
        payList.add("盘点完成");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (tv_pdzt != null) {
                    tv_pdzt.setText(payList.get(options1));
                }
                String status_str = payList.get(options1);
                if ("全部".equals(status_str)) {
                    status = "-1";
                } else if ("未盘点".equals(status_str)) {
                    status = "0";
                } else if ("盘点中".equals(status_str)) {
                    status = "1";
                } else if ("盈亏处理中".equals(status_str)) {
                    status = "2";
                } else if ("盘点完成".equals(status_str)) {
                    status = "3";
                }
                status_name = "" + payList.get(options1);
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);


    }

    /**
     * Each label maps to a type code equal to its list position plus one; for example, index 3
     * (扫码盘库) sets type to "4". type_name keeps the label for the next time the panel opens.
     */
    private void setjsStatusPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("按商品");
        payList.add("按分类");
        payList.add("按销售单");
        payList.add("扫码盘库");
        payList.add("按库区");
        typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (tv_pdlx != null) {
                    tv_pdlx.setText(payList.get(options1));
                }
                String status_str = payList.get(options1);
                if ("按商品".equals(status_str)) {
                    type = "1";
                } else if ("按分类".equals(status_str)) {
                    type = "2";
                } else if ("按销售单".equals(status_str)) {
                    type = "3";
                } else if ("扫码盘库".equals(status_str)) {
                    type = "4";
                } else if ("按库区".equals(status_str)) {
                    type = "5";
                }
                type_name = "" + payList.get(options1);
            }
        }).setDecorView(view).build();
        typePickerView.setPicker(payList);


    }


    /**
     * Views of the panel currently open, replaced each time getChildView runs; the picker
     * callbacks null-check them before writing.
     */
    EditText minventory_user_name;
    TextView tv_pdlx, tv_pdzt, tv_ck, tv_start_time, tv_end_time;

    /**
     * Runs each time the filter panel is inflated. It binds the panel's views, rebuilds every
     * picker with the panel's FrameLayout as its decor view so the picker appears inside the
     * panel, and attaches the tap handlers that open the pickers, close the panel, reset the
     * filters or apply them.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_inventory_plan_srceen:
                FrameLayout layout = view.findViewById(R.id.ll_);
                tv_ck = view.findViewById(R.id.tv_ck);
                tv_pdzt = view.findViewById(R.id.tv_pdzt);
                tv_pdlx = view.findViewById(R.id.tv_pdlx);
                minventory_user_name = view.findViewById(R.id.inventory_user_name);
                // These calls depend on state set earlier: setCangKuPickerView only builds a
                // picker if onSuccess has already filled mcangKuList.
                setTimePicker(layout);
                setCkStatusPickerView(layout);
                setStatusPickerView(layout);
                setjsStatusPickerView(layout);
                setCangKuPickerView(layout);
                tv_ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (cangKuPickerView != null) {
                            cangKuPickerView.show();
                        }
                    }
                });
                // Restores the last chosen status and type labels so that a reopened panel matches
                // the filter values still held in the fields.
                tv_pdzt.setText(status_name);
                tv_pdlx.setText(type_name);
                tv_pdzt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (statusPickerView != null) {
                            statusPickerView.show();
                        }
                    }
                });
                tv_pdlx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (typePickerView != null) {
                            typePickerView.show();
                        }
                    }
                });
                // The time pickers above were built before these fields were assigned, but their
                // callbacks only read them when a date is picked, so assigning them here is early
                // enough.
                tv_start_time = view.findViewById(R.id.tv_stime);
                tv_end_time = view.findViewById(R.id.tv_etime);
                TextView tv_reset = view.findViewById(R.id.tv_reset);
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                View vw_ = view.findViewById(R.id.vw_);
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

                // A tap here closes the panel without posting an event; any picks made stay in the
                // fields and are sent by a later confirm.
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                    }
                });
                // Empties every panel view and returns the filter fields to their defaults, then
                // posts a refresh so the list reloads without filters.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        tv_ck.setText("");
                        tv_pdzt.setText("");
                        tv_pdlx.setText("");
                        tv_start_time.setText("");
                        tv_end_time.setText("");
                        minventory_user_name.setText("");

                        // Reset clears the text filters, dates, warehouse, status and type. The
                        // mode field keeps its value, so a later confirm still sends it.
                        warehouse_id = "";
                        warehouse_name = "";
                        status = "-1";
                        type = "";
                        status_name = "";
                        type_name = "";

                        order_sn = "";

                        keyword = "";
                        start_time = "";
                        end_time = "";
                        inventory_user_name = "";

                        // Only status is set on this event, to "-1"; all other event fields keep
                        // whatever defaults the event class gives them.
                        InventoryPlanRefershEvent event = new InventoryPlanRefershEvent();
                        event.status = "-1";
                        EventBusUtils.postSticky(event);
                    }
                });
                // The user name is read from the EditText at the moment of confirming, because
                // nothing else reads that field while it is edited. The other values come from the
                // fields the pickers wrote, plus mode from the current tab.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        inventory_user_name = EditTextUtil.getEditTxtContent(minventory_user_name);
                        InventoryPlanRefershEvent event = new InventoryPlanRefershEvent();
                        event.keyword = keyword;
                        event.order_sn = order_sn;
                        event.mode = mode;
                        event.type = type;
                        event.status = status;
                        event.start_time = start_time;
                        event.end_time = end_time;
                        event.warehouse_id = warehouse_id;
                        event.inventory_user_name = inventory_user_name;
                        EventBusUtils.postSticky(event);
                    }
                });
                break;


        }
    }


    /**
     * Returns without touching the lists on a null reply, a non-success code or missing data. On
     * success, both lists are cleared and refilled in the same loop, so the name at index n and
     * the item at index n always describe the same warehouse.
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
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
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {

                if ("1".equals(warehouseBean.data.list.get(i).status)) { // 只保留状态为1的仓库
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }
        }
    }


    /**
     * Parallel lists: the names feed the picker, and the items supply the warehouse_id for the
     * chosen index.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;

    /**
     * When the name list is null or empty, this method asks the presenter for the warehouses again
     * and returns without building a picker. A tap on tv_ck then only opens a picker built for an
     * earlier panel, if there is one. The newly loaded list is used the next time the panel opens.
     */
    private void setCangKuPickerView(FrameLayout view) {// 仓库
        if (mcangKuList == null) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        } else if (mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 indexes both parallel lists; warehouse_id is only updated while a panel
                // view is bound to tv_ck.
                if (tv_ck != null) {
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        }).setDecorView(view).build();
        cangKuPickerView.setPicker(mcangKuList);
    }


    /**
     * On leaving, clears cg_order_sn and the shared id list, and creates the list if it is null,
     * which the unguarded clear in onResume relies on after any pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }
    }
}
