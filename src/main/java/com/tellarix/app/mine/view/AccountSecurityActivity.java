/*
 * Shows the account's phone number and bound customer, and routes to the phone change, password
 * change, customer binding and cancellation screens. initEventAndData requests the account info
 * and registers with EventBus, and onSuccess stores the phone and user name and fills the labels.
 * A MineChangNewPhoneEvent triggers the same request again. onDestroy removes that sticky event
 * and unregisters, so the subscription lasts for the activity's lifetime.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.mine.MineChangNewPhoneEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.util.EditTextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends BaseTitleActivity implements IAccountInfoModel {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_bangdingkefu)
    TextView tvBangdingkefu;
    @BindView(R.id.tv_zhuxiao)
    TextView tvZhuxiao;

    /**
     * Set only by onSuccess, so these stay null until the account info arrives; the cancellation
     * click passes them on as they are.
     */
    private String mobile_phone;
    private String name;

    private AccountInfoPresenter infoPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("账号与安全");
        infoPresenter = new AccountInfoPresenter(this);
        // The presenter is assigned before registering because a sticky event already posted is
        // delivered during register. If the presenter were not yet set, receiveEventBus would skip
        // that refresh.
        infoPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
        EventBusUtils.register(this);

    }

    /**
     * The phone and password cases read the number from the label, so before the account info
     * arrives they pass whatever text the label holds. The binding case reuses the phone-change
     * screen, marked with kefu true and the bound customer's name. The cancellation case uses the
     * stored fields instead of the labels.
     */
    @OnClick({R.id.tv_phone, R.id.tv_change_password, R.id.tv_bangdingkefu, R.id.tv_zhuxiao})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_phone:
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                IntentManager.changePhoneOneActivity(this, intent);
                break;
            case R.id.tv_change_password:
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                IntentManager.changeLoginPwdActivity(this, intent);
                break;
            case R.id.tv_bangdingkefu:
                intent.putExtra("kefu", true);
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                intent.putExtra("kefu_name", EditTextUtil.getTextViewContent(tvBangdingkefu));
                IntentManager.changePhoneOneActivity(this, intent);
                break;
            case R.id.tv_zhuxiao:
                intent.putExtra("phone", mobile_phone);
                intent.putExtra("name", name);
                IntentManager.logoutOneActivity(this, intent);
                break;
        }
    }


    /**
     * Returns early on a null bean, a non-success code or null data. A missing phone or customer
     * name shows as an empty label, while mobile_phone itself keeps the null.
     */
    @Override
    public void onSuccess(AccountInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            mobile_phone = bean.data.mobile_phone;
            name = bean.data.user_name;
            tvPhone.setText(bean.data.mobile_phone == null ? "" : bean.data.mobile_phone);
            tvBangdingkefu.setText(bean.data.customer_name != null ? bean.data.customer_name : "");
        }
    }

    @Override
    public void onFail() {

    }

    /**
     * sticky = true also delivers the latest MineChangNewPhoneEvent posted before registration, on
     * the main thread. Each delivery fetches the account info again so the new phone replaces the
     * old one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MineChangNewPhoneEvent event) {
        if (event == null) {
            return;
        }
        if (infoPresenter == null) {
            return;
        }
        infoPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Removing the sticky event keeps a later instance of this screen from receiving the old
     * change when it registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(MineChangNewPhoneEvent.class);
        EventBusUtils.unregister(this);
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
