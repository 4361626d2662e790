/*
 * Fetches the data for generating a refund receipt. It shows a loading dialog and posts the
 * request through HttpUtils; onNext closes the dialog and passes the GenerateDetailBean to the
 * callback given at construction. On error it closes the dialog and hands the error to
 * BaseSubscriber's onError, and the callback is not told.
 */
package com.tellarix.app.function.receiptrefund.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receiptrefund.bean.GenerateDetailBean;
import com.tellarix.app.function.receiptrefund.model.IGenerateReceiptRefundModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public  class GenerateRefundReceiptPresenter {

    private IGenerateReceiptRefundModel successModel;
    private LoadingGifDialog loadingDialog;

    public GenerateRefundReceiptPresenter(IGenerateReceiptRefundModel successModel) {
        this.successModel = successModel;
    }

    public void getGenerateRefundReceipt(Context mContext, String id, String order_sn, String currentToken) {
        // Each call replaces the field, and the handlers read the field only when they run, so
        // with overlapping calls both handlers dismiss whichever dialog was stored last.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();

        HttpUtils.requestGenerateRefundReceiptByPost(id, order_sn, currentToken, new BaseSubscriber<GenerateDetailBean>(mContext) {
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
            public void onNext(GenerateDetailBean generateDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (successModel != null) {
                    successModel.onSuccess(generateDetailBean);
                }

            }
        });

    }

}
