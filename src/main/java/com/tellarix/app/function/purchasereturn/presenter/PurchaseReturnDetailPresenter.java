/*
 * Fetches one purchase return by id and type and shows a LoadingGifDialog while the request runs.
 * The dialog is opened before HttpUtils is called and closed in whichever of onError or onNext
 * runs. On success the bean goes to the listener; on failure only BaseSubscriber handles the
 * error.
 */
package com.tellarix.app.function.purchasereturn.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PurchaseReturnDetailPresenter {
    private IPurchaseReturnDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public PurchaseReturnDetailPresenter(IPurchaseReturnDetailModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseReturnDetailPresenter() {

    }


    /**    获取采购退货单详情
     *
     * @param mContext
     * @param purchase_return_id
     * @param type
     * @param rd3_key
     */
    public void getPurchaseDetail(final Context mContext, String purchase_return_id, String type, String rd3_key) {
        // A fresh dialog is built on every call and stored in the field that the callbacks read.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestPurchaseReturnDetailByPost(purchase_return_id, type,rd3_key, new BaseSubscriber<PurchaseReturnDetailBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                // Dismissed before super.onError so the dialog closes on failure too; onCompleted
                // does nothing, so these two callbacks are the only places it closes.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PurchaseReturnDetailBean mBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
