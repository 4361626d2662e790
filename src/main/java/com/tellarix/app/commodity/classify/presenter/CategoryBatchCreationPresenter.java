/*
 * Sends a batch of categories to create as one deploy_json string in a POST through HttpUtils. It
 * reports the CommonSuccessBean to a callback passed with the call. No dialog is shown, and
 * failures are handled only by BaseSubscriber.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 创建分类
 */
public class CategoryBatchCreationPresenter {

    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryBatchCreationPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public CategoryBatchCreationPresenter() {

    }


    /**
     * deploy_json is forwarded unchanged, so building it in the form the server expects is the
     * caller's job. The result goes to the argument callback, not the constructor's.
     */
    public void setCategoryBatchCreation(Context mContext, String deploy_json, String rd3_key, final ICommonModel successModel) {

        HttpUtils.requesCategoryBatchCreationByPost(deploy_json, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // On failure onNext is not called, so the callback only ever hears about success.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });


    }
}
