/*
 * Collects a new phone number and an SMS code for it, then submits both to change the bound
 * number. Before SmsPresenter sends the SMS, the code button checks that the number is non-empty
 * and passes RegexPhoneUtils.isBasePhone. A success reply starts a countdown that locks the button
 * through onTimeTick until onTimeFinish. The confirm button sends the number, the code and the rd3
 * key to ChangeNewPhonePresenter, with this activity as its ICommonModel. On a success code,
 * onSuccess posts a sticky MineChangNewPhoneEvent and finishes, so subscribed screens can close
 * too.
 */
package com.tellarix.app.mine.view;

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
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.presenter.ChangeNewPhonePresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.ToastUtil;

public class ChangePhoneTwoActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The original number from the "phone" extra. Here it only feeds the tvPhone label and is not
     * sent with any request.
     */
    private String phone;
    private ChangeNewPhonePresenter pwdPresenter;
    private SmsPresenter smsPresenter;
    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("修改手机号码");
        phone = getIntent().getStringExtra("phone");
        pwdPresenter = new ChangeNewPhonePresenter(this);
        tvPhone.setText("原绑定手机号：" + phone);
        smsPresenter = new SmsPresenter();
        // A 60,000 ms countdown in 1,000 ms steps, driving the two timer callbacks below.
        timeCountUtil = new TimeCountUtil(1 * 60 * 1000, 1000, this);

    }

    @OnClick({R.id.tv_phone_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_code:
                // Emptiness is checked first, so the regex never runs on an empty string and the
                // user gets the more specific message.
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
                // The SMS goes to the typed new number, read again from etPhone at the moment of
                // the tap, not to the original number.
                smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (commonSuccessBean == null) {
                            return;
                        }
                        // Only a success code starts the countdown, so a failed send leaves the
                        // button usable.
                        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (timeCountUtil != null) {
                                timeCountUtil.start();
                            }
                            ToastUtil.shortShow(ChangePhoneTwoActivity.this, "发送成功");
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
     * Both fields must be filled. The number and the code are read from the fields when the button
     * is tapped.
     */
    private void sure() {
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请输入新手机号码");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入原手机验证码");
            return;
        }

        if (pwdPresenter == null) {
            pwdPresenter = new ChangeNewPhonePresenter(this);
        }

        pwdPresenter.setChangeNewPhone(this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etCode), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "修改成功");
            // Posting it as sticky keeps the event available to subscribers that register after
            // this post; ChangePhoneOneActivity removes it when it is destroyed.
            EventBusUtils.postSticky(new MineChangNewPhoneEvent());
            finish();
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
        // The button is disabled during the countdown so a second SMS cannot be requested early.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops any tick from reaching tvPhoneCode after the screen is
        // gone.
        if (timeCountUtil != null)
            timeCountUtil.cancel();
    }
}
