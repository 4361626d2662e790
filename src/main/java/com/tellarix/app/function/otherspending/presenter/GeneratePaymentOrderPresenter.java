/*
 * Requests a payment order from fk_sn, id, type and rd3_key, then passes the parsed
 * GeneratePaymentOrderBean to the IGeneratePaymentOrderModel given at construction. No loading
 * dialog is shown.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.function.otherspending.bean.GeneratePaymentOrderBean;
import com.tellarix.app.function.otherspending.model.IGeneratePaymentOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GeneratePaymentOrderPresenter {
    private IGeneratePaymentOrderModel successModel;

    public GeneratePaymentOrderPresenter(IGeneratePaymentOrderModel successModel) {
        this.successModel = successModel;
    }

    public void getAddPaymentOrder(Context mContext, String fk_sn, String id, String type, String rd3_key) {
        HttpUtils.requestAddPaymentOrderByPost(fk_sn, id, type, rd3_key, new BaseSubscriber<GeneratePaymentOrderBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            // Only the base subscriber handles the error and the model gets no call, so a failed
            // request produces no callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(GeneratePaymentOrderBean generatePaymentOrderBean) {
                // With a null model the result is dropped without error.
                if (successModel != null) {
                    successModel.onSuccess(generatePaymentOrderBean);
                }

            }
        });
    }
}
