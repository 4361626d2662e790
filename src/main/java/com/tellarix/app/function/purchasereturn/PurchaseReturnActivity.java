/*
 * Shows purchase return orders on three fixed pages (all, unaudited, audited), chosen through a
 * radio group that also clears every filter. A filter popup on the right is rebuilt each time it
 * opens, by getChildView. It offers date, stock-status, audit-status, warehouse, account and text
 * filters. Their values live in this activity's fields, so they show again on the next opening.
 * Confirm or reset packs those fields into a PurchaseReturnRefershEvent posted sticky. Warehouse
 * names reach onSuccess after the WarehousePresenter request in initEventAndData, and the
 * warehouse picker can only be built once they have arrived. A draggable floating button and the
 * title-bar add button both open a dialog for starting a new return.
 */
package com.tellarix.app.function.purchasereturn;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.tellarix.app.eventbus.function.PurchaseReturnRefershEvent;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.purchasereturn.fragment.PurchaseReturnFragment;
import com.tellarix.app.function.purchasereturn.view.ChoosePurchaseListActivity;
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
 * Acts as the popup's ViewClickListener, so getChildView here wires the filter views, and as the
 * IWarehouseModel that receives the warehouse list.
 */
public class PurchaseReturnActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {


    /**
     * Swiping is turned off, so pages change only through setSelect, driven by the radio group or
     * the audit-status picker.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * The index order must match setSelect and the audit picker list: 0 is all ("-1"), 1 is
     * unaudited ("0"), 2 is audited ("1").
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    /**
     * Floating button; setOnMove makes it draggable, snaps it to a side, and treats a touch that
     * doesn't move it as a tap.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Anchor view that the filter popup is shown against.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;

    //查询条件
    private List<String> mcangKuList;
    /**
     * These pickers are built inside the popup's FrameLayout each time it opens, so they are null
     * until the first opening.
     */
    private OptionsPickerView rkStatusPickerView;
    private OptionsPickerView statusShPickerView;
    private OptionsPickerView cangKuPickerView;
    /**
     * These are bound to the views of the current popup and replaced on each opening; before the
     * first opening they are null, which is why the picker callbacks check them.
     */
    TextView tv_rkzt, tv_shzt, tv_ck, tv_start_time, tv_end_time, tv_account;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private WarehousePresenter warehousePresenter;
    /**
     * Runs parallel to mcangKuList: both are filled in the same loop in onSuccess, so a picker
     * index selects the matching warehouse_id.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private int position;
    //拖动
    private float downX;
    private float downY;
    private float downViewX = 0f;

    //查询
    private String return_state = "-1";
    /**
     * "-1" means no stock-status filter; the stock picker sets "0" to "3".
     */
    private String order_status = "-1";
    private String order_status_name = "";
    private String status_name = "";
    private String goods_sn = "";
    private String offline_name = "";
    private String offline_order_sn = "";
    private String offline_return_order_sn = "";
    /**
     * "-1" until an account comes back from PureAccountListActivity through onActivityResult.
     */
    private String account_type = "-1";
    private String account_type_name = "";
    private String start_time = "";
    private String end_time = "";
    /**
     * These hold the last accepted start and end dates as yyyy-MM-dd. An empty string means none
     * is chosen yet, which skips the range check in the other picker.
     */
    private String beferTime = "";
    private String afterTime = "";
    private String pattern = "yyyy-MM-dd";
    /**
     * Mirrors the selected tab: "-1" all, "0" unaudited, "1" audited.
     */
    private String audit_status = "-1";
    private String warehouse_name = "";
    /**
     * Filled from warehouseBeanList at the chosen picker index; empty means no warehouse filter.
     */
    private String warehouse_id = "";


    @Override
    protected void initEventAndData() {
        setTitle("采购退货单列表");
        llOfflineOrder.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        fragmentList = new ArrayList<>();
        // Each page's fragment is given the audit filter code for that page.
        fragmentList.add(PurchaseReturnFragment.getInstance("-1"));//全部
        fragmentList.add(PurchaseReturnFragment.getInstance("0"));//未审核
        fragmentList.add(PurchaseReturnFragment.getInstance("1"));//已审核
        warehousePresenter = new WarehousePresenter(this);
        // The answer comes back asynchronously in onSuccess or showError.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // With only three pages, a limit of 3 keeps every page's fragment alive while the tabs
        // switch.
        vpContent.setOffscreenPageLimit(3);
        rbAll.setText("全部采购退货单");
        rbDaifahuo.setText("未审核");
        rbYifahuo.setText("已审核");
        // Switching tabs moves the pager and then calls setType, which throws away any popup
        // filters and posts a new event with only the tab's audit status.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        // mTvMore and mTvRight are title-bar views from the base class; their text is cleared so
        // that only the icon backgrounds show.
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);


        //筛选
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second filter popup from opening on top of one that is already showing.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the click listener makes CommonPopWindow call
                // getChildView with this layout id, where every filter control is set up.
                CommonPopWindow.newBuilder().setView(R.layout.pop_purchase_return_srceen)

                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseReturnActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseReturnActivity.this)
                        .showAsBottom(ll_);
            }
        });

        // The title-bar add button opens the same new-return dialog as a tap on the floating
        // button.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoose();
            }


        });

        // Sets up dragging and tapping for the floating button.
        setOnMove();
    }

    /**
     * 设置选中状态
     *
     * @param i
     */
    private void setSelect(int i) {
        // Shows the indicator line under the chosen tab and moves the pager to the same index; an
        // index outside 0 to 2 does nothing.
        switch (i) {
            case 0://全部
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(0);
                }
                break;
            case 1://未审核
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null) {
                    vpContent.setCurrentItem(1);
                }
                break;
            case 2://已审核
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
     * 根据标题设置筛选状态
     *
     * @param type
     */
    private void setType(String type) {
        // Turns a tab label into audit_status ("未审核" gives "0"), then resets every other filter to
        // its default and posts the result. With a label outside the three known ones,
        // audit_status keeps its old value but everything else is still cleared.
        status_name = type;
        if ("全部".equals(type)) {
            audit_status = "-1";
        } else if ("未审核".equals(status_name)) {
            audit_status = "0";
        } else if ("已审核".equals(status_name)) {
            audit_status = "1";
        }
        order_status = "-1";
        order_status_name = "";
        goods_sn = "";
        offline_name = "";
        offline_order_sn = "";
        offline_return_order_sn = "";
        account_type = "-1";
        account_type_name = "";
        start_time = "";
        end_time = "";
        beferTime = "";
        afterTime = "";
        warehouse_name = "";
        warehouse_id = "";
        PurchaseReturnRefershEvent event = new PurchaseReturnRefershEvent();
        event.goods_sn = goods_sn;
        event.order_status = order_status;
        event.offline_name = offline_name;
        event.offline_order_sn = offline_order_sn;
        event.offline_return_order_sn = offline_return_order_sn;
        event.account_type = account_type;
        event.start_time = start_time;
        event.end_time = end_time;
        event.audit_status = audit_status;
        event.warehouse_id = warehouse_id;
        // return_state is not set on this event, unlike the confirm path.
        EventBusUtils.postSticky(event);

    }

    /**
     * Two-button dialog. The cancel button opens the purchase return classify screen with a "采购退货"
     * title extra. The ok button opens ChoosePurchaseListActivity. Each button dismisses the
     * dialog after starting its screen.
     */
    private void showChoose() {

        final SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择采购入库单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);
        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("title", "采购退货");
                IntentManager.purchaseReturnClassifyActivity(PurchaseReturnActivity.this, intent);
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchaseReturnActivity.this, ChoosePurchaseListActivity.class));

                selectOrderDialog.dismiss();
            }
        });
    }


    /**
     * 获取时间
     *
     * @param date
     * @return
     */
    private String getDate(Date date) {

        // Formats with pattern (yyyy-MM-dd), so the string holds only the day, which is what both
        // pickers compare and what is sent as start_time or end_time.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        return format.format(date);

    }

    /**
     * 设置时间筛选
     *
     * @param view
     */
    private void setTimePicker(FrameLayout view) {

        // Both pickers open on today and allow dates from 40 years back up to today, showing only
        // year, month and day columns.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, hence month - 1 after the + 1 above; the day of month
        // stays the same.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Start picker: with no end date chosen, any date is accepted. Otherwise
                // CompareTimeUtil.compareDate(afterTime, picked) is checked. When it returns true,
                // the pick is refused with a toast saying the start may not be later than the end,
                // and the earlier values stay.
                if ("".equals(afterTime)) {
                    beferTime = getDate(date);
                    start_time = beferTime;
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                } else {
                    boolean res = CompareTimeUtil.compareDate(afterTime, getDate(date));
                    if (res) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    //选择的开始时间小于等于结束时间
                    beferTime = getDate(date);
                    start_time = beferTime;
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        // End picker: the mirror of the start picker. It compares (picked, beferTime), and when
        // the result is true it refuses with a toast saying the end may not be earlier than the
        // start.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(beferTime)) {
                    afterTime = getDate(date);
                    end_time = afterTime;
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                } else {
                    boolean res = CompareTimeUtil.compareDate(getDate(date), beferTime);
                    if (res) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;

                    }
                    afterTime = getDate(date);
                    end_time = afterTime;
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Runs while the filter popup is being built. The pickers are created first, attached to the
     * popup's own FrameLayout so they show inside it. The fields are then filled from this
     * activity's state, so filters chosen earlier appear again.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View mView, int mLayoutResId) {
        switch (mLayoutResId) {
            //筛选
            case R.layout.pop_purchase_return_srceen:
                // This local ll_ is the popup's container; it hides the activity's ll_ field
                // inside this case.
                final FrameLayout ll_ = (FrameLayout) mView.findViewById(R.id.ll_);
                setTimePicker(ll_);
                setRKStatusPickerView(ll_);
                setStatusShPickerView(ll_);
                // If the warehouses have not arrived yet, this sends the request again and builds
                // nothing, so tapping the warehouse field does nothing during this opening.
                setCangKuPickerView(ll_);

                tv_rkzt = (TextView) mView.findViewById(R.id.tv_rkzt);
                final EditText et_keyword = (EditText) mView.findViewById(R.id.et_keyword);
                final EditText ed_phone = (EditText) mView.findViewById(R.id.ed_phone);
                final EditText et_cgthdh = (EditText) mView.findViewById(R.id.et_cgthdh);
                final EditText et_cgrkdh = (EditText) mView.findViewById(R.id.et_cgrkdh);
                tv_account = (TextView) mView.findViewById(R.id.tv_account);
                tv_ck = (TextView) mView.findViewById(R.id.tv_ck);
                View tuihuo_statu = mView.findViewById(R.id.tuihuo_statu);
                // The return-status row of the shared layout is hidden on this screen.
                tuihuo_statu.setVisibility(View.GONE);
                et_keyword.setText(goods_sn);
                ed_phone.setText(offline_name);
                et_cgrkdh.setText(offline_order_sn);
                et_cgthdh.setText(offline_return_order_sn);
                tv_rkzt.setText(order_status_name);
                tv_account.setText(account_type_name);
                tv_ck.setText(warehouse_name);
                //仓库
                tv_ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        // Null until a warehouse list has loaded while the popup was being built.
                        if (cangKuPickerView != null) {
                            cangKuPickerView.show();
                        }
                    }
                });
                tv_shzt = (TextView) mView.findViewById(R.id.tv_shzt);
                tv_shzt.setText(status_name);
                //状态
                tv_shzt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);
                        if (statusShPickerView != null) {
                            statusShPickerView.show();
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
                //选择账户
                tv_account.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, PureAccountListActivity.class);
                        // Request code 101; onActivityResult only handles the answer when the
                        // result code is 100.
                        startActivityForResult(intent, 101);
                    }
                });
                //时间
                tv_start_time = (TextView) mView.findViewById(R.id.tv_stime);
                tv_end_time = (TextView) mView.findViewById(R.id.tv_etime);
                TextView tv_reset = (TextView) mView.findViewById(R.id.tv_reset);
                TextView tv_sure = (TextView) mView.findViewById(R.id.tv_sure);
                View vw_ = mView.findViewById(R.id.vw_);
                tv_start_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        //时间选择器
                        if (stimePicker != null) {
                            stimePicker.show();
                        }

                    }
                });
                tv_end_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        //时间选择器
                        if (etimePicker != null) {
                            etimePicker.show();
                        }

                    }
                });
                // Dismisses without posting anything. Text typed into the edit boxes is lost,
                // because it is only read on confirm. Picker choices are already written to the
                // fields and carry over to the next confirm.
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
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);
                        CommonPopWindow.dismiss();
                        tv_rkzt.setText("");
                        et_keyword.setText("");
                        tv_ck.setText("");
                        ed_phone.setText("");
                        et_cgrkdh.setText("");
                        et_cgthdh.setText("");
                        tv_account.setText("");
                        tv_start_time.setText("");
                        tv_end_time.setText("");
                        tv_shzt.setText("");
                        order_status = "-1";
                        order_status_name = "";
                        status_name = "";
                        audit_status = "-1";
                        goods_sn = "";
                        offline_name = "";
                        offline_order_sn = "";
                        offline_return_order_sn = "";
                        account_type = "-1";
                        account_type_name = "";
                        start_time = "";
                        end_time = "";
                        beferTime = "";
                        afterTime = "";
                        warehouse_name = "";
                        warehouse_id = "";
                        PurchaseReturnRefershEvent event = new PurchaseReturnRefershEvent();
                        event.goods_sn = goods_sn;
                        event.order_status = order_status;
                        event.offline_name = offline_name;
                        event.offline_order_sn = offline_order_sn;
                        event.offline_return_order_sn = offline_return_order_sn;
                        event.account_type = account_type;
                        event.start_time = start_time;
                        event.end_time = end_time;
                        event.audit_status = audit_status;
                        event.warehouse_id = warehouse_id;
                        EventBusUtils.postSticky(event);

                    }
                });
                //确定
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtil.hideKeyboard(view);
                        CommonPopWindow.dismiss();
                        offline_order_sn = EditTextUtil.getEditTxtContent(et_cgrkdh);
                        offline_return_order_sn = EditTextUtil.getEditTxtContent(et_cgthdh);
                        goods_sn = EditTextUtil.getEditTxtContent(et_keyword);
                        offline_name = EditTextUtil.getEditTxtContent(ed_phone);
                        PurchaseReturnRefershEvent event = new PurchaseReturnRefershEvent();
                        event.return_state = return_state;
                        event.goods_sn = goods_sn;
                        event.order_status = order_status;
                        event.offline_name = offline_name;
                        event.offline_order_sn = offline_order_sn;
                        event.offline_return_order_sn = offline_return_order_sn;
                        event.account_type = account_type;
                        event.start_time = start_time;
                        event.end_time = end_time;
                        event.audit_status = audit_status;
                        event.warehouse_id = warehouse_id;

                        EventBusUtils.postSticky(event);

                    }
                });
                break;
            default:
        }
    }

    /**
     * 仓库
     */
    private void setCangKuPickerView(FrameLayout ll_) {
        // When no warehouses are loaded, this sends the request again and returns;
        // cangKuPickerView keeps whatever it held before, possibly null.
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
                    // options1 indexes both lists. They are filled together, so for statuses "1",
                    // "0", "1" index 1 names the third warehouse and gives its id.
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }

            }
        }).setDecorView(ll_).build();
        cangKuPickerView.setPicker(mcangKuList);
    }


    /**
     * 入库状态弹窗
     *
     * @param ll_
     */
    private void setRKStatusPickerView(FrameLayout ll_) {
        // The labels, in order, are all, not stocked in, stocked in, returned and partly returned.
        // The switch below maps each one to a code, so picking "已退货" gives order_status "2".
        final List<String> payList = new ArrayList<>();
        payList.add("全部");//-1
        payList.add("未入库");//0
        payList.add("已入库");//1
        payList.add("已退货");//2
        payList.add("部分退货");//3
        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_rkzt != null) {
                    tv_rkzt.setText(payList.get(options1));
                }
                switch (payList.get(options1)) {
                    case "全部":
                        order_status = "-1";
                        break;
                    case "未入库":
                        order_status = "0";
                        break;
                    case "已入库":
                        order_status = "1";
                        break;
                    case "已退货":
                        order_status = "2";
                        break;
                    case "部分退货":
                        order_status = "3";
                        break;
                    default:
                        break;
                }
                order_status_name = payList.get(options1);
            }
        }).setDecorView(ll_).build();
        rkStatusPickerView.setPicker(payList);
    }

    /**
     * 状态
     *
     * @param ll_
     */
    private void setStatusShPickerView(FrameLayout ll_) {
        // The labels match the pager order, so options1 works both as a page index for setSelect
        // and as a choice of radio button.
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusShPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_shzt != null) {
                    tv_shzt.setText(payList.get(options1));
                }
                String statu_sh = payList.get(options1);
                setSelect(options1);
                if ("全部".equals(statu_sh)) {
                    audit_status = "-1";
                    // Checking a radio button that was not already checked fires the group
                    // listener. That calls setType, which resets the other filters and posts an
                    // event at once, before the popup is confirmed.
                    rbAll.setChecked(true);
                } else if ("未审核".equals(statu_sh)) {
                    audit_status = "0";
                    rbDaifahuo.setChecked(true);
                } else if ("已审核".equals(statu_sh)) {
                    audit_status = "1";
                    rbYifahuo.setChecked(true);
                }
                // Set after the radio callback, so this label is the one that stays.
                status_name = "" + payList.get(options1);
            }
        }).setDecorView(ll_).build();
        statusShPickerView.setPicker(payList);
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Clears the shared static values in Constants when the screen is left, and creates choiceIds
     * if it is null.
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

    /**
     * On return, the shared choiceIds is emptied again and the saved purchaseReturnConfirmBean
     * entry is removed from SPUtils storage.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    //设置悬浮按钮拖动
    private void setOnMove() {

        // Screen size is read once and used as the drag bounds for the whole lifetime of this
        // activity.
        WindowManager windowManager1 = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        windowManager1.getDefaultDisplay().getMetrics(displayMetrics1);
        final int screenWidth1 = displayMetrics1.widthPixels;
        final int screenHeight1 = displayMetrics1.heightPixels;

        ivMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the button, so the offset to the grab
                        // point stays the same while the button follows the finger.
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivMove.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // dx is the finger's move from the grab point. Adding it to the button's
                        // current x keeps that point under the finger.
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        float x = ivMove.getX();
                        float y = ivMove.getY();
                        int w1 = ivMove.getWidth();
                        int h1 = ivMove.getHeight();
                        float newX = x + dx;
                        // Clamping example: with screenWidth1 1080 and h1 120, a newX of 1000
                        // gives 1120, which is over 1080, so the button is set to x 960.
                        if (newX + h1 > screenWidth1) {//处理滑出右侧边界情况

                            ivMove.setX(screenWidth1 - h1);
                        } else if (newX <= 0) {//处理滑出左侧边界情况
                            ivMove.setX(0);
                        } else {//处理正常情况，使控件位置移动dx,dy
                            ivMove.setX(newX);
                        }

                        float newY = y + dy;
                        // The same clamping vertically: with screenHeight1 1920 and w1 120, a newY
                        // of 1850 becomes 1800; a negative value becomes 0.
                        if (newY + w1 > screenHeight1) {//处理滑出底部边界情况
                            ivMove.setY(screenHeight1 - w1);
                        } else if (newY <= 0) {//处理滑出顶部边界情况
                            ivMove.setY(0);
                        } else {//处理正常情况，使控件位置移动dx,dy
                            ivMove.setY(newY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The x is captured before snapping, so it shows only whether a MOVE
                        // changed the position.
                        float currentX = ivMove.getX();
                        int halfScreenWidth = screenWidth1 / 2;
                        //吸附到左右边缘
                        if (ivMove.getX() > halfScreenWidth) {
                            ivMove.setX(screenWidth1 - ivMove.getWidth() - 15);
                        } else {
                            ivMove.setX(15);
                        }
                        //未拖动视为点击
                        if (downViewX == currentX) {
                            showChoose();
                            return false;
                        }
                        return true;
                    default:

                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the account picker's answer, result code 100 for request 101, is handled. A missing
        // intent or bean leaves the earlier account unchanged.
        if (resultCode == 100) {
            switch (requestCode) {
                case 101:
                    if (data == null) {
                        return;
                    }
                    // The account comes back as a serialized PurchaseAccountBean.DataBean under
                    // the "bean" extra; its id becomes account_type for the next confirm.
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_account.setText(bean.account_name);
                    account_type_name = bean.account_name;
                    account_type = bean.account_id;
                    break;
                default:
            }
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null) {
            return;
        }
        // Any answer other than Constants.RESULT_CODE_SUCCESS, or one with no data or no list,
        // keeps the lists loaded earlier.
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
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }


        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
