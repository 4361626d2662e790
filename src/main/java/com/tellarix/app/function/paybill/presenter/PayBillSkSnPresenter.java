/*
 * Looks up a pay-bill record by its sk_sn value and passes the resulting ReceiptSkSnBean to the
 * model, without any loading dialog.
 */
package com.tellarix.app.function.paybill.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillSkSnPresenter {
    private IReceiptSkSnModel successModel;

    /**
     * Never assigned or used in this class.
     */
    private LoadingGifDialog loadingDialog;

    public PayBillSkSnPresenter(IReceiptSkSnModel successModel) {
        this.successModel = successModel;
    }

    public PayBillSkSnPresenter() {
    }

    public void getPayBillSksn(final Context mContext, String sk_sn, String rd3_key) {
        // onError is not overridden, so errors are handled by BaseSubscriber alone and the model
        // is never told of a failure; only onNext reaches it.
        HttpUtils.requestPayBillSksnByPost(sk_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ReceiptSkSnBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
