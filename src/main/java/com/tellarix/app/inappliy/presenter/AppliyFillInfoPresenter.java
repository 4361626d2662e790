/*
 * Loads the contact fill-in info and submits the contact name, phone and email through HttpUtils,
 * each through a BaseSubscriber built from the caller's Context. Loaded data goes to the model
 * given to the only constructor. Submit results go to the ICommonModel passed with that call
 * instead, and both deliveries are skipped when their target is null.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.inappliy.bean.AppliyFillInfoBean;
import com.tellarix.app.inappliy.model.IAppliyFillInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillInfoPresenter {

    /**
     * Null only when null is passed to the constructor, since no other constructor exists.
     */
    IAppliyFillInfoModel iModel;

    public AppliyFillInfoPresenter(IAppliyFillInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyFillInfo(Context context, String type, String rd3_key) {
        HttpUtils.requestAppliyFillInfoByPost(type, rd3_key, new BaseSubscriber<AppliyFillInfoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillInfoBean appliyFillInfoBean) {
                // A null model makes the response disappear silently instead of throwing.
                if (iModel != null) {
                    iModel.onSuccess(appliyFillInfoBean);
                }
            }
        });
    }

    /**
     * Contact fields pass straight to HttpUtils unchanged, so any check on them must happen before
     * this call.
     */
    public void getAppliyFillSubmit(Context context, String type, String contactName, String contactPhone, String contactEmail, String rd3_key, final ICommonModel iCommonSuccessModel) {
        HttpUtils.requestAppliyFillSubmitByPost(type, contactName, contactPhone, contactEmail, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commonSuccessBean);
                }

            }
        });


    }
}
