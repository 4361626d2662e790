/*
 * Sends a project choice by id and reports the CommonSuccessBean to the ICommonModel passed in
 * with each call rather than a stored one, so one instance can serve different callers. A null
 * model simply gets nothing, and failures reach only BaseSubscriber.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ProjectChoicePresenter {
    private LoadingGifDialog loadingDialog;

    public void setProjectChoice(Context mContext, String id, String rd3_key, ICommonModel model) {
        HttpUtils.requestProjectChoiceByPost(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonSuccessBean developerBeen) {
                if (model != null) {
                    model.onSuccess(developerBeen);
                }
            }
        });
    }
}
