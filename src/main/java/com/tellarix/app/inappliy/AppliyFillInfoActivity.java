/*
 * Lets the user view and edit the contact step of the application. initEventAndData loads the
 * stored name, phone and email through AppliyFillInfoPresenter in "show" mode, and onSuccess
 * writes them into the form. On submit, sure() checks that name and email are filled and the email
 * matches RegexPhoneUtils.isEmail, then sends all three in "choose" mode; a success code opens the
 * next fill-info screen.
 */
package com.tellarix.app.inappliy;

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
import com.tellarix.app.inappliy.bean.AppliyFillInfoBean;
import com.tellarix.app.inappliy.model.IAppliyFillInfoModel;
import com.tellarix.app.inappliy.presenter.AppliyFillInfoPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.ToastUtil;

public class AppliyFillInfoActivity extends BaseTitleActivity implements IAppliyFillInfoModel {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_xia)
    TextView tvXia;
    private AppliyFillInfoPresenter fillInfoPresenter;

    /**
     * Stays "show" until a submit passes validation; it is switched to "choose" just before the
     * submit call, not before the checks as on the bank page.
     */
    private String type = "show";

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_info;
    }

    @Override
    protected void initEventAndData() {
        setTitle("填写资料");

        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));

        fillInfoPresenter = new AppliyFillInfoPresenter(this);
        // The answer arrives through onSuccess(AppliyFillInfoBean); showError is empty, so a
        // failed load leaves the fields blank with no message.
        fillInfoPresenter.getAppliyFillInfo(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));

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
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.tv_shang, R.id.tv_xia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. Example: an email of
     * "abc" passes the empty check but fails isEmail, so nothing is sent.
     */
    private void sure() {
        if (EditTextUtil.isTextViewEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入法人姓名");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(etEmail)) {
            ToastUtil.shortShow(this, "请输入您的邮箱");
            return;
        }

        if (!RegexPhoneUtils.isEmail(EditTextUtil.getEditTxtContent(etEmail))) {
            ToastUtil.showShortToast("请输入正确的邮箱格式！");
            return;
        }

        type = "choose";
        // The phone is read from a TextView, so it is submitted exactly as the server supplied it
        // and cannot be edited here.
        fillInfoPresenter.getAppliyFillSubmit(mContext, type, EditTextUtil.getEditTxtContent(etName), EditTextUtil.getTextViewContent(tvPhone), EditTextUtil.getEditTxtContent(etEmail), GetRd3KeyUtil.getRd3Key(mContext), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null) return;

                // This page does not finish on success, so it stays on the back stack beneath the
                // next screen; a null bean or any other code does nothing.
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    Intent intent = new Intent();
                    IntentManager.jumpToAppliyFillInfoTwo(AppliyFillInfoActivity.this, intent);
                }
            }
        });
    }

    @Override
    public void onSuccess(AppliyFillInfoBean bean) {
        if (bean == null) return;

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            if (bean.data == null) return;

            // Values are written without null checks, and this runs only when the code is a
            // success and data is non-null.
            etName.setText(bean.data.contactname);
            tvPhone.setText(bean.data.contactPhone);
            etEmail.setText(bean.data.contactemail);
        }
    }
}
