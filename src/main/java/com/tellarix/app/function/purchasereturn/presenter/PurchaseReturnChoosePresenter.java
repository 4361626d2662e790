/*
 * Posts the goods ids, goods id, return order number, order id and key through HttpUtils and
 * passes the PurchaseReturnChooseBean to the constructor's listener. Errors are left entirely to
 * BaseSubscriber's default onError, which is not overridden here.
 */
package com.tellarix.app.function.purchasereturn.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PurchaseReturnChoosePresenter {
    private IPurchaseReturnChooseModel successModel;
    private LoadingGifDialog loadingDialog;

    public PurchaseReturnChoosePresenter(IPurchaseReturnChooseModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null, so replies to getPurchaseReturnChooseInfo are discarded.
     */
    public PurchaseReturnChoosePresenter() {

    }


    /**    获取商品列表
     *
     * @param mContext
     * @param wg_ids
     * @param purchase_goods_id
     * @param th_order_sn
     * @param purchase_order_id
     * @param rd3_key
     */
    public void getPurchaseReturnChooseInfo(final Context mContext,String wg_ids,String purchase_goods_id,String th_order_sn,String purchase_order_id, String rd3_key) {
        HttpUtils.requestPurchaseReturnChooseByPost(wg_ids,purchase_goods_id,th_order_sn,purchase_order_id,rd3_key, new BaseSubscriber<PurchaseReturnChooseBean>(mContext) {

            @Override
            public void onNext(PurchaseReturnChooseBean mBean) {
                // Skipped when the presenter was built without a listener; onCompleted is empty,
                // so nothing else reports success.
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
