/*
 * Loads one pay-bill detail record by id, showing a loading dialog while the request runs and
 * handing the parsed ReceiptDetailBean to the model given at construction. The dialog is closed on
 * either a result or an error, but only a result reaches the model.
 */
package com.tellarix.app.function.paybill.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillDetailPresenter {
    private IReceiptDetailModel successModel;

    private LoadingGifDialog loadingDialog;

    /**
     * The model receives each successful detail result; with the no-argument constructor it stays
     * null and results are dropped.
     */
    public PayBillDetailPresenter(IReceiptDetailModel successModel) {
        this.successModel = successModel;
    }

    public PayBillDetailPresenter() {
    }

    public void getPayBillDetail(final Context mContext, String id, String rd3_key) {
        // A new dialog is built on every call and replaces the field, so the callbacks dismiss
        // whichever dialog the field holds when they run.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestPayBillDetailByPost(id, rd3_key, new BaseSubscriber<ReceiptDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ReceiptDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
