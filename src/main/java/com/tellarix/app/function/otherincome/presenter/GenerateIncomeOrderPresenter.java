/*
 * Sends one add-income-order request built from sk_sn, id, type and rd3_key, and passes the
 * GenerateIncomeOrderBean reply to an IGenerateIncomeOrderModel. No dialog is shown. A failure
 * reaches only BaseSubscriber's onError, so the model is called on success alone.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;
import com.tellarix.app.function.otherincome.model.IGenerateIncomeOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateIncomeOrderPresenter {

    private IGenerateIncomeOrderModel successModel;

    public GenerateIncomeOrderPresenter(IGenerateIncomeOrderModel successModel) {
        this.successModel = successModel;
    }

    public void getAddIncomeOrder(Context mContext, String sk_sn, String id, String type,String rd3_key) {
        HttpUtils.requestAddIncomeOrderByPost(sk_sn,id, type, rd3_key, new BaseSubscriber<GenerateIncomeOrderBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(GenerateIncomeOrderBean generateIncomeOrderBean) {
                // With a null model the request still runs, but the reply is ignored.
                if (successModel != null) {
                    successModel.onSuccess(generateIncomeOrderBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
