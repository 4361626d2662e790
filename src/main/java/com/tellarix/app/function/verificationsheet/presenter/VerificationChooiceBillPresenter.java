/*
 * Fetches one page of bills to choose from for a verification sheet and forwards the outcome to an
 * IReceiptChooiceBillModel callback. The request goes through HttpUtils with a BaseSubscriber.
 * onNext passes the parsed bean on, and onError first runs the base handling and then calls
 * onFail. No loading dialog is shown during this request.
 */
package com.tellarix.app.function.verificationsheet.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.model.IReceiptChooiceBillModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 核销单选择账单的p
 */


public class VerificationChooiceBillPresenter {
    private IReceiptChooiceBillModel successModel;
    private LoadingGifDialog loadingDialog;

    public VerificationChooiceBillPresenter(IReceiptChooiceBillModel successModel) {

        this.successModel = successModel;
    }

    /**
     * Without a callback the response is still received, but nothing is forwarded, because both
     * handlers check successModel for null.
     */
    public VerificationChooiceBillPresenter() {
    }

    public void getVerificationChooiceChooiceBill(Context mContext, int page, String offline_id, String customer_id, String type, String mode, String rd3_key) {
        // Page size is fixed at 15 here, so callers vary only the page number and the filter
        // strings.
        HttpUtils.requestVerificationChooiceBillByPost(page, 15, offline_id, customer_id, type, mode, rd3_key, new BaseSubscriber<ReceiptChooiceBillBean>(mContext) {
            @Override
            public void onNext(ReceiptChooiceBillBean result) {
                if (successModel != null) {
                    successModel.onSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, so onFail comes after whatever BaseSubscriber
                // does with the error.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }
}
