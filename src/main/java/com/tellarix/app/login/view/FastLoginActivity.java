/*
 * Logs a user in with a phone number and an SMS code. Both input fields share one text watcher
 * that enables the login button only while both are filled. The code button checks the phone, asks
 * SmsPresenter to send a code and starts the countdown on success. Login first requires the
 * agreement box, then runs a login-notice check through LoginPresenter before FastLoginPresenter
 * performs the real login. setBean routes the result to the project purchase screen or the main
 * screen.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.login.presenter.FastLoginPresenter;
import com.tellarix.app.login.presenter.LoginPresenter;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

public class FastLoginActivity extends BaseActivity implements TextWatcher, TimeCountUtil.onTimeHandle, ILoginModel {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ch_argment)
    CheckBox chArgment;
    @BindView(R.id.tv_argment)
    TextView tvArgment;
    /**
     * Built with 60000 and 1000 and this activity as its listener; started only after a successful
     * code request and cancelled in onDestroy.
     */
    private TimeCountUtil timeCountUtil;
    private SpannableString argmentString;
    @BindView(R.id.pwd_line)
    View pwd_line;
    @BindView(R.id.user_line)
    View user_line;
    private String phone;
    private SmsPresenter smsPresenter;
    /**
     * Created in initEventAndData with this activity as callback, but login() replaces it with one
     * whose callback is the anonymous model there; either callback ends in setBean.
     */
    private FastLoginPresenter loginPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fast_login;
    }

    @Override
    protected void initEventAndData() {
        Intent intent_back = getIntent();
        if (intent_back != null) {
            // Prefills the phone passed by the opening screen; the watcher is added only
            // afterwards, so this text does not run afterTextChanged.
            phone = intent_back.getStringExtra("inputphone");
            etPhone.setText(phone);
        }
        etPhone.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        // Starts disabled because the code field is empty at launch; afterTextChanged re-enables
        // it once both fields hold text.
        tvLogin.setEnabled(false);
        smsPresenter = new SmsPresenter();
        timeCountUtil = new TimeCountUtil(60000, 1000, this);
        // Ticked by default once a previous login succeeded, since setBean stores true under this
        // key.
        chArgment.setChecked((Boolean) SPUtils.get(this, "chArgment", false));
        argmentString = new SpannableString("已阅读并同意以下协议:《精管云服务协议》、《隐私协议》");
        // The span covers characters 11 to 19 of argmentString, the first bracketed title with its
        // brackets; changing the text means moving these offsets.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_177BE4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=17");
                IntentManager.commonWebActivity(FastLoginActivity.this, intent);
            }
        }, 11, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 21 to 27 cover the second bracketed title, characters 21 to 26 with its
        // brackets; character 20 is the separator between the titles.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_177BE4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=12");
                IntentManager.commonWebActivity(FastLoginActivity.this, intent);
            }
        }, 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArgment.setText(argmentString);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and neither link would open.
        tvArgment.setMovementMethod(LinkMovementMethod.getInstance());
        // Resets the shared static position of FunctionFragment to 0 while this screen is shown.
        FunctionFragment.mPosition = 0;
        setEditListen();
        loginPresenter = new FastLoginPresenter(this);
    }

    private void setEditListen() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Colors the underline under the phone field with the theme color while it has
                // focus and the light grey color otherwise.
                user_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ? R.color.themeColor : R.color.color_F3F3F3));
            }
        });
        etPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pwd_line.setBackgroundColor(ContextCompat.getColor(hasFocus ? mContext : mContext, hasFocus ? R.color.themeColor : R.color.color_F3F3F3));
            }
        });
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Dispatches clicks on the code button, the password-login link and the login button, all
     * wired through the view binding.
     */
    @OnClick({R.id.tv_phone_code, R.id.tv_pass_login, R.id.tv_login})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_phone_code:
                // An empty phone and a phone failing isBasePhone each stop with a toast before any
                // request is sent.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                    return;
                }
                if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
                    ToastUtil.shortShow(this, "请输入正确的手机号码");
                    return;
                }
                // Recreated here if missing so a code request never runs on a null presenter.
                if (smsPresenter == null) {
                    smsPresenter = new SmsPresenter();
                }
                smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Only the success code starts the countdown; a null bean or any other
                        // code leaves the button enabled and shows nothing.
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (timeCountUtil != null) {
                                timeCountUtil.start();
                            }
                            ToastUtil.shortShow(FastLoginActivity.this, "发送成功");
                        }

                    }
                });
                break;
            case R.id.tv_pass_login:
                //密码登录
                GetRd3KeyUtil.loginFinish();
                IntentManager.loginActivity(FastLoginActivity.this, intent);
                finish();
                break;
            case R.id.tv_login:
                // Hides the keyboard before the checks and requests in login() run.
                KeyboardUtil.hideKeyboard(view);
                login();
                break;
        }
    }

    private void login() {
        // Nothing is sent until the agreement box is ticked; otherwise the user only sees the
        // toast.
        if (!chArgment.isChecked()) {
            ToastUtil.shortShow(this, "请阅读并同意以下协议:《精管云服务协议》、《隐私协议》");
            return;
        }

        // Runs the login-notice check with type "code", two empty strings, the phone and the code;
        // its CheckLoginBean result decides how the login proceeds.
        new LoginPresenter(new ILoginModel() {

            @Override
            public void onSuccess(LoginBean bean) {
                Log.e("jgy", "LoginBean");
                setBean(bean);
            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(CheckLoginBean bean) {
                // A value of 1 means the account is flagged as signed in on another device, so the
                // user must confirm in a dialog before logging in.
                if (bean.data.login == 1) {
                    SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, "该账号已在另一台设备登录，请确认是否重新登录。");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureConfirmDialog.dismiss();
                            // Logs in through the current loginPresenter, whose callback is this
                            // activity or the anonymous model from an earlier call.
                            loginPresenter.getLoginInfo(FastLoginActivity.this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPhoneCode));
                        }
                    });
                    sureConfirmDialog.show();
                } else {
                    // `this` here is the anonymous ILoginModel, so the login result reaches its
                    // onSuccess(LoginBean) and then setBean.
                    loginPresenter = new FastLoginPresenter(this);
                    loginPresenter.getLoginInfo(FastLoginActivity.this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPhoneCode));
                }
            }
        }).check_login_notice(mContext, "code", "", "", EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPhoneCode));
    }

    /**
     * Receives login results when loginPresenter was built with this activity as callback; the
     * anonymous model in login() forwards them to setBean too.
     */
    @Override
    public void onSuccess(LoginBean bean) {
        setBean(bean);
    }

    @Override
    public void onSuccess(CheckLoginBean bean) {

    }

    /**
     * A null bean or null data does nothing; a failure code shows the server message; a success
     * stores the agreement flag and chooses the next screen.
     */
    private void setBean(LoginBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            SPUtils.put(this, "chArgment", true);
            try {
                // A shop_id of "-1" opens the project purchase screen with only project_speed and
                // rd3_key saved; the user bean is not stored and this activity stays open.
                if ("-1".equals(bean.data.shop_id)) {
                    SPUtils.put(this, "project_speed", bean.data.project_speed);
                    SPUtils.put(this, "rd3_key", bean.data.rd3_key);
                    IntentManager.buyProjectActivity(FastLoginActivity.this, new Intent());
                } else {
                    // Any other shop_id opens the main screen, stores the tokens and the user
                    // bean, then finishes this activity.
                    IntentManager.mainActivity(FastLoginActivity.this, new Intent());
                    SPUtils.put(this, "project_speed", bean.data.project_speed);
                    SPUtils.put(this, "rd3_key", bean.data.rd3_key);
                    SPUtils.saveUserBean(FastLoginActivity.this, "userBean", bean.data);
                    ToastUtil.shortShow(this, "登录成功");
                    finish();
                }
            } catch (Exception e) {
            }
        } else {
            ToastUtil.shortShow(FastLoginActivity.this, "" + bean.msg);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }


    /**
     * Shows the remaining seconds. Keeps the button disabled while the countdown runs.
     */
    @Override
    public void onTimeTick(long millisUntilFinished) {
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText((millisUntilFinished) + "S后获取");
    }

    @Override
    public void onTimeFinish() {
        // Re-enables the code button at the end of the countdown so another code can be requested.
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by a successful code request when the activity is destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in either field, because both register this activity as their watcher;
        // login is enabled only when neither field is empty.
        if (EditTextUtil.isEditTextEmpty(etPhone) || EditTextUtil.isEditTextEmpty(etPhoneCode)) {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg);
            tvLogin.setEnabled(false);
        } else {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg_s);
            tvLogin.setEnabled(true);
        }
    }
}
