/*
 * Sends a POST request for function-action data keyed by rd3_key and passes each FunctionBean that
 * arrives in onNext to the IFunctionModel given at construction. Only onNext reaches the model:
 * the completion and error callbacks are empty, so a failed request produces no callback to the
 * model.
 */
package com.tellarix.app.function.presenter;

import android.content.Context;

import com.tellarix.app.function.bean.FunctionBean;
import com.tellarix.app.function.model.IFunctionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class FunctionActionPresenter {

    /**
     * model层回调
     */
    private IFunctionModel successModel;

    public FunctionActionPresenter(IFunctionModel successModel) {
        this.successModel = successModel;
    }

    public FunctionActionPresenter() {
    }


    public void getFunctionActioInfo(Context mContext, String rd3_key) {
        HttpUtils.requestFunctionActionByPost(rd3_key, new BaseSubscriber<FunctionBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(FunctionBean bean) {
                // The model is null when the no-argument constructor was used, and the bean is
                // then dropped.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }


}
