/*
 * Turns a category's visibility on or off through one POST in HttpUtils. It reports the
 * CommonSuccessBean to a callback given with the call. No dialog is shown, and failures are left
 * to BaseSubscriber.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 设置分类是否显示
 */
public class CategoryShowPresenter {

    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public CategoryShowPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public CategoryShowPresenter() {

    }

    /**
     * on is forwarded unchanged as an int, so its meaning is whatever the server assigns to each
     * value. The result goes to the argument callback.
     */
    public void setCategoryShow(Context mContext, String id, int on, String rd3_key, final ICommonModel successModel) {

        HttpUtils.requesCategoryShowByPost(id, on, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
