/*
 * Saves an administrator's permissions in one of two POST forms while a loading dialog is shown.
 * getAdministratorAdmList sends a string of ids and save_admin_nav_new sends action codes, each
 * with the user id and login key. Both dismiss the dialog on reply or error and pass a successful
 * CommonSuccessBean to the ICommonModel from the constructor.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorAdminSavePresenter {

    /**
     * Shared by both save methods; each call assigns a new dialog before sending, and the
     * callbacks dismiss whatever the field holds when they fire.
     */
    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public AdministratorAdminSavePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null; saves still run and close the dialog but report to nobody.
     */
    public AdministratorAdminSavePresenter() {
    }

    /**
     * 管理员权限保存
     *
     * @param mContext
     * @param ids
     * @param yuntong_user_id
     * @param rd3_key
     */
    public void getAdministratorAdmList(final Context mContext
            , String ids
            , String yuntong_user_id
            , String rd3_key
    ) {
        // Shown before the request is issued, so a reply that arrives at once still finds a dialog
        // to dismiss.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();

        // ids is passed through as one string, so any joining of several ids must already be done
        // by the caller.
        HttpUtils.requestAdministratorAdmASavePost(ids
                , yuntong_user_id //被绑定用户ID
                , rd3_key // 登录Key
                , new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        super.onError(e);
                    }

                    // Empty: the dialog is closed only in onError and onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean entity) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }

    public void save_admin_nav_new(final Context mContext
            , String action_code
            , String yuntong_user_id
            , String rd3_key
    ) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();

        // Same flow as the ids save; only the first argument differs, carrying action codes
        // instead of ids.
        HttpUtils.save_admin_nav_new(action_code
                , yuntong_user_id //被绑定用户ID
                , rd3_key // 登录Key
                , new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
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

                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }
}
