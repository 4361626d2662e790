/*
 * Posts a verification sheet's fields to the server through one of two HttpUtils calls.
 * setVerificationSubmit also sends id and audit_type, while Writeoffpreserve_order sends neither.
 * Both report success to an ICommonModel callback. Both reuse one lazily created loadingDialog,
 * showing it before the request and dismissing it in onNext or onError. Errors are left to
 * BaseSubscriber, so the callback only hears about success.
 */
package com.tellarix.app.function.verificationsheet.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VerificationSubmitPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public VerificationSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public VerificationSubmitPresenter() {
    }

    /**
     * Every argument is forwarded to HttpUtils unchanged. id and audit_type are the fields this
     * request sends beyond those of Writeoffpreserve_order.
     */
    public void setVerificationSubmit(Context mContext, String id, String order_sn, String date,
                                      String type, String customer_id, String offline_id, String remark,
                                      String lids, String rids, String business_manager_id,
                                      String department_id, String audit_type, String rd3_key) {

        // Created on first use and then kept, so both methods show and dismiss the same dialog
        // instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestVerificationSubmitByPost(id, order_sn, date, type, customer_id, offline_id,
                remark, lids, rids, business_manager_id,
                department_id, audit_type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the base error handling. No failure reaches
                        // successModel, which therefore must not wait on an answer after an error.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean result) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Only a successful response reaches the callback, and only when one was
                        // passed to the constructor.
                        if (successModel != null) {
                            successModel.onSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Follows the same flow as setVerificationSubmit, but without id and audit_type. Its success
     * also arrives as a CommonSuccessBean, so a caller sharing one ICommonModel for both requests
     * cannot tell from the callback which one succeeded.
     */
    public void Writeoffpreserve_order(Context mContext, String order_sn, String date, String type,
                                        String customer_id, String offline_id, String remark,
                                        String lids, String rids, String business_manager_id,
                                        String department_id, String rd3_key) {
        // This check shares the dialog with setVerificationSubmit rather than creating a second
        // one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.Writeoffpreserve_order(order_sn, date, type, customer_id, offline_id, remark,
                lids, rids, business_manager_id, department_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // As in setVerificationSubmit, an error only dismisses the dialog and runs
                        // the base handling; successModel is not called.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean result) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
