/*
 * Requests pages of bills through three HttpUtils endpoints and forwards each result to one
 * IReceiptChooiceBillModel. Every method sends the caller's page number with a fixed page size of
 * 15, plus an id and rd3_key. Each reply is handled by a BaseSubscriber built from the caller's
 * Context. onNext delivers the bean, and onError runs the base handling before calling onFail. The
 * presenter keeps no per-request state, so its methods can be called in any order and repeatedly.
 */
package com.tellarix.app.function.receipt.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.model.IReceiptChooiceBillModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptChooiceBillPresenter {

    /**
     * Receiver of results. It stays null with the no-argument constructor, and every callback
     * checks it, so results and failures are then dropped without notice.
     */
    private IReceiptChooiceBillModel successModel;
    private LoadingGifDialog loadingDialog;

    public ReceiptChooiceBillPresenter(IReceiptChooiceBillModel successModel) {
        this.successModel = successModel;
    }

    public ReceiptChooiceBillPresenter() {
    }

    /*
     * 获取收款单列表
     */
    public void getReceiptChooiceBill(Context mContext, final int page,
                                      String customer_id, String rd3_key) {
        // The literal 15 is the page size sent with every request from this method; each of the
        // three methods repeats it, so changing one leaves the others at 15.
        HttpUtils.requestReceiptChooiceBillByPost(
                page,
                15,
                customer_id,
                rd3_key,
                new BaseSubscriber<ReceiptChooiceBillBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseSubscriber's own error handling happens
                        // before the model's onFail.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(ReceiptChooiceBillBean model) {
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    // Nothing to do on completion; results arrive only through onNext, and
                    // failures only through onError.
                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /*
     * 获取收款单列表/退货单未优惠
     */ public void ReceiptreturnList(Context mContext, final int page,
                                      String customer_id, String rd3_key) {
        // Same page size and callbacks as getReceiptChooiceBill; only the HttpUtils endpoint
        // differs, so the model receives the same bean type from both.
        HttpUtils.ReceiptreturnList(
                page,
                15,
                customer_id,
                rd3_key,
                new BaseSubscriber<ReceiptChooiceBillBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(ReceiptChooiceBillBean model) {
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
     * 获取收款单列表/退货单未优惠
     */ public void Paymentslipreturnnew_receipt_list(Context mContext, final int page,
                                                     String offline_id, String rd3_key) {
        // Takes offline_id where the other two methods take customer_id and passes it in the same
        // argument position; result handling matches them.
        HttpUtils.Paymentslipreturnnew_receipt_list(
                page,
                15,
                offline_id,
                rd3_key,
                new BaseSubscriber<ReceiptChooiceBillBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(ReceiptChooiceBillBean model) {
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
