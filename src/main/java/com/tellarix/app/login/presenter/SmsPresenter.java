/*
 * Requests an SMS code for a mobile number and passes the resulting CommonSuccessBean to the
 * ICommonModel given in the getSmsInfo call.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SmsPresenter {
    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public SmsPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public SmsPresenter() {

    }

    /**
     * The successModel parameter shadows the field, so the callback reports to the argument, not
     * to the model from the constructor. There is no onError override, so failures go straight to
     * BaseSubscriber.
     */
    public void getSmsInfo(Context context, final String mobile, final ICommonModel successModel) {
        HttpUtils.requestSendSmsByPost(mobile, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

        });

    }
}
