/*
 * Loads one page of platform categories through a POST in HttpUtils, filtered by category and
 * parent_category. Results go to an ICategoryInfoModel given at construction. It mirrors
 * CategoryInfoPresenter except for the endpoint: a success calls onSuccess, and an error runs
 * BaseSubscriber's handling and then onFail.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 平台-商品分类
 */
public class CategoryPinTaiInfoPresenter {

    private ICategoryInfoModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryPinTaiInfoPresenter(ICategoryInfoModel successModel) {
        this.successModel = successModel;
    }

    public CategoryPinTaiInfoPresenter() {

    }

    /**
     * Has the same signature as CategoryInfoPresenter.getCategoryInfo, so the two are
     * interchangeable for a caller. The page size is fixed at 15 here too.
     */
    public void getCategoryInfo(Context mContext, int curPageNum, String category, String parent_category, String rd3_key) {

        HttpUtils.requesCategoryPinTaiInfoByPost(curPageNum, 15, category, parent_category, rd3_key, new BaseSubscriber<CategoryInfoBean>(mContext) {
            @Override
            public void onCompleted() {

            }


            // onFail follows the base handling, so the callback can react once the error has
            // already been processed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CategoryInfoBean bean) {

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }

            }
        });

    }


}
