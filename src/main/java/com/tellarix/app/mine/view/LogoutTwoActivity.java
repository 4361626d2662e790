/*
 * Runs the second step of account cancellation: it shows the account name from the intent, loads
 * account info into a confirmation dialog, and submits the cancellation when the dialog is
 * confirmed. On start, ApplyLogoutListPresenter fetches the data that onSuccess(LogoutBean) puts
 * into the dialog. The yes button shows the dialog, and the dialog's OK button calls
 * ApplyLogoutPresenter. A success reply in onSuccess(CommonSuccessBean) clears ACache, removes the
 * rd3 key and opens login. Both presenters report to this activity, and the overload that runs is
 * chosen by the result type.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.LogoutDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.LogoutBean;
import com.tellarix.app.mine.model.ILogoutModel;
import com.tellarix.app.mine.presenter.ApplyLogoutListPresenter;
import com.tellarix.app.mine.presenter.ApplyLogoutPresenter;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

public class LogoutTwoActivity extends BaseTitleActivity implements ILogoutModel, ICommonModel {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;

    private String name;

    private LogoutDialog logoutDialog;

    private ApplyLogoutListPresenter logoutListPresenter;
    private ApplyLogoutPresenter logoutPresenter;


    @Override
    protected void initEventAndData() {
        setTitle("注销账号");
        name = getIntent().getStringExtra("name");
        tvName.setText("当前账号：" + name);

        // The dialog is built before the fetch below, so onSuccess(LogoutBean) has a dialog to
        // fill.
        logoutDialog = new LogoutDialog(LogoutTwoActivity.this);
        logoutDialog.setCancel();
        logoutDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on the first confirmation, so the submit presenter exists only once the
                // user has agreed.
                if (logoutPresenter == null)
                    logoutPresenter = new ApplyLogoutPresenter(LogoutTwoActivity.this);
                logoutPresenter.setApplyLogout(LogoutTwoActivity.this, GetRd3KeyUtil.getRd3Key(LogoutTwoActivity.this));
            }
        });

        logoutListPresenter = new ApplyLogoutListPresenter(this);
        logoutListPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logout_two;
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                finish();
                break;
            case R.id.tv_yes:
                if (logoutDialog != null) {
                    logoutDialog.show();
                } else {
                    logoutListPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
        }
    }

    @Override
    public void onSuccess(LogoutBean data) {
        if (data == null)
            return;
        // For a non-success code the dialog keeps no content and no message is shown.
        if (data.code == Constants.RESULT_CODE_SUCCESS) {
            if (logoutDialog != null) {
                logoutDialog.setLvContent(data.data);
            }
        }
    }


    @Override
    public void onSuccess(CommonSuccessBean data) {
        if (data == null)
            return;
        if (data.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "提交注销申请成功,等待审核");
            // The cache and key are cleared before login opens, so the next session starts without
            // this account's stored data.
            ACache.get(mContext).clear();
            GetRd3KeyUtil.rmoveRd3Key(mContext);
            IntentManager.loginActivity(mContext, new Intent());
            // Finishing removes this screen, so Back from login cannot return to the cancelled
            // account's flow.
            finish();

        }
    }
}
