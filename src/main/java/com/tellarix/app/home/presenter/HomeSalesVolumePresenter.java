/*
 * Requests sales volume figures for the given user_type and date_type through HttpUtils, passing
 * both unchanged, and forwards the parsed HomeSalesVolumeBean to an IHomeSalesVolumeModel.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.home.bean.HomeSalesVolumeBean;
import com.tellarix.app.home.model.IHomeSalesVolumeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeSalesVolumePresenter {


    IHomeSalesVolumeModel iModel;

    LoadingGifDialog loadingDialog;

    public HomeSalesVolumePresenter(IHomeSalesVolumeModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With no model set, the request still runs but its result reaches nobody.
     */
    public HomeSalesVolumePresenter() {
    }


    public void getHomeSalesVolume(Context mContext, String user_type, String date_type, String mAccessToken) {
        HttpUtils.requestHomeSalesVolumeByPost(user_type, date_type, mAccessToken, new BaseSubscriber<HomeSalesVolumeBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeSalesVolumeBean bean) {
                if (iModel != null) {
                    // Only the success path reaches the model from this presenter.
                    iModel.onSuccess(bean);
                }
            }
        });

    }


}
