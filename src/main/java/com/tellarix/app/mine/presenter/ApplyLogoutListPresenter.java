/*
 * Posts rd3_key through requestApplyLogoutListByPost and passes the returned LogoutBean to an
 * ILogoutModel. onError is overridden with an empty body, so super's handling does not run and the
 * caller gets no callback on failure; only onNext reaches the model.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.LogoutBean;
import com.tellarix.app.mine.model.ILogoutModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ApplyLogoutListPresenter {


    /**
     * Null after the no-argument constructor, in which case onNext does nothing.
     */
    private ILogoutModel successModel;
    private LoadingGifDialog loadingDialog;

    public ApplyLogoutListPresenter(ILogoutModel successModel) {
        this.successModel = successModel;
    }

    public ApplyLogoutListPresenter() {
    }

    public void getAccountInfo(Context mContext, String rd3_key) {
        HttpUtils.requestApplyLogoutListByPost(rd3_key, new BaseSubscriber<LogoutBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            // Empty and without super.onError, so a failed request ends here with no effect.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LogoutBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
