/*
 * Loads one quotation order's details and fetches its print data, passing each result to the same
 * model through the matching onSuccess overload. Only the print call shows a loading dialog, which
 * is created on first use and kept for later calls. The detail load has no dialog and reports
 * failures only through the base subscriber.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderDetailModel;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class QuotationOrderDetailPresenter {
    private IQuotationOrderDetailModel successModel;
    /**
     * Created lazily with the Context of the first print call and reused afterwards, even when
     * later calls pass another Context.
     */
    private LoadingGifDialog loadingDialog;

    public QuotationOrderDetailPresenter(IQuotationOrderDetailModel successModel) {
        this.successModel = successModel;
    }

    public void getQuotationOrderDetail(Context mContext, String id, String rd3_key) {
        HttpUtils.requestQuotationOrderDetailByPost(id, rd3_key, new BaseSubscriber<QuotationOrderDetailBean>(mContext) {

            // Only delegates to super, so the model gets nothing on a failed detail load.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(QuotationOrderDetailBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The dialog is shown before the request and dismissed in both onError and onNext, so each
     * outcome must pass through one of those overrides or the dialog stays on screen.
     */
    public void Quotationorder_print(Context mContext, String goods_id, String rd3_key) {
        if(loadingDialog==null){
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.Quotationorder_print(goods_id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
            // The base error handling reports the failure; the model gets no failure callback.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            // Dismisses first, then calls the PrintBean overload of onSuccess.
            @Override
            public void onNext(PrintBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
