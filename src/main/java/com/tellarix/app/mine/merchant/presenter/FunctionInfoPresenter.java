/*
 * Requests the merchant's function items for an rd3 key and passes each FunctionInfoBean to the
 * callback set in the constructor.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.mine.merchant.bean.FunctionInfoBean;
import com.tellarix.app.mine.merchant.model.IFunctionInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取商户功能项
 */

public class FunctionInfoPresenter {
    private IFunctionInfoModel infoModel;

    public FunctionInfoPresenter(IFunctionInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    public void getFunctionInfo(Context context,String rd3Key) {
        HttpUtils.requestMerchantFunctionInfoByPost(rd3Key, new BaseSubscriber<FunctionInfoBean>(context) {
            @Override
            public void onCompleted() {
            }

            // Left empty without super, so a failed load reaches neither the base handling nor the
            // callback, and the caller gets no reply at all.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(FunctionInfoBean functionInfoBean) {
                if (infoModel != null) {
                    infoModel.onSuccess(functionInfoBean);
                }
            }
        });
    }
}
