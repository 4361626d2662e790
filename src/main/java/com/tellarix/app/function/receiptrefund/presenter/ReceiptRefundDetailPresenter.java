/*
 * Loads one refund receipt's detail by id. It shows a loading dialog and posts through HttpUtils;
 * onNext closes that dialog and passes the ReceiptRefundDetailBean to the callback set in the
 * constructor. On error the dialog is closed and BaseSubscriber's onError runs, and the callback
 * is not told.
 */
package com.tellarix.app.function.receiptrefund.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;
import com.tellarix.app.function.receiptrefund.model.IReceiptRefundDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptRefundDetailPresenter {

    private IReceiptRefundDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public ReceiptRefundDetailPresenter(IReceiptRefundDetailModel successModel) {
        this.successModel = successModel;
    }

    public void getReceiptRefundDetail(Context mContext, String id,
                                       String currentToken) {
        // A new dialog is made per call, and the field holds only the latest one. Each call's
        // handlers close the dialog that call opened.
        final LoadingGifDialog dialog = new LoadingGifDialog(mContext);
        // The field is still written, but the handlers below close the local dialog instead.
        loadingDialog = dialog;
        loadingDialog.showDialog();

        HttpUtils.requestReceiptRefundDetailByPost(id, currentToken, new BaseSubscriber<ReceiptRefundDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
                // Dismissal comes before super.onError, so the dialog is already closed when
                // BaseSubscriber handles the error.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ReceiptRefundDetailBean receiptRefundDetailBean) {
                if (dialog != null) {
                    dialog.dismissDialog();
                }

                // With a null successModel the detail is dropped after the dialog closes.
                if (successModel != null) {
                    successModel.onSuccess(receiptRefundDetailBean);
                }

            }
        });

    }

}
