/*
 * Posts a user id and key through HttpUtils.requestYuKeAccountDelByPost and hands the result bean
 * to a callback. onError is not overridden, so failures get only the base subscriber's handling
 * and the callback hears only of success.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class YuKeAccountAddEditPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public YuKeAccountAddEditPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }


    public YuKeAccountAddEditPresenter() {
    }

    /**
     * The callback parameter shadows the field, so the callback passed to this call receives the
     * result, not the one given to the constructor; passing null means no one is notified.
     */
    public void setYuKeAccountDel(Context mContext, String user_id, String rd3_key, final ICommonModel successModel) {
        HttpUtils.requestYuKeAccountDelByPost(user_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }

}
