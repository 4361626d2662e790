/*
 * Submits a password reset for a mobile number, its SMS code and two password strings.
 * setForgetPassword shows a loading dialog, posts through HttpUtils, and hands the
 * ChangePasswordBean to the IChangePwdModel given to the constructor. On error the dialog is
 * closed and the base subscriber receives the exception.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.bean.ChangePasswordBean;
import com.tellarix.app.login.model.IChangePwdModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ForgetPasswordPresenter {
    private LoadingGifDialog loadingDialog;
    private IChangePwdModel successModel;

    public ForgetPasswordPresenter(IChangePwdModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor successModel stays null, so a reset still runs and closes its dialog,
     * but no result reaches a caller.
     */
    public ForgetPasswordPresenter() {

    }

    public void setForgetPassword(Context mContext, final String mobile, final String sms_mobile_code, final String real_password, final String password) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        HttpUtils.requestForgetPasswordByPost(mobile, sms_mobile_code, real_password, password, new BaseSubscriber<ChangePasswordBean>(mContext) {
            @Override
            public void onNext(ChangePasswordBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });

    }
}
