/*
 * Issues the verification sheet requests: a paged, filtered list query, plus review and delete
 * actions on a single sheet. All three report to one IVerificationSheetModel callback. They share
 * one loadingDialog field, but only the list query creates and shows it; the review and delete
 * handlers just dismiss it if it exists. Success goes to the onSuccess overload that matches the
 * response bean. Every error runs BaseSubscriber's handling and then onFail, so the callback
 * cannot tell which request failed.
 */
package com.tellarix.app.function.verificationsheet.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetBean;
import com.tellarix.app.function.verificationsheet.model.IVerificationSheetModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VerificationSheetPresenter {
    private IVerificationSheetModel successModel;
    private LoadingGifDialog loadingDialog;

    public VerificationSheetPresenter(IVerificationSheetModel successModel) {
        this.successModel = successModel;
    }

    public VerificationSheetPresenter() {
    }


    /**
     * All filter strings are passed through unchanged, and page size is fixed at 15.
     */
    public void getVerificationSheetList(Context mContext, int page, String status, String keyword, String type,
                                         String start_time, String end_time, String customer_name, String offline_supplier_name,
                                         String add_user_id, String business_manager_id, String remark, String rd3_key) {
        // The dialog is created once per presenter and then reused, so repeated list queries show
        // the same instance again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.requestVerificationSheetListByPost(page, 15, status, keyword, type, start_time, end_time,
                customer_name, offline_supplier_name, add_user_id, business_manager_id, remark, rd3_key,

                new BaseSubscriber<VerificationSheetBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Dismissing first ensures the dialog is closed before the base handling
                        // and onFail run.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(VerificationSheetBean result) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // A VerificationSheetBean selects the list overload of onSuccess,
                            // which keeps list results apart from the action results below.
                            successModel.onSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends a review action for sheet id, with type passed through as given. No dialog is created
     * or shown here. The handlers dismiss the list query's dialog only if one was created earlier.
     */
    public void writeoff_examine(Context mContext, String id, String type, String rd3_key) {
        HttpUtils.writeoff_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // A CommonSuccessBean selects the action-result overload, so the caller must
                    // itself track whether a review or a delete succeeded.
                    successModel.onSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Deletes the sheet by id with the same routing as writeoff_examine: CommonSuccessBean on
     * success, and base handling then onFail on error.
     */
    public void offline_writeoff_order_del(Context mContext, String id, String rd3_key) {
        HttpUtils.offline_writeoff_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
