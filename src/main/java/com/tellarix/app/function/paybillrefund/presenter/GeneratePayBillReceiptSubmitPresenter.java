/*
 * Sends four pay-bill return requests (submit, add, edit and preserve), each through its own
 * HttpUtils method. Every method follows the same sequence: create and show a LoadingGifDialog,
 * issue the request, then dismiss the dialog on either outcome. A success goes to the ICommonModel
 * and an error goes to BaseSubscriber. The four methods share the one loadingDialog field and the
 * one model, so the model's onSuccess cannot tell which operation finished unless the caller
 * tracks it.
 */
package com.tellarix.app.function.paybillrefund.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GeneratePayBillReceiptSubmitPresenter {
    /**
     * Holds only the dialog created by the most recent method call; each call overwrites it before
     * starting its request.
     */
    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    /**
     * The model may be null; successful responses are then discarded after the dialog closes.
     */
    public GeneratePayBillReceiptSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Forwards its thirteen String arguments to
     * HttpUtils.requestGeneratePayBillReceiptSubmitByPost in the order they arrive. Because every
     * one is a String, a swapped position still compiles, so any edit must keep both orders
     * aligned by hand.
     */
    public void submitOrder(Context mContext,
                            String paymentslip_return_order_id,
                            String business_manager_id,
                            String department_id,
                            String id,
                            String order_date,
                            String order_sn,
                            String offline_supplier_id,
                            String account_id,
                            String receipt_amount,
                            String transaction_sn,
                            String remark,
                            String customDataArray, String rd3_key) {
        // Shown before the request is issued, so it is visible for the whole request; only onNext
        // and onError close it.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestGeneratePayBillReceiptSubmitByPost(paymentslip_return_order_id,
                business_manager_id,
                department_id,
                id,
                order_date,
                order_sn,
                offline_supplier_id,
                account_id, receipt_amount, transaction_sn, remark, customDataArray, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    // Does nothing; closing the dialog and reporting the outcome happen only in
                    // onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    // Closes the dialog, then passes the error to BaseSubscriber; the model hears
                    // nothing on failure.
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean orderBusinessBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Forwards the CommonSuccessBean unchanged; a null model means the
                        // response is dropped.
                        if (successModel != null) {
                            successModel.onSuccess(orderBusinessBean);
                        }
                    }
                });
    }


    /**
     * Sends the add request. Unlike edit_new_paymentslip_return it takes no
     * paymentslip_return_order_id, and unlike submitOrder it carries return_amount,
     * discount_amount, submit_type, result and account_id_ids. Its 14 strings go to
     * HttpUtils.add_new_paymentslip_return in declaration order, so those positions must stay
     * aligned.
     */
    public void add_new_paymentslip_return(Context mContext,
                                           String order_sn,
                                           String order_date,
                                           String offline_supplier_id,
                                           String account_id,
                                           String return_amount,
                                           String business_manager_id,
                                           String department_id,
                                           String transaction_sn,
                                           String discount_amount,
                                           String remark, String submit_type,
                                           String result,
                                           String account_id_ids,
                                           String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.add_new_paymentslip_return(order_sn, order_date, offline_supplier_id,
                account_id, return_amount, business_manager_id, department_id, transaction_sn,
                discount_amount, remark, submit_type, result, account_id_ids, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean orderBusinessBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(orderBusinessBean);
                        }
                    }
                });
    }

    /**
     * Takes the same fields and callbacks as add_new_paymentslip_return, with
     * paymentslip_return_order_id placed first. That makes 15 strings, forwarded in the same order
     * to HttpUtils.edit_new_paymentslip_return.
     */
    public void edit_new_paymentslip_return(Context mContext,
                                            String paymentslip_return_order_id,
                                            String order_sn,
                                            String order_date,
                                            String offline_supplier_id,
                                            String account_id,
                                            String return_amount,
                                            String business_manager_id,
                                            String department_id,
                                            String transaction_sn,
                                            String discount_amount,
                                            String remark, String submit_type,
                                            String result,
                                            String account_id_ids,
                                            String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.edit_new_paymentslip_return(paymentslip_return_order_id, order_sn, order_date,
                offline_supplier_id, account_id, return_amount, business_manager_id, department_id, transaction_sn,
                discount_amount, remark, submit_type, result, account_id_ids, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean orderBusinessBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(orderBusinessBean);
                        }
                    }
                });
    }    public void Paymentslipreturnpreserve_order(Context mContext,
                                                String business_manager_id,
                                                String department_id,
                                                String id,
                                                String order_date,
                                                String order_sn,
                                                String offline_supplier_id,
                                                String account_id,
                                                String receipt_amount,
                                                String transaction_sn,
                                                String remark,
                                                String customDataArray, String rd3_key) {
        // Paymentslipreturnpreserve_order takes submitOrder's arguments without
        // paymentslip_return_order_id, 12 strings in all. It forwards them in order to
        // HttpUtils.Paymentslipreturnpreserve_order, with the same dialog and callback handling.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Paymentslipreturnpreserve_order(business_manager_id,
                department_id,
                id,
                order_date,
                order_sn,
                offline_supplier_id,
                account_id, receipt_amount, transaction_sn, remark, customDataArray, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean orderBusinessBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(orderBusinessBean);
                        }
                    }
                });
    }
}
