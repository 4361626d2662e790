/*
 * Shows a withdrawal form. The amount passed in the "amount" extra is displayed and can be copied
 * into the input. The typed amount, the remark and the key from GetRd3KeyUtil are sent through
 * TenPayWithdrawalPresenter. When the presenter reports success through onSuccess, an event is
 * posted, the server message is shown and the screen closes. initEventAndData must run before any
 * click, because it creates the presenter that the withdraw button uses.
 */
package com.tellarix.app.mine.tenpay.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.mine.presenter.TenPayWithdrawalPresenter;
import com.tellarix.app.mine.tenpay.TenPayActivity;
import com.tellarix.app.util.EditTextUtil;

/**
 * 申请提现
 */
public class RequestWithdrawalActivity extends BaseTitleActivity implements ICommonModel {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    private TenPayWithdrawalPresenter withdrawalPresenter;
    /**
     * Raw string from the "amount" extra. It is both shown in tvMoney and copied into etMoney by
     * the withdraw-all button, and it is null if the extra was not supplied.
     */
    private String amount;

    @Override
    protected int getLayout() {
        return R.layout.activity_request_withdrawal;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("提现");
        amount = getIntent().getStringExtra("amount");
        tvMoney.setText(amount);
        // The presenter is created here with this activity as its callback because createPresenter
        // is empty. The withdraw click relies on it being set.
        withdrawalPresenter = new TenPayWithdrawalPresenter(this);
        withdrawal();
    }


    @OnClick({R.id.tv_withdrawal, R.id.tv_all_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal:
                // Both fields are read at click time and passed as they are, together with a fresh
                // key. The reply arrives in onSuccess.
                withdrawalPresenter.getTenPayInfo(mContext, EditTextUtil.getEditTxtContent(etMoney),
                        EditTextUtil.getEditTxtContent(etRemark),
                        GetRd3KeyUtil.getRd3Key(mContext));
                break;
            case R.id.tv_all_withdrawal:
                // Setting the text also fires the watcher added in withdrawal(), so the button
                // switches to its filled background.
                etMoney.setText(amount);
                break;
        }
    }

    private void withdrawal() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The background only reflects emptiness. "" gives shape_login_bg_nomal, and any
                // text such as "5" gives shape_login_bg_s.
                if (TextUtils.isEmpty(s.toString())) {
                    tvWithdrawal.setBackgroundResource(R.drawable.shape_login_bg_nomal);
                } else {
                    tvWithdrawal.setBackgroundResource(R.drawable.shape_login_bg_s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSuccess(CommonSuccessBean successBean) {
        //刷新tenPayActivity
        EventBusUtils.post(new TenPayActivity());
        // The message comes from the server reply, and finish then closes the form.
        showToast(successBean.msg);
        finish();
    }
}
