/*
 * Lets the user set a security password and switch an on/off status. The phone number and initial
 * status come from the launching intent. The screen requests an SMS code for that number, then
 * submits the code with the password entered twice. The check image keeps its current state as a
 * Boolean view tag, and that tag flips only after the server accepts a status request. After a
 * successful SMS send, a 60-second countdown disables the code button, and onDestroy cancels it.
 * The activity is the callback for the set request: on success it posts a sticky MineInfoEvent and
 * closes.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellarix.app.eventbus.mine.MineInfoEvent;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.presenter.AnQuanMiMaSetPresenter;
import com.tellarix.app.mine.presenter.AnQuanMiMaStatusPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

/**
 * 设置安全密码
 */
public class AddAnQuanMiMaActivity extends BaseTitleActivity implements TimeCountUtil.onTimeHandle, ICommonModel {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.iv_cb)
    ImageView ivCb;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;

    private SmsPresenter smsPresenter;
    private String phone;
    private TimeCountUtil timeCountUtil;
    /**
     * Raw status extra from the intent; initEventAndData treats only "1" as on.
     */
    private String status;
    private AnQuanMiMaSetPresenter miMaSetPresenter;
    private AnQuanMiMaStatusPresenter statusPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_anquanmima;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        setTitle("添加安全密码");
        // Both extras may be absent; a missing phone leaves the label unchanged and leaves this
        // field null for the SMS request.
        phone = getIntent().getStringExtra("phone");
        status = getIntent().getStringExtra("status");
        if (phone != null)
            tvPhone.setText(phone);
        // Only the exact string "1" shows the checked icon and bottom info. Null or any other
        // value stores false and hides the info, leaving the icon as the layout draws it.
        if ("1".equals(status)) {
            ivCb.setTag(true);
            ivCb.setBackgroundResource(R.drawable.icon_classify_check_s);
            llBottomInfo.setVisibility(View.VISIBLE);
        } else {
            ivCb.setTag(false);
            llBottomInfo.setVisibility(View.GONE);
        }
        smsPresenter = new SmsPresenter();
        // 60000 ms in total with a 1000 ms interval, so onTimeTick is meant to run about once a
        // second for a minute.
        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, this);
    }

    @OnClick({R.id.tv_phone_code, R.id.tv_sure, R.id.iv_cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cb:
                // A fresh presenter is made on each tap and the request carries only the rd3 key.
                // The icon and bottom info change in the callback, not on tap, so a null or
                // non-success reply leaves them as they were.
                statusPresenter = new AnQuanMiMaStatusPresenter();
                statusPresenter.setAnQuanMiMa(this, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            // The cast is safe because initEventAndData always stores a Boolean.
                            // true means currently on, so that branch switches to the plain icon
                            // and hides the info. Example: status "1" starts true, and the first
                            // successful tap shows icon_classify_check and stores false.
                            boolean status = (boolean) ivCb.getTag();
                            if (status) {
                                ivCb.setBackgroundResource(R.drawable.icon_classify_check);
                                llBottomInfo.setVisibility(View.GONE);
                            } else {
                                ivCb.setBackgroundResource(R.drawable.icon_classify_check_s);
                                llBottomInfo.setVisibility(View.VISIBLE);
                            }
                            // The stored state flips after the visuals, so the next successful
                            // reply reads the new value.
                            ivCb.setTag(!status);
                        }
                    }
                });
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_phone_code:
                if (smsPresenter == null) {
                    smsPresenter = new SmsPresenter();
                }
                // The code goes to the phone from the intent, not to a typed number.
                smsPresenter.getSmsInfo(mContext, phone, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            // The countdown starts only on a success code, so a failed send leaves
                            // the button clickable.
                            if (timeCountUtil != null)
                                timeCountUtil.start();
                            ToastUtil.shortShow(AddAnQuanMiMaActivity.this, "发送成功");
                        }
                    }
                });
                break;
        }
    }

    /**
     * 提交修改
     */
    private void sure() {
        // Checks run in order and stop at the first failure with its own toast. The two password
        // entries must be equal as returned by getEditTxtContent.
        if (EditTextUtil.isEditTextEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入验证码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPwd)) {
            ToastUtil.shortShow(this, "请输入安全密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPwd1)) {
            ToastUtil.shortShow(this, "请再次输入安全密码");
            return;
        }
        if (!EditTextUtil.getEditTxtContent(etPwd).equals(EditTextUtil.getEditTxtContent(etPwd1))) {
            ToastUtil.shortShow(this, "请确认两次输入的安全密码是否一致");
            return;
        }
        if (miMaSetPresenter == null) {
            // The presenter is created lazily with this activity as its callback, so the reply
            // lands in onSuccess below.
            miMaSetPresenter = new AnQuanMiMaSetPresenter(this);
        }
        miMaSetPresenter.setAnQuanMiMa(this, phone, EditTextUtil.getEditTxtContent(etCode), EditTextUtil.getEditTxtContent(etPwd), EditTextUtil.getEditTxtContent(etPwd1), GetRd3KeyUtil.getRd3Key(AddAnQuanMiMaActivity.this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Non-success codes do nothing here, and showError is empty. The event is posted sticky so
        // a subscriber that registers later still receives it.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "设置成功");
            EventBusUtils.postSticky(new MineInfoEvent());
            finish();
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        //防止计时过程中重复点击
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText(millisUntilFinished + "S后获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg);
    }

    @Override
    public void onTimeFinish() {
        //重新给Button设置文字
        tvPhoneCode.setEnabled(true);
        tvPhoneCode.setText("重新获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg_s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown once the screen is destroyed.
        if (timeCountUtil != null)
            timeCountUtil.cancel();
    }
}
