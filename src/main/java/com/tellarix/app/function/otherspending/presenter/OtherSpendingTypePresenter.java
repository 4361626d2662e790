/*
 * Fetches the spending-type list through HttpUtils.requestOtherSpendingTypeByPost and hands the
 * OtherSpendingTypeBean to IOtherSpendingTypeModel.onSuccess. No loading dialog is shown and there
 * is no failure callback: onError only runs the base subscriber's handling.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingTypeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherSpendingTypePresenter {
    private IOtherSpendingTypeModel successModel;

    public OtherSpendingTypePresenter(IOtherSpendingTypeModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 支出类型
     *
     * @param mContext
     * @param rd3_key
     */
    public void getOtherSpendingType(Context mContext, String rd3_key) {
        HttpUtils.requestOtherSpendingTypeByPost(rd3_key, new BaseSubscriber<OtherSpendingTypeBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The model is not told about the error, so a caller waiting for the types gets no
                // signal and keeps its current state.
                super.onError(e);
            }

            @Override
            public void onNext(OtherSpendingTypeBean otherSpendingTypeBean) {
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingTypeBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
