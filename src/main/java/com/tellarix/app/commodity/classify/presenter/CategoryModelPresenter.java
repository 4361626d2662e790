/*
 * Fetches one model's data by model_id through a POST in HttpUtils and delivers the
 * ModelCategory2Bean to the callback stored at construction. No dialog is shown, and failures go
 * only to BaseSubscriber.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.commodity.classify.bean.ModelCategory2Bean;
import com.tellarix.app.commodity.classify.model.ModelICategory2;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 通用-模型-选择模型
 */
public class CategoryModelPresenter {

    private ModelICategory2 successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * This callback is the only receiver of getCategoryModelInfo results. The no-argument
     * constructor leaves it null.
     */
    public CategoryModelPresenter(ModelICategory2 successModel) {
        this.successModel = successModel;
    }

    public CategoryModelPresenter() {

    }

    /**
     * onError is not overridden, so a failed request never reaches the callback.
     */
    public void getCategoryModelInfo(Context mContext, String model_id, String rd3_key) {

        HttpUtils.requesCategoryModelByPost(model_id, rd3_key, new BaseSubscriber<ModelCategory2Bean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ModelCategory2Bean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
