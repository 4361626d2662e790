/*
 * Submits a payment-voucher request and shows a loading dialog while it runs. The caller's twelve
 * string arguments go straight through to HttpUtils.requestPayBillSubmitByPost. The dialog is
 * created and shown before the request starts, and it is dismissed in either onNext or onError.
 * The ICommonModel is called only from onNext, so nothing reaches the caller when the request
 * fails.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GeneratePaymentSubmitPresenter {
    /**
     * Receives the success result; if it is null, the response is dropped once the dialog closes.
     */
    private ICommonModel successModel;
    /**
     * Each call overwrites this field, and the callbacks dismiss whatever dialog the field holds
     * when they run, which after overlapping calls is the most recently created one.
     */
    private LoadingGifDialog loadingDialog;

    public GeneratePaymentSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 生成付款凭证数据
     *
     * @param mContext
     * @param id
     */
    public void getPaymentOrderSubmit(Context mContext, String sk_sn, String id, String offline_id, String account_id, String amount, String order_date, String transaction_sn, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // The arguments are positional strings, so their order here must match the HttpUtils
        // signature exactly: swapping two of them still compiles but sends the values under the
        // wrong fields.
        HttpUtils.requestPayBillSubmitByPost(sk_sn, id, offline_id, account_id, amount, order_date, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            // Completion does nothing, because the dialog is already closed in onNext or onError.
            @Override
            public void onCompleted() {

            }
        });
    }
}
