/*
 * Sends a goods-return request and forwards the success bean to the ICommonModel given with that
 * call. With no onError override, failures fall to BaseSubscriber's own onError, and the listener
 * is not told.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsReturnPresenter {
    LoadingGifDialog loadingDialog;

    /**
     * The listener is per call rather than stored, so each call can report to a different
     * receiver. A null listener just drops the reply.
     */
    public void setGoodsReturn(Context mContext, String rec_id, String rd3_key, ICommonModel iModel) {
        HttpUtils.requestGoodsReturnByPost(rec_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean r) {
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
