/*
 * Drives the sign-up screen: the user enters a phone number, requests an SMS code, types a
 * password twice and submits. All clicks go through onViewClicked, which checks the input and
 * hands requests to SmsPresenter or RegisterPresenter. Their onSuccess callbacks either start the
 * 60-second resend countdown or move to the login screen. The activity is the TextWatcher for
 * three fields and also the countdown listener, so afterTextChanged restyles the submit button and
 * onTimeTick/onTimeFinish drive the code button. initEventAndData must run before any click, since
 * it sets the tags and timer those handlers read.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.login.presenter.RegisterPresenter;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.ToastUtil;

public class RegisterActivity extends BaseActivity implements TextWatcher, TimeCountUtil.onTimeHandle {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_yanjing)
    ImageView ivYanjing;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_return_login)
    TextView tvReturnLogin;
    @BindView(R.id.ch_argment)
    CheckBox chArgment;
    @BindView(R.id.tv_argment)
    TextView tvArgment;
    @BindView(R.id.et_confim_password)
    EditText et_confim_password;
    @BindView(R.id.iv_confim_yanjing)
    ImageView iv_confim_yanjing;
    @BindView(R.id.code_line)
    View code_line;
    @BindView(R.id.confim_pwd_line)
    View confim_pwd_line;
    @BindView(R.id.pwd_line)
    View pwd_line;
    @BindView(R.id.user_line)
    View user_line;
    /**
     * Counts down the resend wait; it is created in initEventAndData, started only after a
     * successful SMS request, and cancelled in onDestroy.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Created on the first code request and reused for later ones.
     */
    private SmsPresenter smsPresenter;
    private RegisterPresenter registerPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        // 为手机号、验证码和密码输入框添加TextWatcher
        etPhone.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etNewPassword.addTextChangedListener(this);
        // Each eye icon keeps its toggle state in its view tag, and onViewClicked unboxes that tag
        // as a boolean, so a missing tag would throw there; both start as true.
        ivYanjing.setTag(true);
        iv_confim_yanjing.setTag(true);
        // Runs 60 000 ms in total with a tick every 1000 ms, reporting back through onTimeTick and
        // onTimeFinish on this activity.
        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, this);
        registerPresenter = new RegisterPresenter();
        setEditListen();
    }

    /**
     * Each field's underline takes the theme color while the field has focus and color_F3F3F3
     * otherwise, so only the focused field's line is highlighted.
     */
    private void setEditListen() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                user_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ?
                        R.color.themeColor : R.color.color_F3F3F3));
            }
        });
        etPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                code_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ? R.color.themeColor : R.color.color_F3F3F3));
            }
        });
        etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pwd_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ? R.color.themeColor : R.color.color_F3F3F3));
            }
        });
        et_confim_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                confim_pwd_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ? R.color.themeColor : R.color.color_F3F3F3));
            }
        });
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.iv_confim_yanjing, R.id.tv_phone_code, R.id.iv_yanjing, R.id.tv_login, R.id.tv_return_login, R.id.back})
    public void onViewClicked(View view) {
        // Only the return-to-login branch uses this intent, and it passes it empty.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_confim_yanjing:
                // A true tag sets input type 0x90 and the icon_user_zhenyan icon, then stores
                // false; a false tag goes back to 0x81 and icon_user_zhenyan_s, then stores true,
                // so each tap flips between the two.
                if ((boolean) iv_confim_yanjing.getTag()) {
                    iv_confim_yanjing.setTag(false);
                    iv_confim_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    et_confim_password.setInputType(0x90);
                    // After the input type changes, the cursor is put back at the end of the typed
                    // text.
                    et_confim_password.setSelection(et_confim_password.getText().toString().length());
                } else {
                    iv_confim_yanjing.setTag(true);
                    iv_confim_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    et_confim_password.setInputType(0x81);
                    et_confim_password.setSelection(et_confim_password.getText().toString().length());
                }
                break;
            case R.id.tv_phone_code:
                // The phone number is checked first for emptiness and then for format; either
                // failure shows a toast and returns before any request is sent.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                    return;
                }
                if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
                    ToastUtil.shortShow(this, "请输入正确的手机号码");
                    return;
                }

                if (smsPresenter == null) {
                    smsPresenter = new SmsPresenter();
                }
                smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Only a non-null bean with the success code starts the countdown and
                        // shows the toast; any other result leaves the button enabled and shows
                        // nothing here.
                        if (bean == null)
                            return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (null != timeCountUtil) {
                                timeCountUtil.start();
                            }
                            ToastUtil.shortShow(RegisterActivity.this, "发送成功");
                        }
                    }
                });

                break;
            case R.id.iv_yanjing:
                // The same toggle as for the confirmation field, applied to the new-password field
                // and its own tag.
                if ((boolean) ivYanjing.getTag()) {
                    ivYanjing.setTag(false);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    etNewPassword.setInputType(0x90);
                    etNewPassword.setSelection(etNewPassword.getText().toString().length());
                } else {
                    ivYanjing.setTag(true);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    etNewPassword.setInputType(0x81);
                    etNewPassword.setSelection(etNewPassword.getText().toString().length());
                }
                break;
            case R.id.tv_login:
                register();
                break;
            case R.id.tv_return_login:
                // Opens the login screen and then closes this one, so going back does not return
                // here.
                IntentManager.loginActivity(this, intent);
                finish();
                break;
        }
    }

    /**
     * Checks phone, code, password and confirmation in that order and stops at the first empty
     * field with its own toast; for example, a filled phone with an empty code reports only the
     * missing code. When all four hold text, they go to RegisterPresenter as typed; on the success
     * code the user sees a toast, the login screen opens and this activity finishes.
     */
    private void register() {
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请输入手机号");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPhoneCode)) {
            ToastUtil.shortShow(this, "请输入验证码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etNewPassword)) {
            ToastUtil.shortShow(this, "请输入密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(et_confim_password)) {
            ToastUtil.shortShow(this, "请再次输入确认密码");
            return;
        }
        // The presenter is normally created in initEventAndData; this only rebuilds it if it is
        // null.
        if (registerPresenter == null) {
            registerPresenter = new RegisterPresenter();
        }
        registerPresenter.setRegister(this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPhoneCode), EditTextUtil.getEditTxtContent(etNewPassword), EditTextUtil.getEditTxtContent(et_confim_password), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null)
                    return;
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    ToastUtil.shortShow(RegisterActivity.this, "注册成功");
                    gotoActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by the phone, code and new-password fields. The button gets shape_login_bg_s only
        // when all three hold text, so with phone and code typed but no password it keeps
        // shape_login_bg. The confirmation field is not watched, and the style does not block
        // clicks, since register runs its own checks.
        if (!EditTextUtil.isEditTextEmpty(etPhone) && !EditTextUtil.isEditTextEmpty(etPhoneCode) && !EditTextUtil.isEditTextEmpty(etNewPassword)) {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg_s);
        } else {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg);
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        // Disabling the button on each tick keeps a second code request from starting while the
        // countdown runs.
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText(millisUntilFinished + "S后获取");
    }

    @Override
    public void onTimeFinish() {
        // Re-enables the code button once the countdown ends.
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching this activity's views after it is
        // destroyed.
        if (null != timeCountUtil) {
            timeCountUtil.cancel();
        }
    }
}
