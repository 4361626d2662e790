/*
 * Loads the AppliyInV2Bean through one of two HttpUtils overloads, with id and block_id or with
 * rd3_key alone. Both deliver to the same stored model, so a caller cannot tell from the callback
 * which overload ran.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.bean.AppliyInV2Bean;
import com.tellarix.app.inappliy.model.IAppliyInModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInPresenter {

    IAppliyInModel iModel;

    public AppliyInPresenter(IAppliyInModel iModel) {
        this.iModel = iModel;
    }

    /**
     * The fuller overload: id, block_id and rd3_key go to HttpUtils in that order.
     */
    public void getAppliyInInfo(Context context,String id,String block_id, String rd3_key) {
        HttpUtils.requestAppliyInByPost(id,block_id, rd3_key, new BaseSubscriber<AppliyInV2Bean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInV2Bean appliyInBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyInBean);
                }
            }
        });
    }

    /**
     * Narrower overload that sends only rd3_key; its result reaches the same onSuccess as the
     * four-argument form.
     */
    public void getAppliyInInfo(Context context, String rd3_key) {
        HttpUtils.requestAppliyInByPost(rd3_key, new BaseSubscriber<AppliyInV2Bean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInV2Bean appliyInBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyInBean);
                }
            }
        });
    }
}
