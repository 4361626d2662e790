/*
 * Fetches the list of models a category can be tied to with one POST through HttpUtils. It
 * delivers the CategoryModelBean to the callback given at construction. No dialog is shown, and
 * failures go only to BaseSubscriber's own error handling.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CategoryModelBean;
import com.tellarix.app.commodity.classify.model.ICategoryModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 商品-分类-选择模型
 */
public class CategoryAddModelPresenter {

    private ICategoryModel successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * This stored callback is the only place getCategoryAddModelInfo reports to. With the
     * no-argument constructor it stays null and results are discarded.
     */
    public CategoryAddModelPresenter(ICategoryModel successModel) {
        this.successModel = successModel;
    }

    public CategoryAddModelPresenter() {

    }

    /**
     * onError is not overridden, so on failure the callback is never called.
     */
    public void getCategoryAddModelInfo(Context mContext, String rd3_key) {

        HttpUtils.requesCategoryAddModelByPost(rd3_key, new BaseSubscriber<CategoryModelBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CategoryModelBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


}
