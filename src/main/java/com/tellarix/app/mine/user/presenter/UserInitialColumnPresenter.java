/*
 * Lists, audits and deletes customer opening-balance entries. Each method passes its arguments
 * straight to HttpUtils along with a BaseSubscriber. On success, onNext forwards the response to
 * the ISupplierInitialColumnTableModel listener's onSuccess. On error, onError runs the base error
 * handling and then calls the listener's onFail. None of these methods creates or shows the
 * loading dialog field.
 */
package com.tellarix.app.mine.user.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class UserInitialColumnPresenter {

    private LoadingGifDialog loadingDialog;
    private ISupplierInitialColumnTableModel successModel;

    public UserInitialColumnPresenter(ISupplierInitialColumnTableModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With no listener, both results and failures are dropped after the base subscriber has seen
     * any error.
     */
    public UserInitialColumnPresenter() {
    }

    public void getOfflineUserSuppliers(Context mContext,
                                        int page, String customer_id,
                                        String audit_status, String user_name, String rd3_key) {
        // Page size is fixed at 15, so the caller passes only the page number and cannot change
        // how many rows a page holds.
        HttpUtils.requestOfflineUserSuppliersInitByPost(page, 15,
                customer_id, audit_status, user_name, rd3_key,
                new BaseSubscriber<SupplierInitialColumnTableBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // onFail runs after the base subscriber's handling, so the listener hears
                        // of the failure last and receives no error detail.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    // Empty, so completion triggers nothing, and the listener hears only through
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SupplierInitialColumnTableBean o) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // A SupplierInitialColumnTableBean page goes to the same onSuccess
                            // that also receives the CommonSuccessBean from the audit and delete
                            // requests.
                            successModel.onSuccess(o);
                        }
                    }
                });

    }

    //单据审核
    public void offline_curtomer_examine(Context mContext,
                                                  String id,
                                                  String type, String rd3_key) {
        // type is passed through beside id without any checks.
        HttpUtils.offline_curtomer_examine(id,
                type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            // As in the list request, a failed audit reaches the listener only as
                            // onFail with no argument, so the listener cannot tell which request
                            // failed.
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean o) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(o);
                        }
                    }
                });

    }

    //单据删除
    public void offline_customer_del(Context mContext,
                                                  String id, String rd3_key) {
        // Deletion returns the same CommonSuccessBean type as auditing, so a listener that handles
        // both cannot tell them apart from the result alone.
        HttpUtils.offline_customer_del(id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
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
                    public void onNext(CommonSuccessBean o) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // On success the listener receives the CommonSuccessBean exactly as
                            // the subscriber got it.
                            successModel.onSuccess(o);
                        }
                    }
                });

    }


}
