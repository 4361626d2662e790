/*
 * Loads the detail of one verification sheet by id and passes the parsed bean to an
 * IVerificationDetailModel callback. A loading dialog is shown for the length of the request. Each
 * call creates a new dialog and stores it in the shared field, and the subscriber's handlers read
 * that field to dismiss it. On error the dialog is dismissed and BaseSubscriber handles the error.
 * The callback is not told of the failure, because its interface has no failure method.
 */
package com.tellarix.app.function.verificationsheet.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;
import com.tellarix.app.function.verificationsheet.model.IVerificationDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VerificationDetailPresenter {
    private IVerificationDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public VerificationDetailPresenter(IVerificationDetailModel successModel) {
        this.successModel = successModel;
    }

    public VerificationDetailPresenter() {
    }

    public void getVerificationDetail(Context mContext, String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestVerificationDetailByPost(id, rd3_key, new BaseSubscriber<VerificationDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed before the base handling, so it is gone whatever that
                // handling does.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(VerificationDetailBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
