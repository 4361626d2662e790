/*
 * Sends a new brand name and the key to the server, then hands the parsed response to a callback.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.commodity.brand.bean.BrandAddNameBean;
import com.tellarix.app.commodity.brand.model.IBrandAddNameModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class BrandAddNamePresenter {


    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public BrandAddNamePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public BrandAddNamePresenter() {
    }


    /**
     * The result goes to the model argument, not to the one given to the constructor, and a null
     * model drops it. Errors are left to BaseSubscriber's own onError, because it is not
     * overridden here.
     */
    public void setBrandAddName(Context mContext, String brand_name, String rd3_key, final IBrandAddNameModel model) {

        HttpUtils.requestBrandAddNamePost(brand_name, rd3_key, new BaseSubscriber<BrandAddNameBean>(mContext) {

            // Nothing is needed on completion, because the result is already delivered in onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrandAddNameBean mData) {

                if (model != null) {
                    model.onSuccess(mData);
                }

            }
        });

    }

}
