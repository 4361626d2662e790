/*
 * Fetches service area data through two HttpUtils requests: one with no arguments and
 * logistics_list with a name and rd3_key. Both parse into AppliyInServiceAreaBean and report
 * through the same onServiceAreaSuccess, so the model cannot tell which request answered. The two
 * differ in error handling, as noted on each onError.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.inappliy.model.IAppliyInServiceAreaModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInServiceAreaPresenter {

    IAppliyInServiceAreaModel iModel;

    public AppliyInServiceAreaPresenter(IAppliyInServiceAreaModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyInServiceAreaInfo(Context context) {
        HttpUtils.requestAppliyInServiceAreaByPost( new BaseSubscriber<AppliyInServiceAreaBean>(context) {
            @Override
            public void onCompleted() {

            }

            // Empty body and no super.onError call, so an error from this request reaches neither
            // BaseSubscriber's handler nor the model.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppliyInServiceAreaBean appliyInServiceAreaBean) {
                if (iModel != null) {
                    iModel.onServiceAreaSuccess(appliyInServiceAreaBean);
                }
            }
        });
    }

    public void logistics_list(Context context, String name,String rd3_key) {
        HttpUtils.logistics_list(name,rd3_key, new BaseSubscriber<AppliyInServiceAreaBean>(context) {
            @Override
            public void onCompleted() {

            }

            // Unlike the no-argument request, errors here go on to BaseSubscriber's own onError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyInServiceAreaBean appliyInServiceAreaBean) {
                // A null model drops the result without error.
                if (iModel != null) {
                    iModel.onServiceAreaSuccess(appliyInServiceAreaBean);
                }
            }
        });
    }
}
