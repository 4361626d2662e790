/*
 * Fetches one pay-bill return record by paymentslip_return_order_id while a loading dialog is
 * shown. The resulting PayBillReceiptDetailBean goes to the IPayBillReceiptDetailModel; errors go
 * only to BaseSubscriber.
 */
package com.tellarix.app.function.paybillrefund.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;
import com.tellarix.app.function.paybillrefund.model.IPayBillReceiptDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillReceiptDetailPresenter {
    private LoadingGifDialog loadingDialog;
    private IPayBillReceiptDetailModel successModel;

    public PayBillReceiptDetailPresenter(IPayBillReceiptDetailModel successModel) {
        this.successModel = successModel;
    }

    public void getPayBillReceiptDetail(Context mContext, String paymentslip_return_order_id, String rd3_key) {
        // Each call makes a fresh dialog and stores it in the field that the callbacks later read.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestPayBillReceiptDetailByPost(paymentslip_return_order_id, rd3_key, new BaseSubscriber<PayBillReceiptDetailBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            // Closes the dialog before BaseSubscriber handles the error; the model is not
            // notified.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            // Dismisses before notifying the model, so the model's handler runs with the dialog
            // already closed; a null model drops the result.
            @Override
            public void onNext(PayBillReceiptDetailBean orderBusinessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(orderBusinessBean);
                }
            }
        });
    }
}
