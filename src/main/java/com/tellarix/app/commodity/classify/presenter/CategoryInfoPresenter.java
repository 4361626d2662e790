/*
 * Loads one page of categories through a POST in HttpUtils, filtered by category and
 * parent_category. Results reach an ICategoryInfoModel given at construction. Unlike most
 * presenters in this package, it reports failures too: onError runs BaseSubscriber's handling and
 * then calls onFail.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 商品分类
 */
public class CategoryInfoPresenter {

    private ICategoryInfoModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryInfoPresenter(ICategoryInfoModel successModel) {
        this.successModel = successModel;
    }

    public CategoryInfoPresenter() {

    }

    /**
     * The page size is fixed at 15 and curPageNum is passed through as is. For example, page 2
     * asks the server for the second block of 15 rows.
     */
    public void getCategoryInfo(Context mContext, int curPageNum, String category, String parent_category, String rd3_key) {

        HttpUtils.requesCategoryInfoByPost(curPageNum, 15, category, parent_category, rd3_key, new BaseSubscriber<CategoryInfoBean>(mContext) {
            @Override
            public void onCompleted() {

            }


            // super.onError runs first, so the base class has handled the error before the
            // callback's onFail is called.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CategoryInfoBean bean) {

                // Skipped when the no-argument constructor was used, and in that case the result
                // is discarded.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }

            }
        });

    }


}
