/*
 * Resets an account password using the phone number, an SMS code and a new password typed twice.
 * Typing in the phone, code or new-password field re-evaluates whether the confirm button is
 * enabled. The code button asks SmsPresenter for an SMS and, on a success code, starts a 60-second
 * TimeCountUtil countdown that drives the button through onTimeTick and onTimeFinish. Confirming
 * validates all four fields and checks that the two passwords match, then sends them through
 * ForgetPasswordPresenter. A success reply returns the phone and the new password to the caller
 * with result code 100 and closes the screen.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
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
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.ChangePasswordBean;
import com.tellarix.app.login.model.IChangePwdModel;
import com.tellarix.app.login.presenter.ForgetPasswordPresenter;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

public class ChangePasswordActivity extends BaseActivity
        implements TextWatcher, TimeCountUtil.onTimeHandle, IChangePwdModel {
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_confim_password)
    EditText et_new_confim_password;
    @BindView(R.id.iv_yanjing)
    ImageView ivYanjing;
    @BindView(R.id.iv_confim_yanjing)
    ImageView iv_confim_yanjing;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_return_login)
    TextView tvReturnLogin;
    @BindView(R.id.ch_argment)
    CheckBox chArgment;
    @BindView(R.id.tv_argment)
    TextView tvArgment;
    @BindView(R.id.code_line)
    View code_line;
    @BindView(R.id.user_line)
    View user_line;
    @BindView(R.id.pwd_line)
    View pwd_line;
    @BindView(R.id.pwd_confim_line)
    View pwd_confim_line;
    /**
     * Created on the first code request and reused for later ones.
     */
    private SmsPresenter smsPresenter;
    /**
     * Countdown for the code button; onDestroy cancels it.
     */
    private TimeCountUtil timeCountUtil;
    private ForgetPasswordPresenter passwordPresenter;
    /**
     * Phone number passed in by the caller, used only to prefill etPhone.
     */
    private String inputphone;
    //是否是账户安全
    private boolean isAccountSecurity = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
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
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (null != intent) {
            inputphone = intent.getStringExtra("inputphone");
            etPhone.setText(inputphone);
        }

        // Only these three fields are watched, so the confirm field has no effect on whether
        // tvLogin is enabled; its emptiness and its match are checked in changePassword instead.
        etPhone.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etNewPassword.addTextChangedListener(this);

        // The prefilled phone was set before the watchers were added, so it fires no
        // afterTextChanged; the button stays disabled until the user types in a watched field.
        tvLogin.setEnabled(false);

        passwordPresenter = new ForgetPasswordPresenter(this);


        tvLogin.setText("确定");
        // 60 000 ms in total, ticking every 1 000 ms.
        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, this);

        // A tag of true means the password is currently masked; setting it here keeps the Boolean
        // cast in onViewClicked from meeting a null tag.
        ivYanjing.setTag(true);
        iv_confim_yanjing.setTag(true);

        isAccountSecurity = getIntent().getBooleanExtra("isAccountSecurity", false);
        // Hides the return-to-login link when the screen is opened from account security.
        if (isAccountSecurity) {
            tvReturnLogin.setVisibility(View.GONE);
        }

        /**
         * 输入框监听
         */
        setEditListen();
    }


    /**
     * 输入框焦点改变监听
     */
    private void setEditListen() {

        // Each field's underline turns themeColor while that field has focus and returns to
        // color_F3F3F3 when it loses focus; the four listeners differ only in the field and the
        // line they handle.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                user_line.setBackgroundColor(
                        hasFocus ? ContextCompat.getColor(mContext, R.color.themeColor)
                                : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });

        etPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                code_line.setBackgroundColor(
                        hasFocus ? ContextCompat.getColor(mContext, R.color.themeColor)
                                : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });

        etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pwd_line.setBackgroundColor(
                        hasFocus ? ContextCompat.getColor(mContext, R.color.themeColor)
                                : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });

        et_new_confim_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pwd_confim_line.setBackgroundColor(
                        hasFocus ? ContextCompat.getColor(mContext, R.color.themeColor)
                                : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });
    }


    @OnClick({R.id.back, R.id.tv_phone_code, R.id.iv_yanjing,
            R.id.tv_login, R.id.tv_return_login, R.id.iv_confim_yanjing})
    public void onViewClicked(View view) {
        // Empty intent used only by the return-to-login case; the other cases ignore it.
        Intent i = new Intent();
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.iv_confim_yanjing:
                Boolean istrue = (Boolean) iv_confim_yanjing.getTag();
                // When the password is masked (tag true), the field switches to visible text with
                // the open-eye icon; otherwise it goes back to masked text. After each change the
                // cursor is put back at the end of what was typed.
                if (istrue) {
                    iv_confim_yanjing.setTag(false);
                    iv_confim_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    et_new_confim_password.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_new_confim_password.setSelection(et_new_confim_password.getText()
                            .toString().length());
                } else {
                    iv_confim_yanjing.setTag(true);
                    iv_confim_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    et_new_confim_password.setInputType(
                            InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                                    .TYPE_CLASS_TEXT);
                    et_new_confim_password.setSelection(et_new_confim_password.getText()
                            .toString().length());
                }
                break;

            case R.id.iv_yanjing:
                Boolean ischeck = (Boolean) ivYanjing.getTag();
                // Same toggle for the new-password field, tracked by that icon's own tag.
                if (ischeck) {
                    ivYanjing.setTag(false);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    etNewPassword.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etNewPassword.setSelection(etNewPassword.getText().toString()
                            .length());
                } else {
                    ivYanjing.setTag(true);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    etNewPassword.setInputType(
                            InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                                    .TYPE_CLASS_TEXT);
                    etNewPassword.setSelection(etNewPassword.getText().toString()
                            .length());
                }
                break;

            case R.id.tv_login:
                changePassword();
                break;

            case R.id.tv_phone_code:
                // Only emptiness is checked here; no format check is made before the SMS request.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                    return;
                }

                if (smsPresenter == null) {
                    smsPresenter = new SmsPresenter();
                }
                smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone)
                        , new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean commonStringStrBean) {
                                // A null reply is ignored, and so is any code other than the
                                // success code, so the countdown starts only after a confirmed
                                // send and a failed send leaves the button usable.
                                if (null == commonStringStrBean) {
                                    return;
                                }

                                if (commonStringStrBean.code == Constants.RESULT_CODE_SUCCESS) {
                                    if (null != timeCountUtil) {
                                        timeCountUtil.start();// 开始计时
                                    }
                                    ToastUtil.shortShow(ChangePasswordActivity.this, "发送成功");
                                }
                            }
                        });
                break;

            case R.id.tv_return_login:
                // Calls loginFinish before opening the login screen and closing this one.
                GetRd3KeyUtil.loginFinish();
                IntentManager.loginActivity(this, i);
                finish();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone, code, password,
     * confirmation, then equality. For example, "abc1" and "abc2" pass every emptiness check but
     * stop at the mismatch toast.
     */
    private void changePassword() {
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

        if (EditTextUtil.isEditTextEmpty(et_new_confim_password)) {
            ToastUtil.shortShow(this, "请再次输入确认密码");
            return;
        }

        if (!EditTextUtil.getEditTxtContent(etNewPassword).equals(EditTextUtil.getEditTxtContent(et_new_confim_password))) {
            ToastUtil.shortShow(this, "两次输入的密码不一致");
            return;
        }

        if (passwordPresenter == null) {
            passwordPresenter = new ForgetPasswordPresenter(this);
        }

        // Both password values are equal by this point, so passing the confirmation before the new
        // password does not change which strings are sent.
        passwordPresenter.setForgetPassword(this,
                EditTextUtil.getEditTxtContent(etPhone),
                EditTextUtil.getEditTxtContent(etPhoneCode),
                EditTextUtil.getEditTxtContent(et_new_confim_password),
                EditTextUtil.getEditTxtContent(etNewPassword));
    }

    @Override
    public void onSuccess(ChangePasswordBean changePasswordBean) {
        if (null == changePasswordBean) {
            return;
        }
        // Any code other than RESULT_CODE_SUCCESS leaves the screen open with no message from
        // here, and showError is empty as well.
        if (changePasswordBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "修改成功！");
            Intent i = new Intent();
            i.putExtra("phone", EditTextUtil.getEditTxtContent(etPhone));
            i.putExtra("password", EditTextUtil.getEditTxtContent(etNewPassword));
            // The caller receives the phone and the new password under "phone" and "password" with
            // result code 100.
            setResult(100, i);
            finish();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is enabled only while all three watched fields are non-empty, with the
        // matching background; for example, clearing the code field disables it again.
        if (EditTextUtil.isEditTextEmpty(etPhone)
                || EditTextUtil.isEditTextEmpty(etPhoneCode)
                || EditTextUtil.isEditTextEmpty(etNewPassword)) {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg);
            tvLogin.setEnabled(false);
        } else {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg_s);
            tvLogin.setEnabled(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        tvPhoneCode.setEnabled(false);
        // The label shows the value passed by the timer followed by the suffix, and the button
        // stays disabled for the whole countdown.
        tvPhoneCode.setText(millisUntilFinished + "S后获取");
    }

    @Override
    public void onTimeFinish() {
        // When the countdown ends, the code button is enabled again with the active background and
        // the retry label.
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg_s);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops further ticks from updating views after the activity is
        // destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }
}
