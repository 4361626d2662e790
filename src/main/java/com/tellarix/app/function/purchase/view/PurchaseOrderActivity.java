/*
 * Shows purchase orders in three tabs (all, unreviewed, reviewed), each a PurchaseOrderFragment,
 * and holds the list's filter state in fields. Choosing a tab, confirming or resetting the
 * full-screen filter popup, and picking a review state in that popup each post a sticky
 * PurchaseRefershEvent built from those fields through EventBusUtils. CommonPopWindow calls
 * getChildView to wire the popup, which builds the date, review-state, payment-state and warehouse
 * pickers and refills its inputs from the saved fields. Warehouses come from WarehousePresenter
 * into onSuccess, and the settlement account comes back from PureAccountListActivity through
 * onActivityResult. A draggable floating image snaps to a screen edge on release and, when not
 * moved, opens the same add screen as the title-bar button.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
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
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseRefershEvent;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.fragment.PurchaseOrderFragment;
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
 * 采购订单列表
 */
public class PurchaseOrderActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {


    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Anchor view that the filter popup is shown against in the title-bar click handler.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    private int position;


    /**
     * Rebuilt each time the filter popup is laid out, so they always attach to the current popup's
     * container.
     */
    private TimePickerView stimePicker, etimePicker;


    /**
     * Page order must match the tab indexes 0, 1 and 2 used by setSelect and the review-state
     * picker.
     */
    private List<Fragment> fragmentList;
    /**
     * Touch-down coordinates inside ivMove and its starting x, used while dragging and to tell a
     * tap from a drag on release.
     */
    private float downX;
    private float downY;
    private float downViewX = 0;

    /**
     * Left empty; the warehouse presenter is created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        llOfflineOrder.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        fragmentList = new ArrayList<>();
        // The arguments "-1", "0" and "1" are the same codes setType stores in storage_state for
        // all, unreviewed and reviewed.
        fragmentList.add(PurchaseOrderFragment.getInstance("-1"));
        fragmentList.add(PurchaseOrderFragment.getInstance("0"));
        fragmentList.add(PurchaseOrderFragment.getInstance("1"));


        /*仓库的初始化*/
        warehousePresenter = new WarehousePresenter(this);
        // Warehouses are requested up front so onSuccess has filled the picker lists before the
        // filter popup is first opened.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // Pages change only through the radio group, which calls setSelect to move the pager.
        vpContent.setNoScroll(true);
        rbAll.setText("全部采购订单");
        rbDaifahuo.setText("未审核");
        rbYifahuo.setText("已审核");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab moves the pager and calls setType, which clears every other filter and
                // posts a new event, unless keepFilters is set.
                switch (checkedId) {
                    case R.id.rb_all:

                        setSelect(0);
                        setType("全部");
                        break;
                    case R.id.rb_daifahuo:

                        setSelect(1);
                        setType(("未审核"));
                        break;
                    case R.id.rb_yifahuo:

                        setSelect(2);
                        setType(("已审核"));
                        break;
                }
            }
        });


        // Text is cleared on both title-bar views so only their background icons show.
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
                // Returning here keeps a second filter popup from being stacked on one that is
                // already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen, and this activity is its click listener, so
                // getChildView wires its contents.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_purchase_storage_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseOrderActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseOrderActivity.this)
                        .showAsBottom(ll_);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Passes the same type extra, 3, as a tap on the floating image.
                intent.putExtra("type", 3);

                IntentManager.purchaseClassifyActivity(PurchaseOrderActivity.this, intent);
            }
        });


        // Screen size is read once and used as the drag bounds for the floating image.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        ivMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // event.getX and getY are relative to ivMove, so the down point is the
                        // finger's offset inside the view.
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivMove.getX();

                        return true;
                    case MotionEvent.ACTION_MOVE:

                        // The delta is measured from the original offset inside the view; because
                        // the view moves with the finger, each move event adds only the new
                        // motion, e.g. down at 20 and an event at 25 shifts the view 5 px right.
                        float endX = event.getX() - downX;
                        float endY = event.getY() - downY;
                        float viewX = ivMove.getX();
                        float viewY = ivMove.getY();
                        int vWidth = ivMove.getWidth();
                        int vHeight = ivMove.getHeight();
                        float changeX = viewX + endX;
                        float changeY = viewY + endY;
                        // Keeps the new x inside the screen: past the right bound it is pinned at
                        // that bound, and at or below 0 it is pinned to the left edge.
                        if (changeX + vHeight > width) {
                            ivMove.setX(width - vHeight);
                        } else if (changeX <= 0) {
                            ivMove.setX(0);
                        } else {
                            ivMove.setX(changeX);
                        }
                        // Same clamping for y against the screen height, pinned at 0 when it would
                        // go above the top.
                        if (changeY + vWidth > height) {
                            ivMove.setY(height - vWidth);
                        } else if (changeY <= 0) {
                            ivMove.setY(0);
                        } else {
                            ivMove.setY(changeY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // On release the image snaps to the nearer side with a 15 px margin; with
                        // a 1080 px screen maxX is 540, so x = 600 moves to 1080 - width - 15 and
                        // x = 300 moves to 15.
                        float space = 15;
                        // The position is read before snapping so the tap check below compares the
                        // spot the finger left the view at.
                        float x = ivMove.getX();
                        int maxX = width / 2;
                        if (ivMove.getX() > maxX) {
                            ivMove.setX(width - ivMove.getWidth() - space);
                        } else {
                            ivMove.setX(space);
                        }
                        // unchanged position means a tap rather than a drag
                        if (downViewX == x) {
                            Intent intent = new Intent();
                            intent.putExtra("type", 3);

                            IntentManager.purchaseClassifyActivity(PurchaseOrderActivity.this, intent);

                            // The tap has been handled by opening the add screen, so the event is
                            // not reported as consumed.
                            return false;
                        } else {
                            return true;
                        }


                    default:
                        break;
                }
                return false;
            }
        });


    }

    /*采购订单类型*/
    private String storage_state = "-1";
    private String storage_state_name = "";
    private String pay_state = "-1";
    private String pay_state_name = "";
    private String goods_sn = "";
    private String offline_name = "";
    private String offline_order_sn = "";
    private String account_type = "-1";
    private String account_type_name = "";
    private String start_time = "";
    private String end_time = "";
    private String warehouse_name = "";
    private String warehouse_id = "";
    /**
     * Set by the review-state picker while it checks a tab, so setType keeps the other popup
     * filters.
     */
    private boolean keepFilters = false;

    /**
     * Shows the indicator line under tab i and moves the pager to the same index; other values of
     * i change nothing.
     */
    private void setSelect(int i) {
        switch (i) {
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

        }
    }

    /**
     * 设置订单类型
     */
    private void setType(String str) {
        // When the review-state picker checks a tab itself, the popup filters it collected must
        // survive, so nothing is reset or posted here.
        if (keepFilters) {
            return;
        }
        this.storage_state_name = str;
        // Text that matches none of the three labels leaves storage_state unchanged while still
        // storing it as the name.
        if ("全部".equals(storage_state_name)) {
            storage_state = "-1";
        } else if ("未审核".equals(storage_state_name)) {
            storage_state = "0";
        } else if ("已审核".equals(storage_state_name)) {
            storage_state = "1";
        }

        this.account_type_name = "";
        this.start_time = "";
        this.end_time = "";
        this.warehouse_name = "";
        this.pay_state_name = "";

        this.goods_sn = "";
        this.offline_name = "";
        this.offline_order_sn = "";
        this.pay_state = "-1";
        this.goods_sn = "";
        this.offline_name = "";
        this.offline_order_sn = "";
        this.account_type = "-1";
        this.start_time = "";
        this.end_time = "";
        this.warehouse_id = "";
        // Clearing the picker bounds stops the date pickers from checking a new pick against a
        // range that was just discarded.
        this.beferTime = "";
        this.afterTime = "";

        /*发送到对应的fragmnet*/
        PurchaseRefershEvent event = new PurchaseRefershEvent();
        event.storage_state = storage_state;
        event.pay_state = pay_state;
        event.goods_sn = goods_sn;
        event.offline_name = offline_name;
        event.offline_order_sn = offline_order_sn;
        event.account_type = account_type;
        event.start_time = start_time;
        event.end_time = end_time;
        event.warehouse_id = warehouse_id;
        EventBusUtils.postSticky(event);
    }


    /**
     * Views inside the current popup, reassigned in getChildView; picker callbacks check them for
     * null because pickers can fire before they are looked up.
     */
    private TextView tv_start_time, tv_end_time, tv_rkzt, tv_zfzt, tv_ck, tv_account;

    /**
     * Formats with pattern, so pickers and CompareTimeUtil work with day-precision strings.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private String pattern = "yyyy-MM-dd";
    /**
     * End and start bounds picked in the popup; an empty string means that side is unset and the
     * other picker skips its range check.
     */
    private String afterTime = "";
    private String beferTime = "";

    /**
     * Builds start and end date pickers limited to the last 40 years up to today and attached to
     * the popup's container.
     */
    private void setTimePicker(FrameLayout ll_) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // month is kept 1-based above and 0-based here, so the range starts on the same month and
        // day 40 years back.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);

        //时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date set, any start date is accepted.
                if ("".equals(afterTime)) {
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                } else {
                    // When compareDate reports true for (end, picked), the pick is rejected with a
                    // toast and the previous start stays.
                    boolean b = CompareTimeUtil.compareDate(afterTime, getDate(date));
                    if (b) {
                        //时间早了
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    } else {
                        beferTime = getDate(date);
                        if (tv_start_time != null) {
                            tv_start_time.setText("" + beferTime);
                        }
                    }
                }


                // Reached only for an accepted pick, so start_time never holds a rejected date.
                start_time = beferTime;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        // Mirror of the start picker: with no start set any end date is accepted, otherwise
        // compareDate is called with (picked, start) and true rejects the pick.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(beferTime)) {
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    boolean b = CompareTimeUtil.compareDate(getDate(date), beferTime);
                    if (b) {
                        //时间早了
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        afterTime = getDate(date);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + afterTime);
                        }
                    }
                }


                // Reached only for an accepted pick, so end_time always holds the last valid end
                // date.
                end_time = afterTime;
            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Parallel lists filled together in onSuccess: the picker shows names, and the same index
     * gives the warehouse bean and its id.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;

    /*仓库*/
    private WarehousePresenter warehousePresenter;

    /**
     * Called by CommonPopWindow for each popup layout; for the filter popup it builds the pickers
     * first, then refills every input from the saved fields so a reopened popup shows the current
     * filters.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View contentView, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_purchase_storage_srceen:
                FrameLayout ll_ = contentView.findViewById(R.id.ll_);

                setTimePicker(ll_);
                setRKStatusPickerView(ll_);
                setPayStatusPickerView(ll_);
                setCangKuPickerView(ll_);

                tv_rkzt = contentView.findViewById(R.id.tv_rkzt);
                tv_zfzt = contentView.findViewById(R.id.tv_zfzt);
                tv_ck = contentView.findViewById(R.id.tv_ck);
                // The settlement-account row and the payment layout are hidden in this screen.
                contentView.findViewById(R.id.js_zhanghu).setVisibility(View.GONE);
                contentView.findViewById(R.id.pay_layout).setVisibility(View.GONE);
                EditText et_keyword = contentView.findViewById(R.id.et_keyword);
                EditText ed_phone = contentView.findViewById(R.id.ed_phone);
                EditText et_cgrkdh = contentView.findViewById(R.id.et_cgrkdh);
                tv_account = contentView.findViewById(R.id.tv_account);
                et_keyword.setText(goods_sn);
                ed_phone.setText(offline_name);
                et_cgrkdh.setText(offline_order_sn);
                tv_rkzt.setText(storage_state_name);
                tv_zfzt.setText(pay_state_name);
                tv_account.setText(account_type_name);
                tv_ck.setText(warehouse_name);

                tv_ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);

                        if (cangKuPickerView != null) {
                            cangKuPickerView.show();
                        }
                    }
                });
                tv_rkzt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);
                        if (rkStatusPickerView != null) {
                            rkStatusPickerView.show();
                        }
                    }
                });
                tv_zfzt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);
                        if (payStatusPickerView != null) {
                            payStatusPickerView.show();
                        }
                    }
                });
                // The account is picked in another activity; onActivityResult reads it back for
                // request 101.
                tv_account.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, PureAccountListActivity.class);
                        startActivityForResult(intent, 101);
                    }
                });
                tv_start_time = contentView.findViewById(R.id.tv_stime);
                tv_end_time = contentView.findViewById(R.id.tv_etime);
                TextView tv_reset = contentView.findViewById(R.id.tv_reset);
                TextView tv_sure = contentView.findViewById(R.id.tv_sure);
                View vw_ = contentView.findViewById(R.id.vw_);


                tv_start_time.setText(start_time);
                tv_end_time.setText(end_time);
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
                // Tapping this area closes the popup without posting an event, keeping whatever
                // filters the pickers already set.
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(vw_);
                        CommonPopWindow.dismiss();
                    }
                });
                // Clears the popup inputs and every filter field, then posts an unfiltered event;
                // the selected tab is left as it was.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(tv_reset);

                        CommonPopWindow.dismiss();
                        account_type_name = "";
                        tv_rkzt.setText("");
                        tv_zfzt.setText("");
                        et_keyword.setText("");
                        ed_phone.setText("");
                        et_cgrkdh.setText("");
                        tv_account.setText("");
                        tv_start_time.setText("");
                        tv_end_time.setText("");
                        tv_ck.setText("");


                        start_time = "";
                        end_time = "";
                        beferTime = "";
                        afterTime = "";
                        storage_state_name = "";
                        pay_state_name = "";
                        warehouse_name = "";


                        storage_state = "-1";
                        pay_state = "-1";
                        goods_sn = "";
                        offline_name = "";
                        offline_order_sn = "";
                        account_type = "-1";
                        start_time = "";
                        end_time = "";
                        warehouse_id = "";
                        /*发送到对应的fragmnet*/
                        PurchaseRefershEvent event = new PurchaseRefershEvent();
                        event.storage_state = storage_state;
                        event.pay_state = pay_state;
                        event.goods_sn = goods_sn;
                        event.offline_name = offline_name;
                        event.offline_order_sn = offline_order_sn;
                        event.account_type = account_type;
                        event.start_time = start_time;
                        event.end_time = end_time;
                        event.warehouse_id = warehouse_id;
                        EventBusUtils.postSticky(event);
                    }
                });
                // Text inputs are read only on confirm, while picker-backed filters were already
                // stored by their callbacks; all of them go out in one event.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(tv_sure);

                        CommonPopWindow.dismiss();
                        offline_order_sn = EditTextUtil.getEditTxtContent(et_cgrkdh);
                        goods_sn = EditTextUtil.getEditTxtContent(et_keyword);
                        offline_name = EditTextUtil.getEditTxtContent(ed_phone);
                        /*发送到对应的fragmnet*/
                        PurchaseRefershEvent event = new PurchaseRefershEvent();
                        event.storage_state = storage_state;
                        event.pay_state = pay_state;
                        event.goods_sn = goods_sn;
                        event.offline_name = offline_name;
                        event.offline_order_sn = offline_order_sn;
                        event.account_type = account_type;
                        event.start_time = start_time;
                        event.end_time = end_time;
                        event.warehouse_id = warehouse_id;
                        EventBusUtils.postSticky(event);
                    }
                });
                break;
        }

    }

    private OptionsPickerView rkStatusPickerView;

    /**
     * Review-state picker whose entries are in the same order as the tabs, so the picked index
     * goes straight to setSelect.
     */
    private void setRKStatusPickerView(FrameLayout ll_) {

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
                // Set before the tab is checked so the tab listener's setType returns early, then
                // cleared right after.
                keepFilters = true;

                if ("全部".equals(s)) {
                    storage_state = "-1";
                    // Checking the radio button also triggers the tab listener; keepFilters stops
                    // its setType from clearing the other filters chosen in this popup.
                    rbAll.setChecked(true);
                } else if ("未审核".equals(s)) {
                    storage_state = "0";
                    rbDaifahuo.setChecked(true);
                } else if ("已审核".equals(s)) {
                    storage_state = "1";
                    rbYifahuo.setChecked(true);
                }
                keepFilters = false;

                // Stored so reopening the popup shows the picked state.
                storage_state_name = "" + payList.get(options1);
            }
        }).setDecorView(ll_).build();

        rkStatusPickerView.setPicker(payList);//一级选择器

    }

    private OptionsPickerView payStatusPickerView;

    /**
     * Payment-state picker; codes are chosen by text, not index, because the list order differs
     * from the codes, e.g. index 1 paid gives "1" and index 2 unpaid gives "0".
     */
    private void setPayStatusPickerView(FrameLayout ll_) {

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
                    // "-1" means no payment filter, the same as the other code fields.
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
        }).setDecorView(ll_).build();
        payStatusPickerView.setPicker(payList);//一级选择器
    }

    private OptionsPickerView cangKuPickerView;

    /**
     * Each return to the foreground clears the shared choiceIds list and removes both saved
     * confirm beans.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseConfirmBean);
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);//退货单确认
    }

    /**
     * Leaving the screen clears the shared order number and choiceIds, creating an empty list if
     * it is null.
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

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Fills the warehouse picker lists only for a success code with non-null data and list; any
     * other response leaves them as they were.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            // Cleared first so a repeat fetch from setCangKuPickerView does not duplicate entries.
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                // Only status "1" entries are kept, so with statuses "1", "0", "1" the picker
                // shows two warehouses at indexes 0 and 1.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }

    }

    /**
     * Builds the warehouse picker from the loaded lists; if none are loaded yet it requests them
     * again and returns, leaving cangKuPickerView as it was, and the new data is used the next
     * time the popup opens.
     */
    private void setCangKuPickerView(FrameLayout ll_) {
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
                    // The id is taken from the parallel bean list at the same index as the picked
                    // name.
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        }).setDecorView(ll_).build();
        cangKuPickerView.setPicker(mcangKuList);//设置数据
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the account list's result code 100 for request 101 is handled; any other result
        // leaves the account filter unchanged.
        if (resultCode == 100 && requestCode == 101) {
            if (data == null) {
                return;
            }
            // The picked account arrives as a serializable extra under the key "bean".
            PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
            if (bean == null) {
                return;
            }
            tv_account.setText(bean.account_name);
            account_type_name = bean.account_name;
            // account_type holds the account id for the next event, and the name is kept to refill
            // the popup.
            account_type = bean.account_id;
        }
    }
}
