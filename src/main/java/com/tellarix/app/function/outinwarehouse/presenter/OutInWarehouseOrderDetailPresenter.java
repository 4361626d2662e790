/*
 * Fetches one out/in-warehouse order's detail by id, type and rd3_key, and passes the parsed bean
 * to the callback set at construction. onError only delegates to BaseSubscriber, so the callback
 * gets no failure signal, and onCompleted does nothing.
 */
package com.tellarix.app.function.outinwarehouse.presenter;

import android.content.Context;

import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OutInWarehouseOrderDetailPresenter {

    private IOutInWarehouseOrderDetailModel successModel = null;

    public OutInWarehouseOrderDetailPresenter(IOutInWarehouseOrderDetailModel testFragment) {
        this.successModel = testFragment;
    }

    public void getOutInWarehouseOrderDetail(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.requestOutInWarehouseOrderDetailByPost(id, type, rd3_key, new BaseSubscriber<OutInWarehouseOrderDetailBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(OutInWarehouseOrderDetailBean bean) {
                // A null callback makes the request still run, with the result dropped.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
