/*
 * Loads one category's detail by id through a POST in HttpUtils and hands the CategoryDetailBean
 * to the callback stored at construction. Failures are handled only by BaseSubscriber and do not
 * reach the callback.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CategoryDetailBean;
import com.tellarix.app.commodity.classify.model.ICategoryDetailModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CategoryDetailPresenter {
    private ICategoryDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * The stored callback is what getCategoryDetail reports to. Without it the response is
     * dropped.
     */
    public CategoryDetailPresenter(ICategoryDetailModel successModel) {
        this.successModel = successModel;
    }

    public CategoryDetailPresenter() {

    }

    /**
     * On error onNext is skipped, so callers waiting on onSuccess get no signal.
     */
    public void getCategoryDetail(Context mContext, String id, String rd3_key) {

        HttpUtils.requesCategoryDetailByPost(id, rd3_key, new BaseSubscriber<CategoryDetailBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CategoryDetailBean bean) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
