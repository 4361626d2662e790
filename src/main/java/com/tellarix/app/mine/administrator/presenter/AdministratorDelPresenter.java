/*
 * Deletes an administrator by id through one POST and reports a successful CommonSuccessBean to
 * the ICommonModel passed into setAdministratorDel. Errors go only to BaseSubscriber's own
 * onError, since this subscriber does not override it.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorDelPresenter {

    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public AdministratorDelPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public AdministratorDelPresenter() {
    }


    /**
     * 删除管理员信息
     *
     * @param mContext
     */
    public void setAdministratorDel(final Context mContext
            , String id // 被绑定用户ID
            , String rd3_key // 登录Key
            , final ICommonModel successModel
    ) {
        // The reply reaches the successModel argument of this call; a null argument means the
        // result is dropped.
        HttpUtils.requestDelAdministratorByPost(id // 被绑定用户ID
                , rd3_key // 登录Key

                , new BaseSubscriber<CommonSuccessBean>(mContext) {

                    // Empty, and with no onError override a failed delete reaches no callback in
                    // this class.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean entity) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        // the callback passed to this call, not the field
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }


}
