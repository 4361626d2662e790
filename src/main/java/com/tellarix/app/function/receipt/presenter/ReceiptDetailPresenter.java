/*
 * Runs six single-shot lookups through HttpUtils and delivers each ReceiptDetailBean to one
 * IReceiptDetailModel. Each method builds a new LoadingGifDialog from the caller's Context, stores
 * it in the shared loadingDialog field, shows it, and then starts the request. onNext dismisses
 * the dialog and passes the bean on. onError dismisses it and defers to BaseSubscriber without
 * calling the model. The field is overwritten on every call, so a callback dismisses whichever
 * dialog the field holds when it runs.
 */
package com.tellarix.app.function.receipt.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptDetailPresenter {

    /**
     * Receiver for every method's result. It is null when the no-argument constructor was used;
     * the dialog still opens and closes, but results are discarded.
     */
    private IReceiptDetailModel successModel;
    /**
     * Holds only the dialog of the most recent request; each method replaces it before showing.
     */
    private LoadingGifDialog loadingDialog;

    public ReceiptDetailPresenter(IReceiptDetailModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null: requests still run and dialogs still show and close, but no result
     * reaches a model.
     */
    public ReceiptDetailPresenter() {
    }

    /*
     * 获取收款单详情
     */
    public void getReceiptDetail(Context mContext, final String id,
                                 String rd3_key) {

        // A fresh dialog is built on each call, bound to this call's Context. Any earlier dialog
        // is no longer referenced by this presenter.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // showDialog is called before the request starts, so the dismiss in either callback always
        // comes after it.
        HttpUtils.requestReceiptDetailByPost(
                id,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        // The dialog is dismissed before BaseSubscriber handles the error. The
                        // model has no failure method, so errors never reach it.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
                        // The dialog is closed before the model is notified, so onSuccess runs
                        // with no dialog from this presenter still showing.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    // Empty, because the dialog is already handled in onNext or onError.
                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /*
     * 选择结算帐户/收款/未优惠
     */
    public void auto_receipt_list(Context mContext, String customer_id, String account_money,
                                  String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Sends customer_id and account_money with rd3_key; dialog and callback handling are the
        // same as in getReceiptDetail.
        HttpUtils.auto_receipt_list(
                customer_id,
                account_money,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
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
     * 选择结算帐户/退货/未优惠
     */
    public void Receiptreturn_receipt_list(Context mContext, String customer_id, String account_money,
                                           String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Takes the same three arguments and uses the same handling as auto_receipt_list, but
        // sends them to a different endpoint.
        HttpUtils.Receiptreturn_receipt_list(
                customer_id,
                account_money,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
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
     * 选择结算帐户/付款/未优惠
     */
    public void Payauto_receipt_list(Context mContext, String offline_id, String account_money,
                                     String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Takes offline_id where auto_receipt_list takes customer_id; everything else matches.
        HttpUtils.Payauto_receipt_list(
                offline_id,
                account_money,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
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
     * 获取结算账户
     */
    public void get_settle_accounts(Context mContext, String type,
                                    String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Sends only type and rd3_key, yet the reply is parsed as the same ReceiptDetailBean and
        // goes to the same onSuccess. The model therefore cannot tell this result from the others
        // by its type.
        HttpUtils.get_settle_accounts(
                type,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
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
     * 获取选择订单/付款/退货/未优惠
     */
    public void Paymentreturn_receipt_list(Context mContext, String offline_id, String account_money,
                                           String rd3_key) {

        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Same arguments as Payauto_receipt_list against a different endpoint, with unchanged
        // handling.
        HttpUtils.Paymentreturn_receipt_list(
                offline_id,
                account_money,
                rd3_key,
                new BaseSubscriber<ReceiptDetailBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ReceiptDetailBean model) {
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
