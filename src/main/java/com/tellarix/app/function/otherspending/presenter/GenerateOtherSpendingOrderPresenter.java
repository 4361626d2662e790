/*
 * Asks the server to add an order under a given order_sn and rd3_key, either through
 * requestAddOtherSpendingOrderByPost or through Otherexpreturnadd_order. Each parsed
 * ReceiptSkSnBean goes to the IReceiptSkSnModel given at construction, which both methods share.
 * Neither method shows a loading dialog.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateOtherSpendingOrderPresenter {
    /**
     * May be null; each onNext checks it, so with a null model the result is dropped silently.
     */
    private IReceiptSkSnModel successModel;

    public GenerateOtherSpendingOrderPresenter(IReceiptSkSnModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 添加 其他支出 订单
     */

    public void addOtherSpendingOrder(Context mContext, String order_sn, String rd3_key) {

        HttpUtils.requestAddOtherSpendingOrderByPost(order_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            // Only the base subscriber's error handling runs, and the model gets no call, so a
            // listener waiting on onSuccess never hears back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(ReceiptSkSnBean newReceiptBean) {
                if (successModel != null) {
                    successModel.onSuccess(newReceiptBean);
                }

            }
        });
    }

    /**
     * Same flow as addOtherSpendingOrder, but the request goes through
     * HttpUtils.Otherexpreturnadd_order.
     */
    public void Otherexpreturnadd_order(Context mContext, String order_sn, String rd3_key) {

        HttpUtils.Otherexpreturnadd_order(order_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(ReceiptSkSnBean newReceiptBean) {
                if (successModel != null) {
                    successModel.onSuccess(newReceiptBean);
                }

            }
        });
    }

}
