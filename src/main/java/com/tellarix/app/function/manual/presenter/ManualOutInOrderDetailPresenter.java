/*
 * Sends a detail request for one manual inventory id and passes the parsed response to the stored
 * callback. Errors go only to BaseSubscriber's own onError, so the callback is never told of a
 * failure and gets no call at all in that case.
 */
package com.tellarix.app.function.manual.presenter;

import android.content.Context;

import com.tellarix.app.function.manual.bean.ManualOutInOrderDetailBean;
import com.tellarix.app.function.manual.model.IManualOutInOrderDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 手工出入库模块presenter
 */
public class ManualOutInOrderDetailPresenter {

    /**
     * Can be null; onNext checks it before each call.
     */
    private IManualOutInOrderDetailModel successModel;

    public ManualOutInOrderDetailPresenter(IManualOutInOrderDetailModel manualOutInOrderDetailModel) {
        this.successModel = manualOutInOrderDetailModel;
    }

    public void getManualOutInOrderDetail(Context  mContext,String manual_inventory_id, String rd3_key) {
        HttpUtils.requestManualOutInOrderDetailByPost(manual_inventory_id, rd3_key, new BaseSubscriber<ManualOutInOrderDetailBean>(mContext){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ManualOutInOrderDetailBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
