/*
 * Sends pay-bill form data to the server in three variants, setPayBillSubmit,
 * Paymentslipnew_submit_order and Paymentslippreserve_order, each through its own HttpUtils call.
 * All three share one lazily created loading dialog, show it before the request and dismiss it on
 * a result or an error. A successful CommonSuccessBean goes to the ICommonModel; an error only
 * closes the dialog and is passed to BaseSubscriber, so the model hears nothing of failures.
 */
package com.tellarix.app.function.paybill.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillSubmitPresenter {
    /**
     * Null with the no-argument constructor; the callbacks then skip it and only close the dialog.
     */
    private ICommonModel successModel;

    /**
     * Shared by all three submit methods; created on first use with that caller's Context and
     * reused afterwards, even if a later call passes a different Context.
     */
    private LoadingGifDialog loadingDialog;

    public PayBillSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public PayBillSubmitPresenter() {
    }

    /**
     * Amounts, dates and ids are passed on as strings unchanged; this method does no checking of
     * its own before sending them.
     */
    public void setPayBillSubmit(final Context mContext, String sk_sn, String id, String offline_id, String account_id, String amount, String order_date, String transaction_sn, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestPayBillSubmitByPost(sk_sn, id, offline_id, account_id, amount, order_date, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Unlike the list presenters, no onFail is sent here; callers waiting on the model
                // see only successes.
                super.onError(e);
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
     * Carries three more fields than setPayBillSubmit, discount_amount, audit_type and
     * account_id_ids, and sends them through a separate HttpUtils call; the dialog and callback
     * handling are the same.
     */
    public void Paymentslipnew_submit_order(final Context mContext, String sk_sn, String id, String offline_id, String account_id, String amount, String discount_amount, String audit_type, String order_date, String transaction_sn, String remark, String ids, String business_manager_id, String department_id, String account_id_ids, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.Paymentslipnew_submit_order(sk_sn, id, offline_id, account_id, amount, discount_amount, audit_type, order_date, transaction_sn, remark, ids, business_manager_id, department_id, account_id_ids, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
     * Takes the same fields as setPayBillSubmit in the same order but sends them through
     * HttpUtils.Paymentslippreserve_order instead.
     */
    public void Paymentslippreserve_order(final Context mContext, String sk_sn, String id, String offline_id, String account_id, String amount, String order_date, String transaction_sn, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.Paymentslippreserve_order(sk_sn, id, offline_id, account_id, amount, order_date, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
