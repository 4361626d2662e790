/*
 * Runs a login by mobile number and SMS code. getLoginInfo shows a loading dialog, posts the
 * request through HttpUtils, and when a LoginBean arrives it hides the dialog and passes the bean
 * to the ILoginModel given at construction. An error also hides the dialog, then hands the
 * exception to BaseSubscriber's own onError.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Presenter是MVP模式中的核心部分，承上启下，负责衔接Model与View，由于，Presenter是View跟Model的桥梁，所以，当View与Model交互时。
 * 作用：作用是执行视图层(View)的动作，比如，验证登录的账号密码。同时，要将用户输入的账号密码提交到服务器验证，Model执行完验证之后，要返回当前验证的结果。
 * Model的责任是处理业务逻辑，比如，发网络请求验证登录的账号密码
 */
public class FastLoginPresenter {
    private LoadingGifDialog loadingDialog;
    private ILoginModel successModel;

    public FastLoginPresenter(ILoginModel successModel) {
        this.successModel = successModel;
    }

    public void getLoginInfo(Context mContext, final String mobile, final String sms_mobile_code) {
        // The field is replaced on every call, and the callbacks read the field when they run, so
        // they dismiss whichever dialog is current at that moment.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.requestFastLoginByPost(mobile, sms_mobile_code, 1, new BaseSubscriber<LoginBean>(mContext) {

            @Override
            public void onNext(LoginBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // With a null model the dialog is still dismissed first; only the result goes
                // unused.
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
