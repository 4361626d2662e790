/*
 * Requests one ad's detail by id through HttpUtils and hands the parsed AdDetailBean to the model
 * the presenter was built with.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.AdDetailBean;
import com.tellarix.app.home.model.IAdDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdDetailPresenter {
    private IAdDetailModel iModel;

    public AdDetailPresenter(IAdDetailModel model) {
        iModel = model;
    }

    public void getAdDetailInfo(Context mContext, String id, String accessToken) {
        HttpUtils.requestAdDetailByPost(id, accessToken, new BaseSubscriber<AdDetailBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdDetailBean bean) {
                // Only a successful response reaches the model; the null check lets a presenter
                // built with a null model still run the request without a crash.
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });
    }
}
