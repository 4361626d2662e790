/*
 * Sends refund receipt write requests: generate-and-submit, save, add and edit, each through its
 * own HttpUtils call. All four follow one pattern. Each shows a fresh loading dialog, passes its
 * string parameters on to HttpUtils, then in onNext closes the dialog and hands the
 * CommonSuccessBean to the ICommonModel callback. On error the dialog is closed and
 * BaseSubscriber's onError runs, and the callback hears nothing. Every method delivers the same
 * bean type, so a caller that uses more than one method must track which request it made.
 */
package com.tellarix.app.function.receiptrefund.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public  class GenerateRefundReceiptSubmitPresenter {

    /**
     * Receives the result of all four requests; if it is null, results are dropped after the
     * dialog closes.
     */
    private ICommonModel successModel;
    /**
     * Shared by all four methods: each call overwrites it, and every subscriber reads this field
     * only when its response arrives, so with overlapping calls each handler dismisses whichever
     * dialog was stored last.
     */
    private LoadingGifDialog loadingDialog;

    public GenerateRefundReceiptSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 生成退款单并提交
     */
    public void submitOrder(Context mContext,
                            String receipt_order_return_id,
                            String id,
                            String order_date,
                            String order_sn,
                            String customer_id,
                            String account_id,
                            String amount,
                            String transaction_sn,
                            String remark,
                            String ids,
                            String business_manager_id,
                            String department_id,
                            String currentToken) {
        // The dialog is shown before the request so it covers the whole round trip; onNext or
        // onError closes it.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Arguments go to HttpUtils in this method's parameter order, with currentToken last
        // before the subscriber; since all are Strings, a swapped pair still compiles.
        HttpUtils.requestGenerateRefundReceiptSubmitByPost(receipt_order_return_id,
                id,
                order_date,
                order_sn,
                customer_id,
                account_id,
                amount,
                transaction_sn,
                remark,
                ids,
                business_manager_id,
                department_id,
                currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // The dialog closes first, then error reporting is left to BaseSubscriber;
                        // successModel is not called on failure.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    // Empty because all completion work, the dismissal and the callback, is done
                    // in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }

                        // The null check allows a presenter built with a null callback; the dialog
                        // is still dismissed above.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }

                    }
                });

    }

    /**
     * 保存
     */
    public void receiptreturnPReserveOrder(Context mContext,
                            String id,
                            String order_date,
                            String order_sn,
                            String customer_id,
                            String account_id,
                            String amount,
                            String transaction_sn,
                            String remark,
                            String ids,
                            String business_manager_id,
                            String department_id,
                            String currentToken) {
        // Same flow as submitOrder, but without receipt_order_return_id, and it calls the save
        // endpoint instead.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // The order matches submitOrder minus its first argument: business_manager_id and
        // department_id come after ids, before currentToken.
        HttpUtils.receiptreturnPReserveOrder(id,
                order_date,
                order_sn,
                customer_id,
                account_id,
                amount,
                transaction_sn,
                remark,
                ids,
                business_manager_id,
                department_id,
                currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // As in submitOrder, the dialog is closed and the error goes to
                        // BaseSubscriber, with no callback.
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

                        // The save result reaches the same onSuccess as submit, add and edit, with
                        // nothing to mark which request it came from.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }

                    }
                });

    }

    /**
     * 新增退款单
     */
    public void add_new_receipt_return(Context mContext,
                            String id,
                            String order_date,
                            String order_sn,
                            String customer_id,
                            String account_id,
                            String return_amount,
                            String business_manager_id,
                            String department_id,
                            String transaction_sn,
                            String discount_amount,
                            String remark,
                            String submit_type,
                            String ids,
                            String account_id_ids,
                            String currentToken ) {
        // Unlike save and submit, this takes return_amount, discount_amount, submit_type and
        // account_id_ids, and its order differs: business_manager_id and department_id come right
        // after return_amount, before transaction_sn.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // A value put in the wrong slot here compiles without complaint, because every parameter
        // is a String; keep this list aligned with the HttpUtils signature.
        HttpUtils.add_new_receipt_return(id,
                order_date,
                order_sn,
                customer_id,
                account_id,
                return_amount,
                business_manager_id,
                department_id,
                transaction_sn,
                discount_amount,
                remark,
                submit_type,
                ids,
                account_id_ids,
                currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before BaseSubscriber handles the error; the
                        // callback is not told of the failure.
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

                        // A null callback means the result is dropped once the dialog is gone.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }

                    }
                });

    }

    /**
     * 编辑退款单
     */
    public void edit_new_receipt_return(Context mContext,
                            String id,
                            String order_date,
                            String order_sn,
                            String customer_id,
                            String account_id,
                            String return_amount,
                            String business_manager_id,
                            String department_id,
                            String transaction_sn,
                            String discount_amount,
                            String remark,
                            String submit_type,
                            String ids,
                            String account_id_ids,
                            String currentToken ) {
        // Takes the same parameters in the same order as add_new_receipt_return; only the
        // HttpUtils endpoint differs.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.edit_new_receipt_return(id,
                order_date,
                order_sn,
                customer_id,
                account_id,
                return_amount,
                business_manager_id,
                department_id,
                transaction_sn,
                discount_amount,
                remark,
                submit_type,
                ids,
                account_id_ids,
                currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // Same error path as the other methods: dismiss the dialog, then defer to
                        // BaseSubscriber.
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

                        // The edit result reaches the same onSuccess as add, so the callback
                        // cannot tell them apart by type.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }

                    }
                });

    }
}
