/*
 * Fetches the third-level action list for the given access token and forwards the ThirdActionBean
 * to an IThirdActionModel.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.ThirdActionBean;
import com.tellarix.app.home.model.IThirdActionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ThirdActionPresenter {


    IThirdActionModel iModel;

    public ThirdActionPresenter(IThirdActionModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null; the request still runs, but onNext drops the result.
     */
    public ThirdActionPresenter() {
    }


    public void getThirdAction(Context mContext, String mAccessToken) {
        HttpUtils.requestThirdActionByPost(mAccessToken, new BaseSubscriber<ThirdActionBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ThirdActionBean bean) {
                if (iModel != null) {
                    // Errors and completion are ignored, so the model hears only of success.
                    iModel.onSuccess(bean);
                }
            }
        });
    }

}
