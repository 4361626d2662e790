/*
 * Fetches one page of selectable bills for an offline_id, with a fixed page size of 15, and
 * reports the ReceiptChooiceBillBean or a failure to the model. No loading dialog is shown at any
 * point.
 */
package com.tellarix.app.function.paybill.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.model.IReceiptChooiceBillModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayChooiceBillPresenter {
    private IReceiptChooiceBillModel successModel;

    /**
     * Declared but never assigned or used here.
     */
    private LoadingGifDialog loadingDialog;

    public PayChooiceBillPresenter(IReceiptChooiceBillModel successModel) {
        this.successModel = successModel;
    }

    public PayChooiceBillPresenter() {
    }

    public void getReceiptChooiceBill(final Context mContext, int page, String offline_id, String rd3_key) {
        HttpUtils.requestPayChooiceBillByPost(page, 15, offline_id, rd3_key, new BaseSubscriber<ReceiptChooiceBillBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then onFail is sent so the model learns of
                // the failure; with the no-argument constructor that step is skipped.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ReceiptChooiceBillBean bean) {
                // A null model, from the no-argument constructor, means the fetched page is
                // dropped.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
