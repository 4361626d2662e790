/*
 * Sends one check-status request keyed by rd3_key and passes the parsed bean to the model given at
 * construction, through a BaseSubscriber built from the caller's Context.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;
import com.tellarix.app.inappliy.model.IAppliyInCheckStatusModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInCheckStatusPresenter {

    IAppliyInCheckStatusModel iModel;

    public AppliyInCheckStatusPresenter(IAppliyInCheckStatusModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyInCheckStatusInfo(Context context, String rd3_key) {
        HttpUtils.requestAppliyInCheckStatusByPost(rd3_key, new BaseSubscriber<AppliyInCheckSuccessBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInCheckSuccessBean appliyInCheckSuccessBean) {
                // Skipped when the constructor was given null, so the request still runs but
                // nothing is told.
                if (iModel != null) {
                    iModel.onSuccess(appliyInCheckSuccessBean);
                }
            }
        });
    }
}
