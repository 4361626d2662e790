/*
 * Requests TenPay information with HttpUtils.requestTenPayByPost and passes the TenPayBean to an
 * ITenPayModel on success. Errors are left to BaseSubscriber's own handling, and the model is not
 * called.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.TenPayBean;
import com.tellarix.app.mine.model.ITenPayModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class TenPayPresenter {
    private ITenPayModel successModel;
    private LoadingGifDialog loadingDialog;

    public TenPayPresenter(ITenPayModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor the model stays null, so getTenPayInfo still sends the request but
     * onNext discards the result.
     */
    public TenPayPresenter() {
    }

    /**
     * Runs without showing a loading dialog and takes only the key.
     */
    public void getTenPayInfo(Context mContext, String rd3_key) {
        HttpUtils.requestTenPayByPost(rd3_key,
                new BaseSubscriber<TenPayBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(TenPayBean ycAccountBean) {
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }
}
