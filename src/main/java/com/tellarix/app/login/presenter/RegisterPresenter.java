/*
 * Registers an account from a mobile number, an SMS code and two password strings. setRegister
 * shows a loading dialog, posts through HttpUtils, and hands the CommonSuccessBean to the
 * ICommonModel passed into the call. An error closes the dialog before the base subscriber
 * receives the exception.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class RegisterPresenter {
    private LoadingGifDialog loadingDialog;
    private ILoginModel successModel;

    public RegisterPresenter(ILoginModel successModel) {
        this.successModel = successModel;
    }


    public RegisterPresenter() {

    }

    public void setRegister(Context mContext, final String mobile, final String sms_mobile_code, final String password, final String real_password, final ICommonModel model) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在注册");
        loadingDialog.showDialog();
        // Arguments are forwarded in this method's own order, which puts password before
        // real_password, unlike setForgetPassword.
        HttpUtils.requestRegisterByPost(mobile, sms_mobile_code, password, real_password, 1, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // With a null model the dialog still closes; only the result is dropped.
                if (model != null) {
                    model.onSuccess(bean);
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
