/*
 * Loads one page of ads through HttpUtils and reports the outcome to its IAdListModel: onSuccess
 * with the parsed page, or onFail after an error.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.AdListBean;
import com.tellarix.app.home.model.IAdListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdListPresenter {
    private IAdListModel iModel;

    public AdListPresenter(IAdListModel model) {
        iModel = model;
    }

    public void getAdListInfo(Context context, int page, String accessToken) {
        // The page size is fixed at 15; only the page number changes from call to call.
        HttpUtils.requestAdListByPost(page, 15, accessToken, new BaseSubscriber<AdListBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception goes to BaseExceptionUtil before the model's onFail, so both run
                // for every error.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onNext(AdListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });
    }


}
