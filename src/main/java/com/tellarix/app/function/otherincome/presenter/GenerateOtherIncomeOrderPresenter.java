/*
 * Sends an add request for either an other-income order or an other-income return order, each
 * keyed by order_sn and rd3_key. The ReceiptSkSnBean reply goes to an IReceiptSkSnModel. Both
 * methods share that one model, so a caller that uses both cannot tell the replies apart by
 * callback. No dialog is shown, and failures go only to BaseSubscriber.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateOtherIncomeOrderPresenter {

    private IReceiptSkSnModel successModel;

    public GenerateOtherIncomeOrderPresenter(IReceiptSkSnModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 新增其它收入订单
     */
    public void addOtherIncomeOrder(Context mContext, String order_sn, String rd3_key) {
        HttpUtils.requestAddOtherIncomeOrderByPost(order_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ReceiptSkSnBean generateIncomeOrderBean) {
                // A null model is tolerated, and the reply is then dropped.
                if (successModel != null) {
                    successModel.onSuccess(generateIncomeOrderBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
//其他收入退货单添加接口

    public void OtherincreturnAddOrder(Context mContext, String order_sn, String rd3_key) {
        // Same shape as addOtherIncomeOrder, differing only in the HttpUtils endpoint it calls.
        HttpUtils.OtherincreturnAddOrder(order_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ReceiptSkSnBean generateIncomeOrderBean) {
                if (successModel != null) {
                    successModel.onSuccess(generateIncomeOrderBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

}
