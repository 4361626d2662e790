/*
 * Loads generated pay-bill receipt data while a loading dialog is shown. The
 * GeneratePayBillDetailBean result goes to the IGeneratePayBillReceiptModel supplied at
 * construction.
 */
package com.tellarix.app.function.paybillrefund.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.paybillrefund.bean.GeneratePayBillDetailBean;
import com.tellarix.app.function.paybillrefund.model.IGeneratePayBillReceiptModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GeneratePayBillReceiptPresenter {
    private LoadingGifDialog loadingDialog;
    private IGeneratePayBillReceiptModel successModel;

    public GeneratePayBillReceiptPresenter(IGeneratePayBillReceiptModel successModel) {
        this.successModel = successModel;
    }

    public void getGeneratePayBillReceipt(Context mContext, String order_type, String ids, String rd3_key) {
        // Each call replaces the field with a new dialog, and the callbacks below read the field
        // when they run, not this local creation.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestGeneratePayBillReceiptByPost(order_type, ids, rd3_key, new BaseSubscriber<GeneratePayBillDetailBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            // Dismisses first, then delegates to BaseSubscriber, so the dialog is closed before
            // the superclass handles the error; the model is not told of the failure.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(GeneratePayBillDetailBean orderBusinessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // If the constructor was given null, the result is dropped after the dialog
                // closes.
                if (successModel != null) {
                    successModel.onSuccess(orderBusinessBean);
                }
            }
        });
    }
}
