/*
 * Posts a function-selection change for an rd3 key, passes requestParam on unaltered, and gives
 * the parsed FunctionChangeBean to the callback set in the constructor.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.mine.merchant.bean.FunctionChangeBean;
import com.tellarix.app.mine.merchant.model.IFunctionChangeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 商户功能选择
 */

public class FunctionChangePresenter {
    private IFunctionChangeModel iFunctionChangeModel;

    public FunctionChangePresenter(IFunctionChangeModel iFunctionChangeModel) {
        this.iFunctionChangeModel = iFunctionChangeModel;
    }

    /**
     * Failures go to BaseSubscriber's onError, which is not overridden here. The callback is
     * called only from onNext and is skipped when it is null.
     */
    public void setFunctionInfo(Context context,String rd3Key, String requestParam) {
        HttpUtils.requestMerchantChangeFunctionInfoByPost(rd3Key, requestParam, new BaseSubscriber<FunctionChangeBean>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(FunctionChangeBean functionChangeBean) {
                if (iFunctionChangeModel != null) {
                    iFunctionChangeModel.onSuccess(functionChangeBean);
                }
            }
        });
    }

}
