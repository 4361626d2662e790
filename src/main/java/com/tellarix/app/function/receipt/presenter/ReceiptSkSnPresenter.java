/*
 * Looks up a ReceiptSkSnBean for a given sk_sn through HttpUtils and passes it to one
 * IReceiptSkSnModel.
 */
package com.tellarix.app.function.receipt.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptSkSnPresenter {

    private IReceiptSkSnModel successModel;
    private LoadingGifDialog loadingDialog;

    public ReceiptSkSnPresenter(IReceiptSkSnModel successModel) {
        this.successModel = successModel;
    }

    public ReceiptSkSnPresenter() {
    }

    /*
     * 获取收款单号
     */
    public void getReceiptSksn(Context mContext, String sk_sn,
                               String rd3_key) {

        // There is no onError override, so failures are left to BaseSubscriber and the model is
        // never told. No dialog is shown or dismissed for this request.
        HttpUtils.requestReceiptSksnByPost(
                sk_sn,
                rd3_key,
                new BaseSubscriber<ReceiptSkSnBean>(mContext) {

                    @Override
                    public void onNext(ReceiptSkSnBean model) {

                        // The result is dropped without notice when the presenter was built with
                        // the no-argument constructor.
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

}
