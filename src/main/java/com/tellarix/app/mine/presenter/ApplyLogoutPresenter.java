/*
 * Submits an apply-logout request for rd3_key behind a loading dialog and reports the
 * CommonSuccessBean to an ICommonModel. The dialog is shown before the request and dismissed in
 * whichever of onError or onNext fires. On failure, super.onError then runs BaseSubscriber's
 * default handling and the model is not called.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ApplyLogoutPresenter {


    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public ApplyLogoutPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ApplyLogoutPresenter() {
    }

    /**
     * 获取 申请注销 接口调用接口
     */
    public void setApplyLogout(Context mContext, String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestApplyLogoutByPost(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }


                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // Dismissed before onSuccess runs, so the dialog is already gone when the model
                // reacts.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
