/*
 * Posts a sales return with its account, warehouse, amounts, order date, remark and ids, and
 * reports the CommonSuccessBean to the ICommonModel given at construction. Before the request, a
 * fresh LoadingGifDialog with NoCancelable applied is shown; it is dismissed in both onNext and
 * onError.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SalesReturnOrderSubmitPresenter {
    private ICommonModel iCommonModel;
    /**
     * Reassigned on every submit. The callbacks dismiss whichever dialog the field holds when they
     * fire.
     */
    private LoadingGifDialog loadingDialog;


    public SalesReturnOrderSubmitPresenter(ICommonModel iCommonModel) {
        this.iCommonModel = iCommonModel;
    }

    public void submitSalesReturnOrder(Context context, String id, String order_sn, String account_id, String warehouse_id, String amount, String income_amount, String order_date, String remark,
                                       String ids, String rd3_key) {
        loadingDialog = new LoadingGifDialog(context);
        loadingDialog.NoCancelable();
        loadingDialog.showDialog();
        HttpUtils.requestSetSaleOrderReturnByPost(id, order_sn, account_id, warehouse_id, amount, income_amount, order_date, remark, ids, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onStart() {
                // Calls only super, so starting the request adds nothing beyond the dialog already
                // shown.
                super.onStart();
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iCommonModel != null) {
                    iCommonModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike onNext, this runs the base error handling before dismissing the dialog,
                // so anything that handling displays appears while the dialog is still up.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

}
