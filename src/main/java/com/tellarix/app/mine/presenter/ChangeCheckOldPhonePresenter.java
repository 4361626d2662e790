/*
 * Posts the SMS code for the current number plus rd3_key, with a loading dialog over the call. The
 * dialog is shown before the request and dismissed in onError or onNext. Success goes to
 * ICommonModel.onSuccess, and errors go only to BaseSubscriber's onError.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 更换手机号 验证原手机号 接口调用
 */
public class ChangeCheckOldPhonePresenter {


    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public ChangeCheckOldPhonePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ChangeCheckOldPhonePresenter() {
    }

    /**
     * No mobile number is sent; the request carries only the code and rd3_key.
     */
    public void setChangeCheckOldPhone(Context mContext, String sms_mobile_code, String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestChangeCheckOldPhoneByPost(sms_mobile_code, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }


                // Runs after the dismissal, so the dialog is already closed when BaseSubscriber's
                // handling starts.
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
