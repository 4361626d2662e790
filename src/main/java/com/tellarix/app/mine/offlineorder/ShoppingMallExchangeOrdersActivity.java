/*
 * Shows exchange orders on three pages, with a slide-in filter popup. initEventAndData builds the
 * pages, links the radio group to the pager, sets up the title button and registers for events.
 * The popup's controls are looked up in getChildView each time it opens. They restore the saved
 * keyword and status label, and the reset and confirm buttons post a MallReturnOrderRefershEvent
 * carrying the filter. The keyword, status code and label are kept in fields so they outlive each
 * popup, and a sticky GenerateSuccessBeanEvent closes the screen.
 */
package com.tellarix.app.mine.offlineorder;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.MallReturnOrderRefershEvent;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.offlineorder.fragment.MallExchangeOrdersFragment;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城换货列表
 */
public class ShoppingMallExchangeOrdersActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener {
    /**
     * Anchor for the filter popup in both the title button and tv_screen handlers; it is separate
     * from the FrameLayout with the same id that getChildView finds inside the popup.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_add)
    TextView tvAdd;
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
    @BindView(R.id.iv_move)
    ImageView ivMove;
    private List<Fragment> fragmentList;
    /**
     * Popup views, reassigned from the newly inflated layout on each getChildView call; the picker
     * callback and reset handler write to whichever popup was opened last.
     */
    EditText et_keyword;
    TextView tv_account;
    /**
     * Saved only when the filter is confirmed and cleared on reset, then written back into
     * et_keyword the next time the popup opens.
     */
    private String kewored_v;//搜索关键字
    private OptionsPickerView paystatusPickerView;
    /**
     * Sent as handle_type: the picker index minus one, so index 0 gives "-1" and index 3 gives
     * "2"; reset also sets "-1".
     */
    private String order_pay_status; //处理状态
    /**
     * Label of the picked status, restored into tv_account when the popup reopens.
     */
    private String tv_order_pay_status;

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_exchange_orders;
    }

    @Override
    protected void initEventAndData() {
        llOfflineOrder.setVisibility(View.GONE);
        setTitle("商城换货列表");

        setViewPage();
        setChange();
        setTitle();
        // Registered here and unregistered in onDestroy; the sticky GenerateSuccessBeanEvent
        // subscriber below depends on it.
        EventBusUtils.register(this);
    }

    private void setViewPage() {
        // Pages 0, 1 and 2 get fragments built with "-1", "1" and "0"; these indexes must stay in
        // step with the setCurrentItem calls in setChange.
        fragmentList = new ArrayList<>();
        fragmentList.add(MallExchangeOrdersFragment.getInstance("-1"));
        fragmentList.add(MallExchangeOrdersFragment.getInstance("1"));
        fragmentList.add(MallExchangeOrdersFragment.getInstance("0"));
        MainViewPagerAdapter fragmentVPAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(fragmentVPAdapter);
        vpContent.setNoScroll(true);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // rebuild fragments.
        vpContent.setOffscreenPageLimit(3);
    }

    private void setChange() {
        // Each button shows only its own underline image and moves the pager to the matching
        // index: rb_all to 0, rb_daifahuo to 1, rb_yifahuo to 2.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        ivLine1.setVisibility(View.VISIBLE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.GONE);

                        if (vpContent != null) {
                            vpContent.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_daifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.VISIBLE);
                        ivLine3.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(1);
                        }
                        break;
                    case R.id.rb_yifahuo:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.GONE);
                        ivLine3.setVisibility(View.VISIBLE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(2);
                        }
                        break;
                }
            }
        });
    }

    private void setTitle() {
        // mTvRight is an inherited title view; its text is cleared so only the screen icon
        // background shows.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtil.hideKeyboard(view);
                // Stops a second popup from stacking on top when the button is tapped while one is
                // already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Full-screen popup over a dimmed background; passing this activity as the click
                // listener makes getChildView wire the popup's controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_mall_return_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ShoppingMallExchangeOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)//透明度
                        .build(ShoppingMallExchangeOrdersActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @Override
    protected void createPresenter() {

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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Reached through the listeners set in the view binding; tv_return hides the keyboard and
     * closes the screen, and tv_screen opens the same filter popup as the title button.
     */
    @OnClick({R.id.tv_return, R.id.tv_screen, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_screen:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_mall_return_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)//透明度
                        .build(this)
                        .showAsBottom(ll_);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View layoutView, int layoutResId) {
        // Only the filter layout is handled; any other layoutResId leaves the popup unwired.
        if (layoutResId == R.layout.pop_mall_return_orders_screen) {
            // This local ll_ is the popup's FrameLayout, not the activity field, and the picker is
            // rebuilt on it each time the popup opens.
            FrameLayout ll_ = (FrameLayout) layoutView.findViewById(R.id.ll_);
            setStatusPickerView(ll_);
            tv_account = (TextView) layoutView.findViewById(R.id.tv_account);
            et_keyword = (EditText) layoutView.findViewById(R.id.et_keyword);
            TextView tv_reset = (TextView) layoutView.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) layoutView.findViewById(R.id.tv_sure);
            View vw_ = layoutView.findViewById(R.id.vw_);

            View rece_stasu = layoutView.findViewById(R.id.rece_stasu);
            rece_stasu.setVisibility(View.GONE);
            // Restores the last picked label and confirmed keyword; before any choice both are
            // null, which TextView shows as empty text.
            tv_account.setText(tv_order_pay_status);
            et_keyword.setText(kewored_v);

            tv_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (paystatusPickerView != null) {
                        paystatusPickerView.show();
                    }
                }
            });

            // vw_ serves as the outside area, so tapping it closes the popup without saving the
            // typed keyword.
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
                    //重置数据
                    kewored_v = "";
                    order_pay_status = "-1";
                    tv_order_pay_status = "";

                    tv_account.setText("");
                    et_keyword.setText("");

                    MallReturnOrderRefershEvent event = new MallReturnOrderRefershEvent();
                    event.handle_type = "-1";
                    event.is_settle = "-1";
                    EventBusUtils.post(event);
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The keyword is read only here. Text typed and then dismissed through vw_ is
                    // lost, and on reopen the field shows the last confirmed value.
                    kewored_v = EditTextUtil.getEditTxtContent(et_keyword);

                    MallReturnOrderRefershEvent event = new MallReturnOrderRefershEvent();
                    event.keyword = kewored_v;
                    // Carries the last picked or reset code; is_settle is not set on this event.
                    event.handle_type = order_pay_status;
                    EventBusUtils.post(event);
                }
            });
        }
    }

    /**
     * 选择处理状态
     */
    private List<String> payStatusList;

    /**
     * Called from getChildView, so the list and picker are recreated per popup. The callback shows
     * the label, stores it and stores index minus one as the code; picking 拒绝换货 at index 3 stores
     * "2".
     */
    private void setStatusPickerView(FrameLayout ll_) {
        payStatusList = new ArrayList<>();
        payStatusList.add("全部");
        payStatusList.add("等待处理");
        payStatusList.add("同意换货");
        payStatusList.add("拒绝换货");
        paystatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_account.setText(payStatusList.get(options1));
                tv_order_pay_status = "" + payStatusList.get(options1);
                order_pay_status = "" + (options1 - 1);
            }
        }).setDecorView(ll_) /**注意 ：如果是放在自定义布局中的话，需要用FrameLayout，不然figerView会显示不出。*/
                .build();
        // Single-level options, so the callback uses only options1.
        paystatusPickerView.setPicker(payStatusList);
    }

    /**
     * Being sticky, an event posted before this activity registers is delivered at registration
     * and finishes the screen at once; it runs on the main thread because it calls finish.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GenerateSuccessBeanEvent event) {
        if (event == null) return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps the next screen that registers for it from being closed
        // by this same event.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }
}
