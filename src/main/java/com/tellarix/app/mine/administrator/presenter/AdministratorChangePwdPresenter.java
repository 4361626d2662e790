/*
 * Changes an administrator's password through one POST while a loading dialog is shown.
 * setAdministratorChangePwd sends the user id, new password, confirmation and login key. Its
 * BaseSubscriber closes the dialog on reply or error and hands a successful CommonSuccessBean to
 * the ICommonModel from the constructor.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorChangePwdPresenter {

    private LoadingGifDialog loadingDialog;

    private ICommonModel successModel;

    public AdministratorChangePwdPresenter() {
    }

    public AdministratorChangePwdPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }



    /**
     * 管理员改密码
     *
     * @param mContext
     */
    public void setAdministratorChangePwd(final Context mContext
            , String yuntong_user_id // 被绑定用户ID
            , String password  // 密码
            , String auth_password // 确认密码
            , String rd3_key // 登录Key

    ) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Password and confirmation are both forwarded as given; nothing here compares them before
        // sending.
        HttpUtils.requestAdministratorChangePwdByPost(yuntong_user_id // 被绑定用户ID
                , password  // 密码
                , auth_password // 确认密码
                , rd3_key // 登录Key

                , new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {

                        // The dialog is closed before the base class handles the error, and the
                        // model gets no call on failure.
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean entity) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        // Skipped when the no-argument constructor was used; the dialog is still
                        // closed above.
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }

}
