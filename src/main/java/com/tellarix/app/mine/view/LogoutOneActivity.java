/*
 * Runs the first step of account cancellation: it shows the phone number passed in the intent,
 * sends an SMS code to it, and checks the entered code with the server. Tapping the code button
 * calls SmsPresenter. On a success code the 60-second countdown starts, and its tick and finish
 * callbacks disable and then re-enable the button. Tapping confirm sends the code with the stored
 * rd3 key through ChangeCheckOldPhonePresenter, whose reply arrives in onSuccess. On success the
 * activity forwards the "name" extra to the second step and finishes itself.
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
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.presenter.ChangeCheckOldPhonePresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

public class LogoutOneActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ChangeCheckOldPhonePresenter checkOldPhonePresenter;
    private SmsPresenter smsPresenter;

    /**
     * Read from the "phone" extra; it is both shown on screen and used as the SMS target.
     */
    private String phone;

    /**
     * Not used here except to be passed on to the next step.
     */
    private String name;
    private TimeCountUtil timeCountUtil;


    @Override
    protected void initEventAndData() {
        setTitle("注销账号");

        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");

        checkOldPhonePresenter = new ChangeCheckOldPhonePresenter(this);

        tvPhone.setText("当前账号手机号：" + phone);

        smsPresenter = new SmsPresenter();

        // 60 s countdown, ticking every second
        timeCountUtil = new TimeCountUtil(60000L, 1000L, this);
    }


    @Override
    protected void createPresenter() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone_one;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @OnClick({R.id.tv_phone_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_code:
                // Recreated if missing, so a tap never hits a null presenter.
                if (smsPresenter == null)
                    smsPresenter = new SmsPresenter();
                // An anonymous callback is used so the SMS reply stays separate from the
                // code-check reply, which comes through this activity's own onSuccess.
                smsPresenter.getSmsInfo(mContext, phone, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
                        if (data == null)
                            return;
                        // The countdown starts only after the server confirms the send, so a
                        // failed request leaves the button enabled for another try.
                        if (data.code == Constants.RESULT_CODE_SUCCESS) {
                            if (timeCountUtil != null)
                                timeCountUtil.start();
                            ToastUtil.shortShow(LogoutOneActivity.this, "发送成功");
                        }
                    }
                });
                break;
            case R.id.tv_sure:
                sure();
                break;

        }
    }


    /**
     * 确定
     */
    private void sure() {
        // An empty code stops here with a prompt, and no request is sent.
        if (EditTextUtil.isTextViewEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入手机验证码");
            return;
        }
        if (checkOldPhonePresenter == null)
            checkOldPhonePresenter = new ChangeCheckOldPhonePresenter(this);
        // The user is identified by the locally stored rd3 key, not by the phone number shown on
        // screen.
        checkOldPhonePresenter.setChangeCheckOldPhone(this, EditTextUtil.getEditTxtContent(etCode), GetRd3KeyUtil.getRd3Key(this));

    }


    @Override
    public void onSuccess(CommonSuccessBean data) {
        if (data == null)
            return;
        if (data.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "验证成功");

            Intent intent = new Intent();
            intent.putExtra("name", name);
            IntentManager.logoutTwoActivity(this, intent);
            // Finishing means Back from the second step does not return to this verification
            // screen.
            finish();


        }
    }

    @Override
    public void onTimeTick(long millisUntiFinished) {
        // The button is disabled on every tick so no repeat requests can be made while the
        // countdown runs; onTimeFinish turns it back on.
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText(millisUntiFinished + "S后获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg);
    }

    @Override
    public void onTimeFinish() {
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg_s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so its callbacks do not touch views after the activity is
        // destroyed.
        if (timeCountUtil != null)
            timeCountUtil.cancel();
    }
}
