/*
 * Submits a new security password together with the mobile number and SMS code, and shows a
 * loading dialog while the request runs. The dialog is created and shown before the call and
 * dismissed in whichever of onError or onNext arrives. Success goes to the ICommonModel, and
 * failure is left to BaseSubscriber's own onError.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 设置安全密码 接口调用
 */
public class AnQuanMiMaSetPresenter {


    /**
     * Null when the no-argument constructor is used; then a successful response only closes the
     * dialog.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public AnQuanMiMaSetPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public AnQuanMiMaSetPresenter() {
    }

    public void setAnQuanMiMa(Context mContext, String mobile, String sms_mobile_code, String password, String pwd_confirm, String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestAnQuanMiMaByPost(mobile, sms_mobile_code, password, pwd_confirm, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }


                // Runs after the dialog is closed and hands the failure to BaseSubscriber's
                // default handling; the model is never told about errors.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
