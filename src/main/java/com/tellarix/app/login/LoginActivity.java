/*
 * Runs the password login screen. The login button is enabled only when both fields hold text, and
 * password login is blocked until the agreement box is ticked. A check_login_notice call then
 * decides whether to ask for confirmation before getLoginInfo runs. The activity is the
 * ILoginModel handed to loginPresenter, and onSuccess(LoginBean) stores the returned account data
 * with SPUtils, then opens either the buy-project screen or the main screen. The screen also
 * offers experience login by industry, links to registration, fast login and password reset, and
 * exits the app on a double back press. The isexperience flag, set from the experience dialog,
 * makes onSuccess(LoginBean) skip saving credentials.
 */
package com.tellarix.app.login;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.login.presenter.LoginPresenter;
import com.tellarix.app.login.view.ChangePasswordActivity;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * One afterTextChanged handler serves both input fields through TextWatcher, and ILoginModel lets
 * the activity itself be passed to LoginPresenter.
 */
public class LoginActivity extends BaseActivity implements TextWatcher, ILoginModel {
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_yanjing)
    ImageView ivYanjing;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_argment)
    TextView tvArgment;
    /**
     * Built in initEventAndData with this activity as its ILoginModel; Tiyan and the check-login
     * callback build it again if it is null.
     */
    private LoginPresenter loginPresenter;
    private SpannableString argmentString;
    @BindView(R.id.ch_argment)
    CheckBox chArgment;
    @BindView(R.id.tv_login_go)
    TextView tvLoginGo;
    /**
     * Set to true when an industry is picked in the experience dialog; onSuccess(LoginBean) reads
     * it to decide whether to save credentials.
     */
    private boolean isexperience;
    @BindView(R.id.pwd_line)
    View pwd_line;
    @BindView(R.id.user_line)
    View user_line;

    /**
     * Static reference to the most recently initialized instance, assigned in initEventAndData.
     */
    public static LoginActivity loginActivity;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Left empty; the presenter is created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        loginActivity = this;
        // Clears the ACache for mContext each time the screen is set up.
        ACache.get(mContext).clear();
        etUser.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        // Starts disabled; afterTextChanged enables it once both fields have text.
        tvLogin.setEnabled(false);
        // Restores the agreement checkbox from the "chArgment" preference, which
        // onSuccess(LoginBean) sets to true after a successful login, so the box stays ticked on
        // later visits.
        chArgment.setChecked((boolean) SPUtils.get(this, "chArgment", false));
        argmentString = new SpannableString("已阅读并同意以下协议:《精管云服务协议》、《隐私协议》");
        // The two ClickableSpans cover character offsets 11–20 and 21–27 of this exact string, and
        // each opens a web page through IntentManager with a title and URL; any change to the text
        // needs matching offsets.
        argmentString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link part with color_177BE4 and removes the default underline.
                ds.setColor(getResources().getColor(R.color.color_177BE4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                //跳转到协议
                Intent intent = new Intent();
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=17");
                IntentManager.commonWebActivity(LoginActivity.this, intent);
            }
        }, 11, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        argmentString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Same styling as the first link, so both agreement links look alike.
                ds.setColor(getResources().getColor(R.color.color_177BE4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                //跳转到协议
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=12");
                IntentManager.commonWebActivity(LoginActivity.this, intent);
            }
        }, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArgment.setText(argmentString);
        // LinkMovementMethod is what makes taps inside the TextView reach the ClickableSpans.
        tvArgment.setMovementMethod(LinkMovementMethod.getInstance());
        loginPresenter = new LoginPresenter(this);
        // A tag of true means the password is currently hidden; the iv_yanjing click branch flips
        // it.
        ivYanjing.setTag(true);
        // Resets FunctionFragment's static position to 0 whenever the login screen starts.
        FunctionFragment.mPosition = 0;

        setEditListen();
    }

    private void setEditListen() {
        etUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Colors the underline view with themeColor while the field has focus, and with
                // color_F3F3F3 when focus leaves.
                user_line.setBackgroundColor(b ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same focus highlighting, applied to the line under the password field.
                pwd_line.setBackgroundColor(b ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }
        });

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
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after either field changes. Example: user text present but password empty gives
     * shape_login_bg and a disabled button; once both are non-empty per EditTextUtil it switches
     * to shape_login_bg_s and is enabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        if (!EditTextUtil.isEditTextEmpty(etUser) && !EditTextUtil.isEditTextEmpty(etPassword)) {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg_s);
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setBackgroundResource(R.drawable.shape_login_bg);
            tvLogin.setEnabled(false);
        }
    }

    /**
     * One handler for every bound click; a new Intent is built on each call, and only some
     * branches add extras to it.
     */
    @OnClick({R.id.tv_register, R.id.iv_yanjing, R.id.tv_login_go, R.id.tv_forgetpassword, R.id.tv_login, R.id.tv_argment, R.id.experience})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_register:
                //跳转到注册页
                IntentManager.registerActivity(LoginActivity.this, intent);

                break;
            case R.id.iv_yanjing:

                // Tag true (hidden) switches to input type 0x90 and sets the tag to false; tag
                // false switches back to 0x81 and sets the tag to true.
                if ((boolean) ivYanjing.getTag()) {
                    //显示密码
                    ivYanjing.setTag(false);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    etPassword.setInputType(0x90);
                    // Puts the cursor back at the end of the text after the input type changes.
                    etPassword.setSelection(etPassword.getText().toString().length());

                } else {
                    //隐藏密码
                    ivYanjing.setTag(true);
                    ivYanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    etPassword.setInputType(0x81);
                    etPassword.setSelection(etPassword.getText().toString().length());
                }

                break;
            case R.id.tv_login_go:
                //免密登录
                intent.putExtra("inputphone", EditTextUtil.getEditTxtContent(etUser));
                IntentManager.fastLoginActivity(LoginActivity.this, intent);

                break;
            case R.id.tv_forgetpassword:
                //忘记密码
                intent.putExtra("inputphone", EditTextUtil.getEditTxtContent(etUser));
                intent.setClass(mContext, ChangePasswordActivity.class);
                // Uses request code 100; onActivityResult fills the fields from the returned
                // extras.
                startActivityForResult(intent, 100);
                break;
            // Bound but empty; taps on the link parts are handled by the ClickableSpans.
            case R.id.tv_argment:

                break;
            case R.id.tv_login:
                //密码登录
                KeyboardUtil.hideKeyboard(view);
                login();
                break;
            case R.id.experience:
                //体验版本登录
                showChoose();
                break;
        }
    }

    //选择体验
    private void showChoose() {

        // The dialog's two buttons each choose an industry. Either one sets isexperience, requests
        // experience login with industry id "1" or "2", and dismisses the dialog.
        SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "所属行业");
        selectOrderDialog.setContent("所属行业");
        selectOrderDialog.setCancle("工程机械（专用版）", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isexperience = true;
                Tiyan("1");
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.setOk("其他行业", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isexperience = true;
                Tiyan("2");
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.show();
        // Lets a tap outside the dialog close it without making a choice.
        selectOrderDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Starts experience login for the chosen industry id, creating the presenter first if it is
     * null.
     */
    private void Tiyan(String industry_id) {
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this);
        }
        loginPresenter.login_experience(mContext, industry_id);
    }

    private void login() {

        // Password login stops here with a toast until the agreement box is ticked.
        if (!chArgment.isChecked()) {
            ToastUtil.shortShow(this, "请阅读并同意以下协议:《精管云服务协议》、《隐私协议》");
            return;
        }
        // A separate LoginPresenter with an anonymous ILoginModel runs check_login_notice in "pwd"
        // mode with the typed account, the typed password and two empty strings; only its
        // CheckLoginBean callback does anything.
        new LoginPresenter(new ILoginModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(LoginBean bean) {

            }

            @Override
            public void onSuccess(CheckLoginBean bean) {

                // When data.login is 1, a SureConfirmDialog must be confirmed before getLoginInfo
                // runs, and closing it any other way sends nothing; any other value calls
                // getLoginInfo directly.
                if (bean.data.login == 1) {
                    SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, "该账号已在另一台设备登录，请确认是否重新登录。");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureConfirmDialog.dismiss();
                            if (loginPresenter == null) {
                                loginPresenter = new LoginPresenter(LoginActivity.this);
                            }
                            // Both fields are read again at confirmation time rather than taken
                            // from when the check started.
                            loginPresenter.getLoginInfo(mContext, EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword));
                        }
                    });
                    sureConfirmDialog.show();
                } else {
                    if (loginPresenter == null) {
                        loginPresenter = new LoginPresenter(LoginActivity.this);
                    }
                    loginPresenter.getLoginInfo(mContext, EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword));
                }
            }
        }).check_login_notice(mContext, "pwd", EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword), "", "");

    }

    /**
     * Errors reported through this callback are ignored.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * A null bean returns at once. A non-success code shows the server message. A success code
     * stores the data and navigates onward.
     */
    @Override
    public void onSuccess(LoginBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Written before the data null check, so the agreement flag is remembered even when
            // data is missing.
            SPUtils.put(this, "chArgment", true);
            if (bean.data == null)
                return;
            try {
                //免密码登录保存账号和密码到本地;(体验不用)
                if (!isexperience) {
                    // Credentials are saved only when isexperience is false, that is, for
                    // non-experience logins.
                    saveUserInfo(bean.data);
                    isexperience = false;
                }

                // An empty industry_id is stored as "-1".
                SPUtils.put(LoginActivity.this, "industry_id", TextUtils.isEmpty(bean.data.industry_id) ? "-1" : bean.data.industry_id);
                // shop_id "-1" opens buyProjectActivity without saving userBean and without
                // finishing this screen. Any other shop_id saves userBean, shows a success toast,
                // opens the main activity and finishes this one.
                if ("-1".equals(bean.data.shop_id)) {
                    SPUtils.put(LoginActivity.this, "project_speed", bean.data.project_speed);
                    SPUtils.put(LoginActivity.this, "rd3_key", bean.data.rd3_key);
                    IntentManager.buyProjectActivity(LoginActivity.this, new Intent());
                } else {
                    SPUtils.put(LoginActivity.this, "project_speed", bean.data.project_speed);
                    SPUtils.put(LoginActivity.this, "rd3_key", bean.data.rd3_key);
                    SPUtils.saveUserBean(LoginActivity.this, "userBean", bean.data);

                    ToastUtil.shortShow(this, "登录成功");
                    IntentManager.mainActivity(LoginActivity.this, new Intent());
                    finish();
                }
            } catch (Exception e) {
            }
        } else {
            ToastUtil.shortShow(this, "" + bean.msg);
        }
    }

    /**
     * Keeps the "user_s" list with one entry per user_id. A matching entry is replaced in place,
     * otherwise a new one is appended. Each entry holds a name, the typed password, image,
     * rd3_key, user_id and mobile. Example: stored [A, B] and login as B replaces index 1, and the
     * size stays 2.
     */
    private void saveUserInfo(LoginBean.DataBean bean) {
        if (null == bean) {
            return;
        }
        //免密码登陆把账号密码保存到本地,获取list
        List<SaveSPPersonBean> list = SPUtils.getPersonList(this, "user_s");
        if (list != null) {
            boolean isHasItem = true;
            int index = 0;
            // user_id is compared in both directions; if several entries match, the index of the
            // last match is the one kept.
            for (int i = 0; i < list.size(); i++) {
                SaveSPPersonBean saveSPPersonBean = list.get(i);
                if (bean.user_id.equals(saveSPPersonBean.user_id)) {
                    isHasItem = false;
                    index = i;
                }
                if (saveSPPersonBean.user_id != null) {
                    if (saveSPPersonBean.user_id.equals(bean.user_id)) {
                        isHasItem = false;
                        index = i;
                    }
                }
            }

            if (isHasItem) {
                SaveSPPersonBean saveSPPersonBean = new SaveSPPersonBean(bean.user_name, EditTextUtil.getEditTxtContent(etPassword));
                saveSPPersonBean.user_image = bean.yuntong_user_img;
                saveSPPersonBean.rd3_key = bean.rd3_key;
                saveSPPersonBean.user_id = bean.user_id;
                saveSPPersonBean.mobile = bean.mobile;
                list.add(saveSPPersonBean);
                SPUtils.setPersonList(this, "user_s", list);
            } else {
                SaveSPPersonBean saveSPPersonBean = new SaveSPPersonBean(bean.user_name, EditTextUtil.getEditTxtContent(etPassword));
                saveSPPersonBean.user_image = bean.yuntong_user_img;
                saveSPPersonBean.rd3_key = bean.rd3_key;
                saveSPPersonBean.user_id = bean.user_id;
                saveSPPersonBean.mobile = bean.mobile;
                list.set(index, saveSPPersonBean);
                SPUtils.setPersonList(this, "user_s", list);
            }
        } else {
            // With no stored list, a new one-entry list is written; here the name comes from the
            // typed user field instead of bean.user_name.
            List<SaveSPPersonBean> saveSPPersonBeans = new ArrayList<>();
            SaveSPPersonBean saveSPPersonBean = new SaveSPPersonBean(EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword));
            saveSPPersonBean.user_image = bean.yuntong_user_img;
            saveSPPersonBean.rd3_key = bean.rd3_key;
            saveSPPersonBean.user_id = bean.user_id;
            saveSPPersonBean.mobile = bean.mobile;
            saveSPPersonBeans.add(saveSPPersonBean);
            SPUtils.setPersonList(this, "user_s", saveSPPersonBeans);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(CheckLoginBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    //双击退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first event of a back press (repeat count 0) is consumed and sent to exit;
        // repeats from a held key fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    /**
     * 退出应用
     */
    public void exit() {
        // Example: a press at t=10000 with mExitTime 0 gives a gap over 3000, so the toast shows
        // and mExitTime becomes 10000. A press at 11500 (gap 1500) exits. A press at 14000 would
        // show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 3000L) {
            ToastUtil.shortShow(this, "再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            // Calls App's exit and then finishes this activity.
            App.getInstance().exit();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 fills the fields; setText replaces both fields with the phone and
        // password extras, and this also fires afterTextChanged.
        if (resultCode != 100) {
            return;
        }
        String phone = data.getStringExtra("phone");
        etUser.setText(phone);
        String password = data.getStringExtra("password");
        etPassword.setText(password);
    }
}
