/*
 * Sends logout and offline-status requests and reports each CommonSuccessBean to the ICommonModel
 * passed into that call, not to a stored model. setLogout shows a loading dialog and closes it in
 * both callbacks. set_offline_status shows none, but its callbacks close the dialog kept from an
 * earlier setLogout on the same presenter, if there is one.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class LogoutPresenter {
    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;


    public void setLogout(Context mContext, final String rd3_key, final ICommonModel model) {
        // Each setLogout call makes a fresh dialog and stores it, so set_offline_status callbacks
        // that run afterwards act on this latest one.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.requestLogoutByPost(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (model != null) {
                    model.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });

    }

    public void set_offline_status(Context mContext, final String aurora_para, final ICommonModel model) {
        // The literal "1" is passed unchanged as the second argument, and the result reaches the
        // model only when the model is non-null.
        HttpUtils.set_offline_status(aurora_para, "1", new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (model != null) {
                    model.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });

    }

}
