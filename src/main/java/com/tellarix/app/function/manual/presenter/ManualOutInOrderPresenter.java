/*
 * Sends one page of the manual order list with the caller's filters and passes the result to the
 * callback. Parsed responses go to onSuccess. Errors first pass through BaseSubscriber's own
 * handling and then reach onFail, which lets the fragment roll back its page counter.
 */
package com.tellarix.app.function.manual.presenter;

import android.content.Context;

import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;
import com.tellarix.app.function.manual.model.IManualOutInOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 手工出入库模块presenter
 */
public class ManualOutInOrderPresenter {

    private IManualOutInOrderModel successModel;

    public ManualOutInOrderPresenter(IManualOutInOrderModel manualOutInOrderModel) {
        this.successModel = manualOutInOrderModel;
    }

    public void getManualOutInOrder(Context mContext, int order_type, String warehouse_id, String goods_field, String order_sn, String start_time, String end_time, int page,
                                     String rd3_key) {
        // The literal 15 is sent after the page number and is the same on every call. No response
        // handling happens here; everything is left to the subscriber below.
        HttpUtils.requestManualOutInOrderListByPost(order_type, warehouse_id, goods_field, order_sn, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ManualOutInOrderListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the callback is told. The null check skips
                // the callback when none was given.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ManualOutInOrderListBean bean) {
                // The bean is passed on as received, null or a failure code included; the callback
                // decides what to do with it.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
