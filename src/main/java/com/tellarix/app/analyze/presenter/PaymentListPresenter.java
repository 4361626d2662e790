/*
 * Loads one page of the payment list from HttpUtils while a loading dialog is on screen, then
 * passes the PaymentListBean, or a failure, to an IPaymentListModel. The dialog is created lazily
 * on the first call and kept in a field, so every later call shows and dismisses that same
 * instance. Records are requested 15 per page, and the page number comes from the caller
 * unchanged.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.model.IPaymentListModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PaymentListPresenter {
    private IPaymentListModel iPaymentListModel;
    /**
     * Created with the Context passed to the first getPaymentList call and reused afterwards, even
     * when later calls pass a different Context.
     */
    private LoadingGifDialog loadingDialog;

    public PaymentListPresenter(IPaymentListModel iPaymentListModel) {
        this.iPaymentListModel = iPaymentListModel;
    }

    public void getPaymentList(Context context, String end_balance, String offline_supplier_name, String start_time,
                               String end_time, String unpaidStr, int page, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        // Shown before the request is sent; dismissal happens in onNext or onError, while
        // onCompleted only defers to BaseSubscriber.
        loadingDialog.showDialog();
        HttpUtils.requestStatisticPaymentListByPost(end_balance, offline_supplier_name,
                start_time, end_time, unpaidStr, page, 15, rd3_key, new BaseSubscriber<PaymentListBean>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(PaymentListBean receiptListBean) {
                        if (iPaymentListModel != null) {
                            // The model is notified before the dialog is dismissed, so onSuccess
                            // runs while the dialog is still visible.
                            iPaymentListModel.onSuccess(receiptListBean);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber handles the throwable first; then the model gets onFail
                        // and the dialog closes, so a failed request does not leave the dialog
                        // open.
                        super.onError(e);
                        if (iPaymentListModel != null) {
                            iPaymentListModel.onFail();
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
    }
}
