/*
 * Sends a delete for one brand id with the key and passes the common result to a callback; the
 * adapter's delete action uses it.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class BrandDelPresenter {


    private LoadingGifDialog loadingDialog;
    private IBrandModel successModel;

    public BrandDelPresenter(IBrandModel successModel) {
        this.successModel = successModel;
    }

    public BrandDelPresenter() {
    }


    /**
     * Only the model argument gets the result, never the IBrandModel from the constructor, and a
     * null model drops it. Failures are left to BaseSubscriber's onError, so the caller gets no
     * callback when the request fails.
     */
    public void setBrandDel(Context mContext, String brand_id, String rd3_key, final ICommonModel model) {

        HttpUtils.requestBrandDellByPost(brand_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean mData) {

                if (model != null) {
                    model.onSuccess(mData);
                }

            }
        });

    }

}
