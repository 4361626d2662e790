/*
 * Sends create and edit requests for a customer opening-balance entry and shows a loading dialog
 * while each request runs. Each request goes to HttpUtils with a BaseSubscriber, and its onNext or
 * onError dismisses the dialog. On success, onNext then passes the CommonSuccessBean to the
 * ICommonModel listener given at construction. Both methods share the dialog field, and the
 * callbacks read that field at the moment they fire.
 */
package com.tellarix.app.mine.user.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class UserInitialColumnAddPresenter {

    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public UserInitialColumnAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor successModel stays null, so requests still run but successful results
     * are not passed on.
     */
    public UserInitialColumnAddPresenter() {
    }


    public void setAddUserOfflineSuppliers(Context mContext,
                                           String customer_id,
                                           String init_amount,
                                           String amount_type,
                                           String order_date, String rd3_key) {
        // The dialog is created on the first call and reused on later ones, so it keeps the
        // Context of that first call.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // Arguments follow HttpUtils's order, with init_amount before amount_type, which is the
        // reverse of the edit request.
        HttpUtils.requestAddUserInitByPost(customer_id,
                init_amount,
                amount_type,
                order_date, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The dialog is dismissed before the base subscriber's error handling
                        // runs, and the listener is not told of the failure.
                        super.onError(e);
                    }

                    // Left empty, so only onNext and onError close the dialog.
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

    //编辑往来客户期初
    public void edit_offline_customer_init(Context mContext,
                                           String customer_id,
                                           String init_order_id,
                                           String amount_type,
                                           String init_amount,
                                           String order_date, String rd3_key) {
        // Unlike the create request, this builds a new dialog on every call and replaces the
        // field, so the callbacks dismiss whichever dialog the field holds when they fire.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // Here amount_type is passed before init_amount, matching this method's own parameter
        // order.
        HttpUtils.edit_offline_customer_init(customer_id,
                init_order_id,
                amount_type,
                init_amount,
                order_date, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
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

}
