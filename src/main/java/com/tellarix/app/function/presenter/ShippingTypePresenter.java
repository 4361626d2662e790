/*
 * Sends a POST request for shipping-type data keyed by rd3_key and passes each ShippingTypeBean
 * that arrives in onNext to the IShippingTypeModel given at construction. Only onNext reaches the
 * model: the completion and error callbacks are empty, so a failed request produces no callback to
 * the model.
 */
package com.tellarix.app.function.presenter;

import android.content.Context;

import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.model.IShippingTypeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ShippingTypePresenter {

    /**
     * model层回调
     */
    private IShippingTypeModel successModel;

    public ShippingTypePresenter(IShippingTypeModel successModel) {
        this.successModel = successModel;
    }

    public ShippingTypePresenter() {
    }


    public void getShippingTypeInfo(Context mContext, String rd3_key) {
        HttpUtils.requestShippingTypeInfoByPost(rd3_key, new BaseSubscriber<ShippingTypeBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ShippingTypeBean bean) {
                // The model is null when the no-argument constructor was used, and the bean is
                // then dropped.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }


}
