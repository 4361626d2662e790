/*
 * Checks an SMS code sent to the currently bound phone number, then opens the next screen.
 * initEventAndData reads the phone number and the kefu flag from the intent and sets up the
 * presenters and a countdown. The code button asks SmsPresenter for an SMS; on a success code it
 * starts the countdown, whose tick and finish callbacks lock and unlock that button. The confirm
 * button hands the typed code and the rd3 key to ChangeCheckOldPhonePresenter, with this activity
 * as its ICommonModel, and onSuccess picks the next screen by the kefu flag. The activity stays on
 * the event bus until onDestroy and closes when a MineChangNewPhoneEvent arrives.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.mine.MineChangNewPhoneEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.presenter.ChangeCheckOldPhonePresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 原手机验证界面
 */
public class ChangePhoneOneActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * The bound number, taken from the "phone" extra. It is shown in tvPhone and is the number the
     * SMS is sent to; it is never read from user input.
     */
    private String phone;
    private ChangeCheckOldPhonePresenter checkOldPhonePresenter;
    private SmsPresenter smsPresenter;
    private TimeCountUtil timeCountUtil;
    /**
     * Set from the "kefu" extra, default false. When true, the title changes and, after
     * verification, kefu_name is forwarded instead of the phone number.
     */
    private boolean isKefu;
    private String kefu_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone_one;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("修改手机号码");
        phone = getIntent().getStringExtra("phone");
        checkOldPhonePresenter = new ChangeCheckOldPhonePresenter(this);
        tvPhone.setText("原绑定手机号：" + phone);
        smsPresenter = new SmsPresenter();
        // The countdown runs 1 * 60 * 1000 ms with a 1000 ms step, and this activity receives
        // onTimeTick and onTimeFinish.
        timeCountUtil = new TimeCountUtil(1 * 60 * 1000, 1000, this);
        // Registered here and unregistered in onDestroy, so the subscriber below is live for the
        // whole life of the screen.
        EventBusUtils.register(this);

        isKefu = getIntent().getBooleanExtra("kefu", false);
        if (isKefu) {
            setTitle("绑定客服账号");
            kefu_name = getIntent().getStringExtra("kefu_name");
        }
    }


    @OnClick({R.id.tv_phone_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_code:
                // The presenter is recreated on demand if the field is null; sure() uses the same
                // lazy pattern for its presenter.
                if (smsPresenter == null) {
                    smsPresenter = new SmsPresenter();
                }
                smsPresenter.getSmsInfo(mContext, phone, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (commonSuccessBean == null) {
                            return;
                        }
                        // Only a success code starts the countdown. Any other code or a null bean
                        // leaves the button enabled so the user can try again.
                        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (timeCountUtil != null) {
                                timeCountUtil.start();
                            }
                            ToastUtil.shortShow(ChangePhoneOneActivity.this, "发送成功");
                        }
                    }
                });

                break;

            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void sure() {
        // An empty code stops here with a toast, and no request is sent.
        if (EditTextUtil.isEditTextEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入手机验证码");
            return;
        }
        if (checkOldPhonePresenter == null) {
            checkOldPhonePresenter = new ChangeCheckOldPhonePresenter(this);
        }
        checkOldPhonePresenter.setChangeCheckOldPhone(this, EditTextUtil.getEditTxtContent(etCode), GetRd3KeyUtil.getRd3Key(this));
    }

    //    区分操作
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        // Non-success codes are ignored here, and showError is empty, so this class shows nothing
        // for a failed check.
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "验证成功");

            Intent intent = new Intent();
            // Example: opened with kefu true and a kefu_name, a success opens
            // IntentManager.bindingCustomerServiceActivity with kefu_name. Otherwise
            // IntentManager.changePhoneActivity receives the same phone extra this screen got.
            if (isKefu) {
                intent.putExtra("kefu_name", kefu_name);
                IntentManager.bindingCustomerServiceActivity(this, intent);

            } else {
                intent.putExtra("phone", phone);
                IntentManager.changePhoneActivity(this, intent);

            }


        }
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

    @Override
    public void onTimeTick(long time) {
        // The button stays disabled while counting, so another SMS cannot be requested until
        // onTimeFinish re-enables it.
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText(time + "S后获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg);
    }

    @Override
    public void onTimeFinish() {
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg_s);
    }

    // Closes this screen once the new phone number has been saved
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MineChangNewPhoneEvent messageEvent) {
        // The subscriber is sticky, so an event posted before registration is still delivered when
        // the screen registers.
        if (messageEvent == null) {
            return;
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops tick callbacks from touching tvPhoneCode after the
        // activity is destroyed.
        if (timeCountUtil != null)
            timeCountUtil.cancel();

        // Removing the sticky event stops a later instance of this screen from receiving the old
        // event on registration and closing as soon as it opens.
        EventBusUtils.removeStickyEvent(MineChangNewPhoneEvent.class);
        EventBusUtils.unregister(this);
    }
}
