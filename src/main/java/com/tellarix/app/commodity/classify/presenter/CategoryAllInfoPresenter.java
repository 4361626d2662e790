/*
 * Requests category data for a cat_id with one POST through HttpUtils and returns the
 * CategoryAllInfoBean through an ICategoryAllInfoModel callback. Two overloads share the same
 * request. One reports to the callback stored by the constructor, and the other reports to a
 * callback passed per call. Neither shows a dialog, and errors are left to BaseSubscriber.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取所有的父级分类
 * 修改分类-选择
 */
public class CategoryAllInfoPresenter {

    /**
     * Used only by the three-argument getCategoryAllInfo, and null when the no-argument
     * constructor was used.
     */
    private ICategoryAllInfoModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryAllInfoPresenter(ICategoryAllInfoModel successModel) {
        this.successModel = successModel;
    }

    public CategoryAllInfoPresenter() {

    }

    /**
     * Reports to the constructor's callback. Use the four-argument overload when this presenter
     * was built without one.
     */
    public void getCategoryAllInfo(Context mContext, String cat_id, String rd3_key) {

        HttpUtils.requesCategoryAllInfoByPost(cat_id, rd3_key, new BaseSubscriber<CategoryAllInfoBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CategoryAllInfoBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    //获取父级分类
    public void getCategoryAllInfo(Context mContext, String cat_id, String rd3_key, final ICategoryAllInfoModel successModel) {

        // Here the callback argument is used instead of the field, so one presenter instance can
        // serve several callers with different listeners.
        HttpUtils.requesCategoryAllInfoByPost(cat_id, rd3_key, new BaseSubscriber<CategoryAllInfoBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CategoryAllInfoBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
