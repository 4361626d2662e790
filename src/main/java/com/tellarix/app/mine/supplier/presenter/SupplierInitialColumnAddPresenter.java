/*
 * Sends two kinds of supplier initial-amount save requests through HttpUtils and reports each
 * server reply to an optional ICommonModel. Each method creates and shows a fresh loading dialog,
 * starts the request with a BaseSubscriber, and dismisses the dialog in whichever of onNext or
 * onError runs. Both methods share the single loadingDialog field, so the callbacks dismiss
 * whichever dialog was stored last. Only a successful reply reaches the model; errors are passed
 * on to BaseSubscriber.onError.
 */
package com.tellarix.app.mine.supplier.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SupplierInitialColumnAddPresenter {

    /**
     * Stays null when the no-argument constructor is used; the callbacks then check it and skip
     * notifying anyone.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public SupplierInitialColumnAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public SupplierInitialColumnAddPresenter() {
    }

    /**
     * Submits an add request carrying the amount, amount type, order date and initial order id for
     * the given offline_id; rd3_key is forwarded unchanged.
     */
    public void setAddOfflineSuppliers(final Context mContext, String offline_id,
                                       String init_amount, String amount_type,
                                       String order_date, String init_order_id, String rd3_key) {
        //显示弹窗
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();

        HttpUtils.requestAddOfflineSuppliersInitByPost(offline_id, init_amount, amount_type,
                order_date, init_order_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The dialog is dismissed before the base handler runs, so it is already
                        // closed while the error is handled.
                        super.onError(e);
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
     * Same dialog and callback flow as setAddOfflineSuppliers, but sends date_time instead of an
     * order date and has no initial order id.
     */
    public void preserve_offline_supplier_init(final Context mContext, String offline_id, String init_amount,
                                               String amount_type,
                                               String date_time, String rd3_key) {
        //显示弹窗
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();

        HttpUtils.preserve_offline_supplier_init(offline_id, init_amount, amount_type,
                date_time, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
