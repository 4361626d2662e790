/*
 * Asks the server whether categories must be created for the first time, using one POST through
 * HttpUtils. It hands the CheckFirstCreateBean to the callback stored at construction, and shows
 * no dialog.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;
import com.tellarix.app.commodity.classify.model.ICheckFirstCreateModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 商品-分类-判断是否需要进行第一次创建分类
 */
public class CheckFirstCreateCategoryPresenter {

    private ICheckFirstCreateModel successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * getCategoryCheck reports only to this callback. With the no-argument constructor, results
     * are dropped.
     */
    public CheckFirstCreateCategoryPresenter(ICheckFirstCreateModel successModel) {
        this.successModel = successModel;
    }

    public CheckFirstCreateCategoryPresenter() {

    }

    /**
     * Only rd3_key is sent, so the answer depends only on that key.
     */
    public void setCheckFirstCreate(Context mContext, String rd3_key) {

        HttpUtils.requesCheckFirstCreateCategoryByPost(rd3_key, new BaseSubscriber<CheckFirstCreateBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            // Adds nothing beyond BaseSubscriber's handling, so on failure the callback is not
            // called and the caller gets no answer.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CheckFirstCreateBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });


    }
}
