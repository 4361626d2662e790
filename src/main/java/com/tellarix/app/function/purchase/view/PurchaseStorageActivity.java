/*
 * Lists purchase storage records on three fixed pages, which a radio group switches between and
 * which match the storage states "-1", "0" and "1". It also offers a full-screen filter popup and
 * a draggable floating button that opens a dialog for creating an order. Filter choices are kept
 * in string fields of the activity. When a filter change should reload the lists, those fields are
 * copied into a PurchaseRefershEvent and posted through EventBusUtils.postSticky. Warehouses come
 * from WarehousePresenter through onSuccess and are cached in two parallel lists. The warehouse
 * picker can be built only after they arrive; the status, pay and date pickers exist only after
 * the popup has been opened once through getChildView.
 */
package com.tellarix.app.function.purchase.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseRefershEvent;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.fragment.PurchaseStorageFragment;
import com.tellarix.app.function.purchasereturn.view.ChoosePurchaseOrderListActivity;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 采购  入库
 */
public class PurchaseStorageActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Created again inside the popup's FrameLayout each time getChildView runs, so it stays null
     * until the filter popup is first opened; the click handlers check for null because of this.
     */
    private OptionsPickerView rkStatusPickerView;
    private OptionsPickerView payStatusPickerView;
    private List<Fragment> fragmentList;
    private int position;
    /**
     * 搜索
     */
    private String storage_state = "-1";
    /**
     * Label shown in the popup's storage-state field. It is restored from this field whenever the
     * popup is rebuilt.
     */
    private String storage_state_name = "";

    /**
     * Pay state code, "-1" when no pay filter is set; the pay picker maps its labels to "0", "1"
     * or "2".
     */
    private String pay_state = "-1";
    private String pay_state_name = "";

    private String goods_sn = "";
    private String offline_name = "";
    private String offline_order_sn = "";

    /**
     * Holds the account_id returned by the account list screen, or "-1" when no account filter is
     * set.
     */
    private String account_type = "-1";
    private String account_type_name = "";

    /**
     * yyyy-MM-dd bounds that are sent with the event. They are copied from beferTime/afterTime
     * only when a picker accepts a date; an empty string means no bound.
     */
    private String start_time = "";
    private String end_time = "";


    /**
     * Set as a pair by the warehouse picker from the same list index; the id goes into the event
     * and the name is only displayed.
     */
    private String warehouse_name = "";
    private String warehouse_id = "";


    private WarehousePresenter warehousePresenter;

    /**
     * 时间选择器
     */
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    /**
     * Working copies of the two chosen dates, which each time picker checks against the other
     * bound. An empty string means that the other bound has not been chosen, so any date is
     * accepted.
     */
    private String beferTime = "";
    private String afterTime = "";
    /**
     * While true, setType returns at once. The storage picker sets it so that checking a radio
     * button does not wipe the filters already chosen in the popup.
     */
    private boolean keepFilters = false;
    /**
     * Filled together in onSuccess, so index i in warehouseBeanList and in mcangKuList always
     * names the same warehouse; the picker relies on this to turn a chosen name into an id.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private List<String> mcangKuList;
    private OptionsPickerView cangKuPickerView;
    private String pattern = "yyyy-MM-dd";

    /**
     * Views of the filter popup, assigned in getChildView and null before the popup is first
     * shown. The pickers and onActivityResult write into them.
     */
    TextView tv_rkzt;
    TextView tv_zfzt;

    TextView tv_ck;
    TextView tv_account;
    TextView tv_start_time;
    TextView tv_end_time;


    /**
     * Touch state for dragging ivMove. downViewX is the button's x at ACTION_DOWN, and ACTION_UP
     * compares it against the current x to tell a tap from a drag.
     */
    private float downX;
    private float downY;
    private float downViewX = 0.0F;

    @Override
    protected void initEventAndData() {

        llOfflineOrder.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        fragmentList = new ArrayList<>();
        // Page order must match radio index and storage state: page 0 gets "-1", page 1 gets "0"
        // and page 2 gets "1", the same codes that setType assigns for each radio button.
        fragmentList.add(PurchaseStorageFragment.getInstance("-1"));
        fragmentList.add(PurchaseStorageFragment.getInstance("0"));
        fragmentList.add(PurchaseStorageFragment.getInstance("1"));

        warehousePresenter = new WarehousePresenter(this);

        //获取仓库
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));


        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(mainViewPagerAdapter);
        vpContent.setNoScroll(true);

        rbAll.setText("全部采购入库单");
        rbDaifahuo.setText("未审核");
        rbYifahuo.setText("已审核");
        // Each radio button first moves the pager and underline with setSelect(index), then
        // setType resets every other filter and posts a refresh with only the new storage state,
        // unless keepFilters is set.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_all:
                        setSelect(0);
                        setType("全部");
                        break;
                    case R.id.rb_daifahuo:
                        setSelect(1);
                        setType("未审核");
                        break;
                    case R.id.rb_yifahuo:
                        setSelect(2);
                        setType("已审核");
                        break;
                }
            }
        });

        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // Stops a second filter popup from being stacked on one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup calls back into getChildView with this layout id, and all filter views
                // are wired there each time the popup is shown.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_purchase_storage_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseStorageActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseStorageActivity.this)
                        .showAsBottom(ll_);
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoose();
            }
        });
        // The screen size in pixels is read once and captured by the touch listener as the bounds
        // for dragging and snapping.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        ivMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Returning true on ACTION_DOWN keeps the MOVE and UP events coming to this
                    // listener.
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        downViewX = ivMove.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // getX/getY are relative to the button itself, so the difference from the
                        // down point is how far the finger has moved the button since the last
                        // event; for a grab at x=20 and a current event at x=30, the button shifts
                        // 10 pixels right.
                        float moveX = motionEvent.getX() - downX;
                        float moveY = motionEvent.getY() - downY;

                        float viewX = ivMove.getX();
                        float viewY = ivMove.getY();


                        int viewWidth = ivMove.getWidth();
                        int viewHeight = ivMove.getHeight();


                        // Keeps the button inside the screen. For a 100-pixel square button on a
                        // 1080-wide screen, a target x of 1000 is pinned to 980, and a target at
                        // or below 0 is pinned to 0. The y axis is treated the same way against
                        // height.
                        if (viewX + moveX + viewHeight > width) {//检查合法性
                            ivMove.setX(width - viewHeight);
                        } else if (viewX + moveX <= 0) {
                            ivMove.setX(0);
                        } else {
                            ivMove.setX(viewX + moveX);
                        }

                        if (viewY + moveY + viewWidth > height) {//检查合法性
                            ivMove.setY(height - viewWidth);
                        } else if (viewY + moveY <= 0) {
                            ivMove.setY(0);
                        } else {
                            ivMove.setY(viewY + moveY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // On release the button snaps to the nearer side with a 15-pixel margin.
                        // For a width of 1080 the middle is 540, so x=600 with a 100-wide button
                        // goes to 1080-100-15=965, and x=300 goes to 15.
                        float newDownViewX = ivMove.getX();
                        int middle = width / 2;

                        if (ivMove.getX() > middle) {

                            ivMove.setX(width - ivMove.getWidth() - 15);
                        } else {
                            ivMove.setX(15);
                        }
                        // newDownViewX was read before snapping, so equality means the finger did
                        // not move the button and the touch counts as a tap that opens the order
                        // dialog.
                        if (downViewX == newDownViewX) {
                            //进行点击
                            showChoose();
                            return false;
                        }
                        return true;
                    default:
                        return false;
                }

            }
        });
    }

    /**
     * Shows only the underline of the chosen tab and moves the pager to the same index; any index
     * outside 0 to 2 changes nothing.
     */
    private void setSelect(int position) {
        switch (position) {
            case 0:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                break;
            case 1:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                break;
            case 2:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(2);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The label goes straight into storage_state_name. A label other than the three tab labels
     * leaves storage_state unchanged but still clears the other filters. For the second tab's
     * label, storage_state becomes "0" and every other filter goes back to "" or "-1".
     */
    private void setType(String type) {
        if (keepFilters) {
            return;
        }
        storage_state_name = type;
        if ("全部".equals(type)) {
            storage_state = "-1";
        } else if ("未审核".equals(storage_state_name)) {
            storage_state = "0";
        } else if ("已审核".equals(storage_state_name)) {
            storage_state = "1";
        }

        account_type_name = "";
        start_time = "";
        end_time = "";
        warehouse_name = "";
        pay_state_name = "";
        goods_sn = "";
        offline_name = "";
        offline_order_sn = "";

        pay_state = "-1";
        goods_sn = "";
        offline_name = "";
        offline_order_sn = "";

        account_type = "-1";
        start_time = "";
        end_time = "";
        beferTime = "";
        afterTime = "";
        warehouse_id = "";

        // The event carries the whole filter set, with every field except storage_state at its
        // default, so receivers drop any earlier pay, account, date, warehouse or text filter.
        PurchaseRefershEvent purchaseRefershEvent = new PurchaseRefershEvent();
        purchaseRefershEvent.storage_state = storage_state;
        purchaseRefershEvent.pay_state = "-1";
        purchaseRefershEvent.goods_sn = "";
        purchaseRefershEvent.offline_name = "";
        purchaseRefershEvent.offline_order_sn = "";
        purchaseRefershEvent.account_type = "-1";
        purchaseRefershEvent.start_time = "";
        purchaseRefershEvent.end_time = "";
        purchaseRefershEvent.warehouse_id = "";
        EventBusUtils.postSticky(purchaseRefershEvent);
    }

    /**
     * Each of the dialog's two buttons starts a screen and then dismisses the dialog: the cancel
     * button opens the classify screen through IntentManager, and the ok button opens
     * ChoosePurchaseOrderListActivity.
     */
    private void showChoose() {
        SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择采购订单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);
        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.purchaseClassifyActivity(PurchaseStorageActivity.this, new Intent());
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchaseStorageActivity.this, ChoosePurchaseOrderListActivity.class));
                selectOrderDialog.dismiss();
            }
        });
    }

    /*时间控件start*/

    @SuppressLint("SimpleDateFormat")
    private String getDate(Date date) {// 可根据需要自行截取数据显示
        // Uses pattern (yyyy-MM-dd), so the pickers and CompareTimeUtil work on day-level strings
        // with no time part.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Builds the start and end pickers into the popup's FrameLayout. Both allow dates from forty
     * years before today up to today, open on today and show only year, month and day.
     */
    private void setTimePicker(FrameLayout v) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The +1 on month is undone by the -1 here, so the range starts on the same day and month
        // forty years earlier.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date chosen, any start date is accepted. Otherwise a date that
                // compareDate reports as lying after afterTime is rejected with a toast, and
                // beferTime and start_time stay as they were.
                if ("".equals(afterTime)) {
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
                start_time = beferTime;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(v)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker: the end date is checked only when a start date exists,
                // and a rejected date returns before afterTime or end_time change.
                if ("".equals(beferTime)) {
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
                end_time = afterTime;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(v)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /*时间控件end*/

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        /**
         * 弹出筛选
         */
        if (layoutResId == R.layout.pop_purchase_storage_srceen) {
            // Runs each time the popup is shown. The four pickers are rebuilt into the popup's
            // container, the popup views are bound to the tv_* fields, and every field is filled
            // from the current filter state, so reopening shows the last choices.
            FrameLayout llTimePike = (FrameLayout) view.findViewById(R.id.ll_);
            setTimePicker(llTimePike);
            setRKStatusPickerView(llTimePike);
            setPayStatusPickerView(llTimePike);
            setCangKuPickerView(llTimePike);
            TextView tvCgddzt = (TextView) view.findViewById(R.id.tv_rkzt);
            tv_rkzt = tvCgddzt;
            TextView tvZfzt = (TextView) view.findViewById(R.id.tv_zfzt);
            tv_zfzt = tvZfzt;
            TextView tvCk = (TextView) view.findViewById(R.id.tv_ck);
            tv_ck = tvCk;
            EditText etKeyword = (EditText) view.findViewById(R.id.et_keyword);
            EditText edPhone = (EditText) view.findViewById(R.id.ed_phone);
            EditText etCgrkdh = (EditText) view.findViewById(R.id.et_cgrkdh);
            TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
            tv_account = tvAccount;

            // The three text filters show the values from the last confirm; typed text is read
            // back only when the confirm button is pressed.
            etKeyword.setText(goods_sn);
            edPhone.setText(offline_name);
            etCgrkdh.setText(offline_order_sn);

            tv_rkzt.setText(storage_state_name);
            tv_zfzt.setText(pay_state_name);
            tv_account.setText(account_type_name);
            tv_ck.setText(warehouse_name);

            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });

            tv_rkzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (rkStatusPickerView != null) {
                        rkStatusPickerView.show();
                    }
                }
            });
            tv_zfzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (payStatusPickerView != null) {
                        payStatusPickerView.show();
                    }
                }
            });

            // The account is chosen on another screen, and onActivityResult handles the answer to
            // request code 101.
            tv_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    startActivityForResult(intent, 101);
                }
            });
            TextView tvStartTime = (TextView) view.findViewById(R.id.tv_stime);
            tv_start_time = tvStartTime;
            TextView tvEndTime = (TextView) view.findViewById(R.id.tv_etime);
            tv_end_time = tvEndTime;
            TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            tv_start_time.setText(start_time);
            tv_end_time.setText(end_time);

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


            // Tapping this view closes the popup without posting anything. Text typed in the three
            // edit fields since the last confirm is lost, while choices already made in the
            // pickers stay in the fields.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(vw_);
                    CommonPopWindow.dismiss();
                }
            });

            // Clears the popup views and every filter field, then posts an event with all
            // defaults, so the lists reload unfiltered.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tvReset);
                    CommonPopWindow.dismiss();

                    tv_rkzt.setText("");
                    tv_zfzt.setText("");
                    etKeyword.setText("");
                    edPhone.setText("");
                    etCgrkdh.setText("");
                    tv_account.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_ck.setText("");

                    //赋值
                    account_type_name = "";
                    beferTime = "";
                    afterTime = "";
                    start_time = "";
                    end_time = "";
                    storage_state_name = "";
                    warehouse_name = "";
                    pay_state_name = "";
                    goods_sn = "";
                    offline_name = "";
                    offline_order_sn = "";

                    storage_state = "-1";
                    pay_state = "-1";
                    goods_sn = "";
                    offline_name = "";
                    offline_order_sn = "";
                    account_type = "-1";
                    start_time = "";
                    end_time = "";
                    warehouse_id = "";
                    PurchaseRefershEvent purchaseRefershEvent = new PurchaseRefershEvent();
                    purchaseRefershEvent.storage_state = "-1";
                    purchaseRefershEvent.pay_state = "-1";
                    purchaseRefershEvent.goods_sn = "";
                    purchaseRefershEvent.offline_name = "";
                    purchaseRefershEvent.offline_order_sn = "";
                    purchaseRefershEvent.account_type = "-1";
                    purchaseRefershEvent.start_time = "";
                    purchaseRefershEvent.end_time = "";
                    purchaseRefershEvent.warehouse_id = "";
                    EventBusUtils.postSticky(purchaseRefershEvent);
                }
            });
            // The picker choices are already stored in the fields, so only the three edit fields
            // need reading before every current filter is copied into the event.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tvSure);
                    CommonPopWindow.dismiss();

                    //搜索
                    offline_order_sn = EditTextUtil.getEditTxtContent(etCgrkdh);
                    goods_sn = EditTextUtil.getEditTxtContent(etKeyword);
                    offline_name = EditTextUtil.getEditTxtContent(edPhone);

                    PurchaseRefershEvent purchaseRefershEvent = new PurchaseRefershEvent();
                    purchaseRefershEvent.storage_state = storage_state;
                    purchaseRefershEvent.pay_state = pay_state;
                    purchaseRefershEvent.goods_sn = goods_sn;
                    purchaseRefershEvent.offline_name = offline_name;
                    purchaseRefershEvent.offline_order_sn = offline_order_sn;
                    purchaseRefershEvent.account_type = account_type;
                    purchaseRefershEvent.start_time = start_time;
                    purchaseRefershEvent.end_time = end_time;
                    purchaseRefershEvent.warehouse_id = warehouse_id;
                    EventBusUtils.postSticky(purchaseRefershEvent);

                }
            });

        }

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }


    @Override
    public void showError(String msg) {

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

    /**
     * 仓库状态
     */
    private void setCangKuPickerView(FrameLayout llTimePike) {
        // If the warehouses have not loaded yet, they are requested again and no picker is built,
        // so tapping the warehouse field does nothing until the popup is reopened after onSuccess.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_ck != null) {
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    // options1 is valid in both lists because onSuccess fills them in step.
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        })
                .setDecorView(llTimePike)
                .build();
        cangKuPickerView.setPicker(mcangKuList);
    }

    /**
     * 入库状态
     */
    private void setRKStatusPickerView(FrameLayout llTimePike) {
        // The list order matches the page order, so options1 can go straight to setSelect:
        // choosing the third entry shows page 2 and sets storage_state "1".
        List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");

        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (tv_rkzt != null) {
                    tv_rkzt.setText(payList.get(options1));
                }
                String s = payList.get(options1);
                setSelect(options1);
                keepFilters = true;
                if ("全部".equals(s)) {
                    storage_state = "-1";
                    // setChecked triggers the radio group listener; keepFilters stops its setType
                    // from clearing the other filters chosen in this popup.
                    rbAll.setChecked(true);
                } else if ("未审核".equals(s)) {
                    storage_state = "0";
                    rbDaifahuo.setChecked(true);
                } else if ("已审核".equals(s)) {
                    storage_state = "1";
                    rbYifahuo.setChecked(true);
                }
                // Nothing is posted here; the new storage state reaches the lists only when the
                // popup's confirm button is pressed, although the page has already switched.
                keepFilters = false;


                // storage_state_name takes the label from this list.
                storage_state_name = "" + payList.get(options1);


            }
        })
                .setDecorView(llTimePike)
                .build();
        rkStatusPickerView.setPicker(payList);
    }

    /**
     * 支付状态
     */
    private void setPayStatusPickerView(FrameLayout llTimePike) {
        // Codes are chosen by label, not by position: the list order is all, paid, unpaid,
        // part-paid, but index 1 gives "1", index 2 gives "0" and index 3 gives "2".
        List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("已付款");
        payList.add("未付款");
        payList.add("部分付款");

        payStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_zfzt != null) {
                    tv_zfzt.setText(payList.get(options1));
                }
                String s = payList.get(options1);
                if ("全部".equals(s)) {
                    pay_state = "-1";
                } else if ("未付款".equals(s)) {
                    pay_state = "0";
                } else if ("已付款".equals(s)) {
                    pay_state = "1";
                } else if ("部分付款".equals(s)) {
                    pay_state = "2";
                }
                pay_state_name = "" + payList.get(options1);
            }
        })
                .setDecorView(llTimePike)
                .build();
        payStatusPickerView.setPicker(payList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears Constants.choiceIds and two saved beans from SPUtils each time this screen
        // returns to the foreground.
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseConfirmBean);
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears cg_order_sn and leaves Constants.choiceIds as an empty, non-null list when the
        // screen goes to the background.
        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer with result code 100 to request 101 is used. Its serialized "bean" extra
        // gives the account's display name and the account_id that is later sent as account_type.
        if (resultCode == 100 && requestCode == 101) {
            if (data == null) {
                return;
            }
            PurchaseAccountBean.DataBean account = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
            if (account == null) {
                return;
            }
            tv_account.setText(account.account_name);
            account_type_name = account.account_name;
            account_type = account.account_id;
        }
    }

    @Override
    public void onSuccess(WarehouseBean result) {
        if (result == null) {
            return;
        }
        // On success both lists are cleared and refilled with only the warehouses whose status is
        // "1". For a response of three warehouses with statuses "1", "0", "1", two entries remain
        // and picker index 1 maps to the third warehouse. No picker is rebuilt here; the new list
        // is used the next time the popup opens.
        if (result.code == Constants.RESULT_CODE_SUCCESS) {
            if (result.data == null) {
                return;
            }
            if (result.data.list == null) {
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

            for (int i = 0; i < result.data.list.size(); i++) {
                if ("1".equals(result.data.list.get(i).status)) {
                    warehouseBeanList.add(result.data.list.get(i));
                    mcangKuList.add(result.data.list.get(i).warehouse_name);
                }
            }
        }
    }
}
