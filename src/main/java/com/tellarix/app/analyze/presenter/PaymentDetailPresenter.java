/*
 * Fetches one page of payment detail records through HttpUtils and hands the resulting
 * PaymentListDetailBean to an IPaymentDetailModel, or tells that model the request failed. The
 * presenter holds only the model reference. Each getPaymentDetail call starts its own asynchronous
 * request with a fixed page size of 15 and shows no loading dialog.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.PaymentListDetailBean;
import com.tellarix.app.analyze.model.IPaymentDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PaymentDetailPresenter {
    /**
     * Callback target set once in the constructor; when it is null, results and failures are
     * dropped without any other effect.
     */
    private IPaymentDetailModel iPaymentDetailModel;

    public PaymentDetailPresenter(IPaymentDetailModel iPaymentDetailModel) {
        this.iPaymentDetailModel = iPaymentDetailModel;
    }

    /**
     * Forwards the filters and page unchanged and adds the page size 15; the result arrives later
     * through the subscriber, so this method returns before any model callback runs.
     */
    public void getPaymentDetail(Context context, String type_id, String offline_supplier_id, String start_time, String end_time,
                                 int page, String rd3_key) {
        HttpUtils.requestStatisticPaymentDetailByPost(type_id, offline_supplier_id, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<PaymentListDetailBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(PaymentListDetailBean receiptListDetailBean) {
                if (iPaymentDetailModel != null) {
                    iPaymentDetailModel.onSuccess(receiptListDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, and only then does the model
                // receive onFail.
                super.onError(e);
                if (iPaymentDetailModel != null) {
                    iPaymentDetailModel.onFail();
                }
            }
        });
    }
}
