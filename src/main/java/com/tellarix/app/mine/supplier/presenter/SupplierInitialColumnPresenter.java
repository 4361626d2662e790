/*
 * Loads a paged list of supplier initial-amount records and sends examine and delete requests for
 * single records, reporting to an ISupplierInitialColumnTableModel. Each method passes a
 * BaseSubscriber to HttpUtils; onNext forwards the reply to one of the model's onSuccess
 * overloads, and onError runs the base handler and then calls onFail. No method here creates a
 * loading dialog.
 */
package com.tellarix.app.mine.supplier.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SupplierInitialColumnPresenter {

    private ISupplierInitialColumnTableModel successModel;
    private LoadingGifDialog loadingDialog;

    public SupplierInitialColumnPresenter(ISupplierInitialColumnTableModel successModel) {
        this.successModel = successModel;
    }

    public SupplierInitialColumnPresenter() {
    }

    /**
     * page is passed through as-is with a fixed page size of 15; offline_id, audit_status,
     * offline_name and rd3_key are forwarded unchanged.
     */
    public void getOfflineSuppliers(final Context mContext, int page, String offline_id, String audit_status,
                                    String offline_name, String rd3_key) {
        HttpUtils.requestOfflineSuppliersInitByPost(page, 15, offline_id,
                audit_status, offline_name, rd3_key, new BaseSubscriber<SupplierInitialColumnTableBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        // onFail is called after the base error handling, so the view hears about
                        // every failed request, list loads included.
                        if (successModel != null)
                            successModel.onFail();
                    }

                    @Override
                    public void onNext(SupplierInitialColumnTableBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The static type SupplierInitialColumnTableBean selects the table
                        // overload of onSuccess, which keeps list results apart from action
                        // results.
                        if (successModel != null)
                            successModel.onSuccess(bean);
                    }
                });
    }

    /**
     * Sends an examine request with the given type for record id; the reply goes to the
     * CommonSuccessBean overload of onSuccess.
     */
    public void offline_supplier_examine(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.offline_supplier_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null)
                    successModel.onSuccess(bean);
            }
        });
    }

    /**
     * Deletes record id; its success reply uses the same CommonSuccessBean overload as
     * offline_supplier_examine, so the view cannot tell the two apart from the callback alone.
     */
    public void offline_supplier_del(final Context mContext, String id, String rd3_key) {
        HttpUtils.offline_supplier_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null)
                    successModel.onSuccess(bean);
            }
        });
    }


}
