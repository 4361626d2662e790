/*
 * Binds a customer service account by phone number. The screen shows the currently bound name from
 * the intent and sends an SMS code to a number the user types. It then submits that number with
 * the code. Before a code is requested, the typed number must be non-empty and pass
 * RegexPhoneUtils.isBasePhone; submission only checks that the number and code are non-empty. The
 * activity is the bind presenter's callback: on success it posts a sticky MineChangNewPhoneEvent
 * and finishes. After a successful send, a 60-second countdown disables the code button, and
 * onDestroy cancels it.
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
import com.tellarix.app.mine.presenter.BindCustomerPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.ToastUtil;

/**
 * 绑定客服账号
 */
public class BindingCustomerServiceActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;

    private SmsPresenter smsPresenter;
    private String phone;
    private BindCustomerPresenter bindCustomerPresenter;
    private TimeCountUtil timeCountUtil;
    /**
     * Display name of the bound customer service account, taken from the intent.
     */
    private String kefu_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_binding_customer_service;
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
        setTitle("绑定客服账号");
        phone = getIntent().getStringExtra("phone");
        // The bind presenter receives this activity as its callback, so its reply arrives in
        // onSuccess.
        bindCustomerPresenter = new BindCustomerPresenter(this);
        kefu_name = getIntent().getStringExtra("kefu_name");
        // If the extra is absent, string concatenation shows the text null after the label.
        tvPhone.setText("已绑定客服：" + kefu_name);
        smsPresenter = new SmsPresenter();
        // 60000 ms total with 1000 ms ticks, matching the other code screens.
        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, this);
    }

    @OnClick({R.id.tv_phone_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_phone_code:
                // Each failed check returns from the click handler before any SMS request is made.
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
                // The number is read from the field again at send time, so it is the same text
                // that just passed the format check.
                smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // The countdown starts only when the send succeeds, so the user can retry
                        // at once after a failure.
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (timeCountUtil != null)
                                timeCountUtil.start();
                            ToastUtil.shortShow(BindingCustomerServiceActivity.this, "发送成功");
                        }
                    }
                });
                break;
        }
    }

    /**
     * 确认绑定
     */
    private void sure() {
        // Submission does not rerun the phone format check, so a non-empty number is sent even if
        // a code was never requested for it.
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请填写要绑定的客服手机号码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入手机验证码");
            return;
        }
        if (bindCustomerPresenter == null) {
            bindCustomerPresenter = new BindCustomerPresenter(this);
        }
        // Sends the typed number, the code and the rd3 key; the result comes back through
        // onSuccess.
        bindCustomerPresenter.setBindCustomer(this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etCode), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Only a success code shows the toast, posts the sticky event and closes the screen; other
        // codes leave the form as is.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "修改成功");
            EventBusUtils.postSticky(new MineChangNewPhoneEvent());
            finish();
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        //防止计时过程中重复点击
        tvPhoneCode.setEnabled(false);
        tvPhoneCode.setText(millisUntilFinished + "S后获取");
        //设置按钮背景色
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
        // Stops the countdown once the screen is destroyed.
        if (timeCountUtil != null)
            timeCountUtil.cancel();
    }
}
