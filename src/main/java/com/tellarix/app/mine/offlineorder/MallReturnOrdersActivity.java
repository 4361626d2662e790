/*
 * Shows a three-tab list of mall return orders and a full-screen filter popup whose choices are
 * sent out as a refresh event. initEventAndData builds a pager of three MallReturnOrdersFragment
 * pages, ties the radio group to page selection, turns the title-bar right button into a filter
 * button and registers for events. Each time the popup opens, getChildView restores the last
 * labels and keyword, rebuilds both option pickers and wires reset and confirm, which post a
 * MallReturnOrderRefershEvent. A GenerateSuccessBeanEvent closes the screen, and onDestroy removes
 * that sticky event and unregisters.
 */
package com.tellarix.app.mine.offlineorder;

import android.annotation.SuppressLint;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.MallReturnOrderRefershEvent;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.offlineorder.fragment.MallReturnOrdersFragment;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallReturnOrdersActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;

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
    @BindView(R.id.ll_)
    LinearLayout ll_;

    /**
     * Three pages, in the order that matches the tab indices 0, 1 and 2 used by the radio group
     * listener.
     */
    private List<Fragment> fragmentList;

    /**
     * Filter state kept across popup openings. The fields ending in _v hold the text shown in the
     * popup, while order_pay_status and tv_account_id hold picker positions as strings for the
     * event. Before any pick or reset, order_pay_status is an empty string and tv_account_id is
     * null.
     */
    private String kewored_v;
    private String order_pay_status = "";
    private String tv_account_id;
    private String order_pay_status_v = "";
    private String tv_account_v;

    /**
     * Views inside the popup. They are reassigned on every opening, so the picker callbacks write
     * into the popup currently shown.
     */
    TextView tv_account, offset_status;
    EditText et_keyword;
    /**
     * Pickers for the two-entry settle list and the five-entry status list, rebuilt on every popup
     * opening.
     */
    private OptionsPickerView offset_statusPickerView, paystatusPickerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_return_orders;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        llOfflineOrder.setVisibility(View.GONE);
        setTitle("商城退货列表");
        setViewPage();
        setChange();
        setTitle();
        // Registered last, after the views are set up, because EventBus delivers a pending sticky
        // GenerateSuccessBeanEvent on registration, and that finishes the screen at once.
        EventBusUtils.register(this);
    }

    private void setViewPage() {
        // Each page gets its own pair of string arguments. Otherwise the three fragments are built
        // the same way.
        fragmentList = new ArrayList<>();
        fragmentList.add(MallReturnOrdersFragment.getInstance("-1", "-1"));
        fragmentList.add(MallReturnOrdersFragment.getInstance("1", "3"));
        fragmentList.add(MallReturnOrdersFragment.getInstance("-1", "0"));

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // With three pages, a limit of 3 keeps every page's fragment alive once created, so
        // switching tabs does not destroy them.
        vpContent.setOffscreenPageLimit(3);//设置翻页数量
    }

    private void setChange() {
        // Radio selection drives the pager. Each button shows only its own underline image and
        // moves to page 0, 1 or 2. No other code here changes the page.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Makes the title bar's right view an icon-only filter button that opens the same popup as
     * tv_screen, anchored at ll_.
     */
    private void setTitle() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while the popup reports it is showing, so a second tap does not
                // build another popup on top.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen and dims what is behind it to alpha 0.7. Passing this
                // activity as the listener makes the popup call getChildView to wire its content.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_mall_return_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(MallReturnOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(MallReturnOrdersActivity.this).showAsBottom(ll_);
            }
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_screen})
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
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(MallReturnOrdersActivity.this).showAsBottom(ll_);
                break;
        }
    }

    /**
     * Popup content callback. It acts only for the filter layout and ignores other layout ids. It
     * refills the labels and keyword from the stored fields, so the popup reopens as it was left.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_mall_return_orders_screen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            // The pickers are built before offset_status and tv_account are looked up. This works
            // because their select callbacks read those fields only when a choice is made, after
            // the lines below have run.
            setStatusPickerView(ll_);
            offset_status = view.findViewById(R.id.offset_status);
            tv_account = view.findViewById(R.id.tv_account);
            et_keyword = view.findViewById(R.id.et_keyword);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            offset_status.setText(order_pay_status_v);
            tv_account.setText(tv_account_v);
            et_keyword.setText(kewored_v);
            tv_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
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
            // Dismisses without posting anything. A typed keyword is dropped, but picker choices
            // stay, since they were stored in the fields as soon as they were picked.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Clears the labels and keyword and sets both positions to "-1". It then posts an
            // event carrying "-1" for handle_type and is_settle and leaves keyword unset.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    order_pay_status_v = "";
                    order_pay_status = "-1";
                    tv_account_id = "-1";

                    kewored_v = "";
                    tv_account_v = "";

                    offset_status.setText("");
                    tv_account.setText("");
                    et_keyword.setText("");

                    MallReturnOrderRefershEvent stringEvent = new MallReturnOrderRefershEvent();
                    stringEvent.handle_type = "-1";
                    stringEvent.is_settle = "-1";
                    EventBusUtils.post(stringEvent);
                }
            });
            // Stores the typed keyword in kewored_v and posts it with the current positions. For
            // example, index 1 in the settle picker and index 3 in the status picker give
            // is_settle "1" and handle_type "3". Without a pick or reset first, is_settle is ""
            // and handle_type is null.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    kewored_v = EditTextUtil.getEditTxtContent(et_keyword);
                    MallReturnOrderRefershEvent stringEvent = new MallReturnOrderRefershEvent();
                    stringEvent.keyword = kewored_v;
                    stringEvent.is_settle = order_pay_status;
                    stringEvent.handle_type = tv_account_id;
                    EventBusUtils.post(stringEvent);
                }
            });
        }
    }

    /**
     * Option labels. The event carries a choice's position in the list, not its text.
     */
    List<String> offsetList;
    List<String> payStatusList;

    /**
     * setDecorView places both pickers inside the popup's ll_ frame, so they appear over the popup
     * rather than over the activity's content.
     */
    private void setStatusPickerView(FrameLayout ll_) {
        offsetList = new ArrayList<>();
        offsetList.add("未结清");
        offsetList.add("已结清");
        offset_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                order_pay_status_v = offsetList.get(options1);
                offset_status.setText(offsetList.get(options1));
                // Stores the position as a string: "0" for the first entry, "1" for the second.
                order_pay_status = "" + options1;
            }
        }).setDecorView(ll_).build();
        offset_statusPickerView.setPicker(offsetList);
        payStatusList = new ArrayList<>();
        payStatusList.add("等待处理");
        payStatusList.add("同意退款");
        payStatusList.add("收到商品");
        payStatusList.add("退款成功");
        payStatusList.add("退款失败");
        paystatusPickerView = new OptionsPickerBuilder(MallReturnOrdersActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_account.setText(payStatusList.get(options1));
                tv_account_v = ""+ payStatusList.get(options1);
                // Positions 0 to 4 become "0" to "4" for handle_type.
                tv_account_id = ""+ options1;
            }
        }).setDecorView(ll_).build();
        paystatusPickerView.setPicker(payStatusList);

    }

    /**
     * Sticky subscription on the main thread. Any GenerateSuccessBeanEvent, including one posted
     * before this activity registered, closes it. A null event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GenerateSuccessBeanEvent event) {
        if (event == null) {
            return;
        }
        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // Removing the stored sticky event before unregistering keeps it from finishing the next
        // instance of this screen as soon as that instance registers.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }
}
