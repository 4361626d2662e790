/*
 * Changes the account name by posting the new yuntong_user_name with rd3_key behind a loading
 * dialog. The dialog appears before the request and is dismissed in onError or onNext. A
 * successful response goes to ICommonModel.onSuccess, and failures continue to BaseSubscriber's
 * onError without reaching the model.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 账号修改接口调用
 */
public class ChangeZhangHaoPresenter {


    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public ChangeZhangHaoPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ChangeZhangHaoPresenter() {
    }

    /**
     * The name is sent as given; there is no trimming or empty check here, so an empty name is
     * posted as is.
     */
    public void setChangeZhangHao(Context mContext, String yuntong_user_name, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestChangeZhangHaoByPost(yuntong_user_name, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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

                // Receives the bean whatever its contents; judging whether the server accepted the
                // name is left to the model.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
