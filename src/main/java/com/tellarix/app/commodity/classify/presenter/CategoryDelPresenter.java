/*
 * Deletes the category with the given id through one POST in HttpUtils. It passes the
 * CommonSuccessBean to a callback given with the call, and leaves errors to BaseSubscriber without
 * notifying the callback.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 删除分类
 */
public class CategoryDelPresenter {

    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryDelPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public CategoryDelPresenter() {

    }

    /**
     * The callback argument receives the result, and a null callback makes the call
     * fire-and-forget.
     */
    public void setCategoryDel(Context mContext, String id, String rd3_key, final ICommonModel successModel) {

        HttpUtils.requesCategoryDelByPost(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
