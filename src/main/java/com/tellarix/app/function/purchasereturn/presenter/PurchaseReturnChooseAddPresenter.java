/*
 * Posts the goods ids, return order number and key through HttpUtils and hands the resulting
 * PurchaseReturnChooseAddBean to the listener passed to the constructor. No loading dialog is
 * shown. onError only defers to BaseSubscriber, so the listener hears nothing when the request
 * fails.
 */
package com.tellarix.app.function.purchasereturn.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PurchaseReturnChooseAddPresenter {
    private IPurchaseReturnChooseAddModel successModel;
    private LoadingGifDialog loadingDialog;

    public PurchaseReturnChooseAddPresenter(IPurchaseReturnChooseAddModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor successModel stays null, so a successful reply is received and
     * silently dropped.
     */
    public PurchaseReturnChooseAddPresenter() {

    }


    /**    获取采购退货单商品
     *
     * @param mContext
     * @param wg_ids
     * @param th_order_sn   要退货的订单编号
     * @param rd3_key
     */
    public void getPurchaseReturnChooseInfo(final Context mContext,String wg_ids,String th_order_sn,String rd3_key) {
        HttpUtils.requestPurchaseReturnChooseAddByPost(wg_ids,th_order_sn,rd3_key, new BaseSubscriber<PurchaseReturnChooseAddBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PurchaseReturnChooseAddBean mBean) {
                // This null check covers the no-argument constructor; without it onNext would
                // throw a NullPointerException.
                if (successModel != null) {
                    successModel.onSuccess(mBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
