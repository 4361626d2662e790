/*
 * Sends receipt forms to three HttpUtils endpoints and reports success to one ICommonModel. Before
 * starting its request, each method shows a shared loading dialog, created lazily from the first
 * caller's Context. onNext and onError both dismiss it. Success passes the CommonSuccessBean on,
 * while errors are left to BaseSubscriber and never reach the model. The long String parameter
 * lists are forwarded by position, so their order must match the HttpUtils methods.
 */
package com.tellarix.app.function.receipt.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptSubmitPresenter {

    /**
     * Receiver of success results only. It is null with the no-argument constructor, in which case
     * submissions still run but nobody is told.
     */
    private ICommonModel successModel;
    /**
     * One dialog is reused across all three methods. If submissions overlap they share it, so the
     * first reply to arrive dismisses it.
     */
    private LoadingGifDialog loadingDialog;

    public ReceiptSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ReceiptSubmitPresenter() {
    }

    /*
     * 提交收款单
     */
    public void getReceiptSksn(Context mContext, String business_manager_id, String department_id
            , String sk_sn, String id, String customer_id, String account_id
            , String amount, String order_date, String transaction_sn
            , String remark, String ids, String rd3_key) {

        // Created once, on the first call of any of the three methods, with that call's Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();

        // Posts the form through requestReceiptSubmitByPost. Twelve Strings are passed in
        // declaration order, so a swapped pair compiles without complaint.
        HttpUtils.requestReceiptSubmitByPost(business_manager_id, department_id, sk_sn, id, customer_id, account_id
                , amount, order_date, transaction_sn, remark, ids, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        // The dialog is dismissed before the base handling. ICommonModel gets no
                        // failure call, so the model receives nothing on error.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Success reaches ICommonModel only through this call.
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


    /*
     * 提交订单
     */
    public void new_submit_order(Context mContext, String business_manager_id, String department_id
            , String sk_sn, String id, String customer_id, String account_id, String amount,
                                 String discount_amount, String audit_type, String order_date, String transaction_sn
            , String remark, String ids, String account_id_ids, String rd3_key) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();

        // Adds discount_amount, audit_type and account_id_ids to the submit fields, making fifteen
        // Strings forwarded in order.
        HttpUtils.new_submit_order(business_manager_id, department_id, sk_sn, id, customer_id, account_id, amount,
                discount_amount, audit_type, order_date, transaction_sn, remark, ids, account_id_ids, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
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
    /*
     * 保存订单
     */
    public void receipt_preserve_order(Context mContext, String business_manager_id, String department_id
            , String sk_sn, String id, String customer_id, String account_id
            , String amount, String order_date, String transaction_sn
            , String remark, String ids, String rd3_key) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();

        // Sends the same twelve fields as getReceiptSksn to a different endpoint; the dialog and
        // callbacks behave the same.
        HttpUtils.receipt_preserve_order(business_manager_id, department_id, sk_sn, id, customer_id, account_id
                , amount, order_date, transaction_sn, remark, ids, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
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
