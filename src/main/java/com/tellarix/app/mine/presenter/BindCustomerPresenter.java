/*
 * Binds a dealer by posting the mobile number, SMS code and rd3_key, with a loading dialog
 * covering the request. The dialog is shown first and dismissed in onError or onNext. Success
 * reaches ICommonModel.onSuccess, while errors go on to BaseSubscriber's onError and the model is
 * not called.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 绑定经销商 接口调用
 */
public class BindCustomerPresenter {


    /**
     * Null after the no-argument constructor; then a successful bind only closes the dialog.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public BindCustomerPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public BindCustomerPresenter() {
    }

    public void setBindCustomer(Context mContext, String mobile, String sms_mobile_code, String rd3_key) {

        // Each call replaces the field with a new dialog, and the callbacks dismiss whichever
        // dialog the field holds when they run.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestBindCustomerByPost(mobile, sms_mobile_code, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }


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
