/*
 * Sends two HTTP requests through HttpUtils, one confirming an out/in-warehouse order add and one
 * asking whether a customer is required, and forwards each parsed OutInWarehouseOrderAddBean to
 * the callback given at construction. Both requests report through the same onSuccess, so the
 * callback cannot tell from the call which request answered. No onError is overridden, so failures
 * go only to BaseSubscriber's handling and the callback hears nothing of them.
 */
package com.tellarix.app.function.outinwarehouse.presenter;

import android.content.Context;

import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.model.IConfirmOutInWarehouseOrderAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConfirmOutInWarehouseOrderAddPresenter {

    /**
     * May be null; every delivery checks it first, so a presenter built with null makes the
     * request but drops the result.
     */
    private IConfirmOutInWarehouseOrderAddModel successModel = null;

    public ConfirmOutInWarehouseOrderAddPresenter(IConfirmOutInWarehouseOrderAddModel testFragment) {
        this.successModel = testFragment;
    }

    /**
     * 确认添加订单
     */
    public void getAddOutInWarehouseOrder(final String type, final String order_sn, final String ids, final String rd3_key, Context context) {
        HttpUtils.requestOutInWarehouseOrderAddByPost(type, order_sn, ids, rd3_key,
                new BaseSubscriber<OutInWarehouseOrderAddBean>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(OutInWarehouseOrderAddBean bean) {
                        // BaseSubscriber's own onNext runs before the callback gets the bean.
                        super.onNext(bean);
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 查询是否必须选择客户
     */
    public void get_is_customer_required(final String rd3_key, Context context) {
        HttpUtils.get_is_customer_required(rd3_key,
                new BaseSubscriber<OutInWarehouseOrderAddBean>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(OutInWarehouseOrderAddBean bean) {
                        super.onNext(bean);
                        // Same bean type and the same callback as the add request, so a caller
                        // that issues both requests must track which one is outstanding.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }


}
