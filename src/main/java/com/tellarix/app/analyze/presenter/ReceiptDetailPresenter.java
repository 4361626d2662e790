/*
 * Fetches one page of receipt detail records through HttpUtils and hands the resulting
 * ReceiptListDetailBean to an IReceiptDetailModel, or tells that model the request failed. The
 * presenter holds only the model reference. Each getReceiptDetail call starts its own asynchronous
 * request with a fixed page size of 15 and shows no loading dialog.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.analyze.model.IReceiptDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptDetailPresenter {
    /**
     * Callback target set once in the constructor; when it is null, results and failures are
     * dropped without any other effect.
     */
    private IReceiptDetailModel iReceiptDetailModel;

    public ReceiptDetailPresenter(IReceiptDetailModel iReceiptDetailModel) {
        this.iReceiptDetailModel = iReceiptDetailModel;
    }

    /**
     * Passes type_id, customer_id, the time range and page straight to HttpUtils with the page
     * size 15; results reach the model asynchronously, after this method has returned.
     */
    public void getReceiptDetail(Context context, String type_id, String customer_id, String start_time, String end_time,
                                 int page, String rd3_key) {
        HttpUtils.requestStatisticReceiptDetailByPost(type_id, customer_id, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListDetailBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ReceiptListDetailBean receiptListDetailBean) {
                if (iReceiptDetailModel != null) {
                    iReceiptDetailModel.onSuccess(receiptListDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, and only then does the model
                // receive onFail.
                super.onError(e);
                if (iReceiptDetailModel != null) {
                    iReceiptDetailModel.onFail();
                }
            }
        });
    }
}
