/*
 * Changes the login password by posting old_password, new_password, real_password and rd3_key,
 * with a loading dialog shown for the whole call. onNext and onError each dismiss the dialog.
 * Success is passed to ICommonModel.onSuccess, and failure falls through to BaseSubscriber's
 * onError with no model callback.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 登录密码修改接口调用
 */
public class ChangeLoginPwdPresenter {


    /**
     * Null after the no-argument constructor; then a successful change only closes the dialog.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public ChangeLoginPwdPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ChangeLoginPwdPresenter() {
    }

    /**
     * The three password strings go to HttpUtils unchanged and in this order; no comparison
     * between them happens here.
     */
    public void setChangeLoginPwd(Context mContext, String old_password, String new_password, String real_password, String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestChangeLoginPwdByPost(old_password, new_password, real_password, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
