/*
 * Fetches the list of other-income types with one POST and hands the resulting bean to the model
 * given at construction. Only success reaches the model; on error just the base subscriber's
 * handling runs.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeTypeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherIncomeTypePresenter {

    /**
     * Null-checked in onNext, so a null model turns a successful fetch into a no-op.
     */
    private IOtherIncomeTypeModel successModel;

    public OtherIncomeTypePresenter(IOtherIncomeTypeModel model) {
        this.successModel = model;
    }

    public void getOtherIncomeType(Context mContext, String rd3_key) {
        HttpUtils.requestOtherIncomeTypeByPost(rd3_key, new BaseSubscriber<OtherIncomeTypeBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                // The model is not notified here, so a caller waiting for types gets no callback
                // on failure.
                super.onError(e);
            }

            @Override
            public void onNext(OtherIncomeTypeBean customerListBean) {
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
