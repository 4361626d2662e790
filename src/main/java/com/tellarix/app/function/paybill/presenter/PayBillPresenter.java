/*
 * Drives a pay-bill list and two per-bill actions, an examine call and a delete call, by sending
 * each request through HttpUtils and forwarding its outcome to one IReceiptModel. Only the list
 * request creates and shows the loading dialog; the two actions just dismiss it if a list load has
 * already created it. Every callback reports to the same model, so it receives both ReceiptBean
 * list pages and CommonSuccessBean action results, plus onFail for any failure.
 */
package com.tellarix.app.function.paybill.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.model.IReceiptModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillPresenter {
    /**
     * Null when the no-argument constructor is used, in which case every callback skips the model.
     */
    private IReceiptModel successModel;

    /**
     * Created lazily by the first list load and reused afterwards.
     */
    private LoadingGifDialog loadingDialog;

    public PayBillPresenter(IReceiptModel successModel) {
        this.successModel = successModel;
    }

    public PayBillPresenter() {
    }

    public void getPayBillList(final Context mContext, int page, String status, String keyword, String account_type, String start_time, String end_time, String offline_user_name, String offline_tel, String remark, String add_user_id, String business_manager_id, String offset_status, String rd3_key) {
        // The dialog is kept across calls, so repeated page loads show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The page number is sent with a fixed page size of 15; all filters and the key are passed
        // through unchanged.
        HttpUtils.requestPayBillListByPost(page, 15, status, keyword, account_type, start_time, end_time, offline_user_name, offline_tel, remark, add_user_id, business_manager_id, offset_status, rd3_key, new BaseSubscriber<ReceiptBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The base subscriber's error handling runs after the dialog is closed, and the
                // model is told of the failure last.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ReceiptBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * No dialog is shown here; the dismiss calls in the callbacks only affect a dialog left over
     * from an earlier list load.
     */
    public void paymentslip_examine(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.paymentslip_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * Same flow as the examine call: no dialog of its own, and the outcome goes to the same model
     * callbacks as a list page.
     */
    public void offline_paymentslip_order_del(final Context mContext, String id, String rd3_key) {
        HttpUtils.offline_paymentslip_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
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
