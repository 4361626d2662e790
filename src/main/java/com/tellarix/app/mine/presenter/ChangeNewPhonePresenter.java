/*
 * Binds a new mobile number by posting it with its SMS code and rd3_key under a loading dialog.
 * The dialog is shown first and closed in onError or onNext. Success goes to
 * ICommonModel.onSuccess, and errors continue to BaseSubscriber's onError without reaching the
 * model.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 绑定手机号 接口调用
 */
public class ChangeNewPhonePresenter {


    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public ChangeNewPhonePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ChangeNewPhonePresenter() {
    }

    public void setChangeNewPhone(Context mContext, String mobile, String sms_mobile_code, String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestChangeNewPhoneByPost(mobile, sms_mobile_code, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                // Dismissed before super.onError, so the dialog is closed whatever the base
                // handling does next.
                if (loadingDialog != null) loadingDialog.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                // Skipped when the no-argument constructor left the model null.
                if (successModel != null) successModel.onSuccess(bean);
            }
        });
    }

}
