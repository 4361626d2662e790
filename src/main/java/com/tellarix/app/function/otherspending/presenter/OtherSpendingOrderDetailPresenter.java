/*
 * Loads a single record into an OtherSpendingOrderDetailBean from one of three endpoints:
 * other-spending detail, other-expense return detail or fund-transfer detail, each keyed by id and
 * rd3_key. All three methods follow one pattern: create and show a LoadingGifDialog, start the
 * HttpUtils call, then dismiss the dialog in onNext or onError. Every success goes to the same
 * IOtherSpendingOrderDetailModel.onSuccess, so the callback alone does not say which endpoint
 * answered. Failures are not forwarded to the model. The three methods share one loadingDialog
 * field.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherSpendingOrderDetailPresenter {
    private IOtherSpendingOrderDetailModel successModel;
    /**
     * All three request methods overwrite this field, and each callback dismisses whatever dialog
     * is stored here when it fires; after overlapping calls that is the latest dialog, not
     * necessarily the one its own call created.
     */
    private LoadingGifDialog loadingDialog;

    public OtherSpendingOrderDetailPresenter(IOtherSpendingOrderDetailModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 其他支出单据详情
     *
     * @param mContext
     * @param id
     */
    public void getOtherSpendingOrderDetail(Context mContext, String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestOtherSpendingOrderDetailByPost(id, rd3_key, new BaseSubscriber<OtherSpendingOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first; the dialog is then closed, but
                // the model gets no notice of the failure.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderDetailBean otherSpendingOrderDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderDetailBean);
                }
            }

            // Nothing happens at stream completion because the dialog was already dismissed when
            // the data arrived in onNext.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same show, request and dismiss flow as getOtherSpendingOrderDetail, but against the
     * other-expense return endpoint; the response is parsed into the same bean type and handed to
     * the same model.
     */
    public void Otherexpreturnotherexp_detail(Context mContext, String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Otherexpreturnotherexp_detail(id, rd3_key, new BaseSubscriber<OtherSpendingOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderDetailBean otherSpendingOrderDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Fund-transfer detail, also parsed as an OtherSpendingOrderDetailBean and delivered through
     * the shared model, so the screen must interpret the bean's fields according to which method
     * it called.
     */
    public void FundTransferget_details(Context mContext, String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.FundTransferget_details(id, rd3_key, new BaseSubscriber<OtherSpendingOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderDetailBean otherSpendingOrderDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
