/*
 * Runs four list or info requests through HttpUtils and hands each returned ChooseSupplierListBean
 * to the one ChooseSupplierModel listener via onGetListBean, so the listener cannot tell which
 * request answered. A shared loadingDialog field links the calls: three methods may create and
 * show a dialog, and every callback dismisses whatever dialog the field holds when it runs. On
 * error the dialog is closed after the base subscriber's handling, and the listener hears nothing.
 */
package com.tellarix.app.common.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ChooseSupplierCustomerPresenter {
    /**
     * Null when built with the no-argument constructor, in which case results are dropped once the
     * dialog closes.
     */
    private ChooseSupplierModel chooseSupplierModel;
    /**
     * Callbacks read this field when they run, not the dialog their own call created; a second
     * call before the first answers replaces it, so both callbacks dismiss the newer dialog.
     */
    private LoadingGifDialog loadingDialog;

    public ChooseSupplierCustomerPresenter(ChooseSupplierModel chooseSupplierModel) {
        this.chooseSupplierModel = chooseSupplierModel;
    }

    public ChooseSupplierCustomerPresenter() {
    }


    public void offline_supplier_list_all(Context mContext, String rd3_key, String keyword) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_supplier_list_all(rd3_key, keyword, new BaseSubscriber<ChooseSupplierListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the dialog is dismissed, and no listener call follows,
                // so the screen receives no error callback.
                super.onError(e);
                if (loadingDialog != null) {
                    //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
            }

            // Empty: all work happens in onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooseSupplierListBean listBean) {
                // The dialog is closed before the listener runs, so a dialog opened by listener
                // code is not closed by this step.
                if (loadingDialog != null) {   //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
                if (chooseSupplierModel != null) {
                    chooseSupplierModel.onGetListBean(listBean);
                }
            }
        });
    }

    /**
     * Same flow as offline_supplier_list_all against a different endpoint; results reach the same
     * onGetListBean callback.
     */
    public void merchants_brand_list_all(Context mContext, String rd3_key, String keyword) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.merchants_brand_list_all(rd3_key, keyword, new BaseSubscriber<ChooseSupplierListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooseSupplierListBean listBean) {
                if (loadingDialog != null) {   //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
                if (chooseSupplierModel != null) {
                    chooseSupplierModel.onGetListBean(listBean);
                }
            }
        });
    }

    public void offline_customer_list_all(Context mContext, String rd3_key, boolean isShow, String keyword) {
        // With isShow false no dialog is made and the field keeps any dialog from an earlier call,
        // which the callbacks below then dismiss; with none, the null checks skip it.
        if (isShow) {
            loadingDialog = new LoadingGifDialog(mContext);
            loadingDialog.setTvLoadDialog("");
            loadingDialog.showDialog();
        }
        HttpUtils.offline_customer_list_all(rd3_key, keyword, new BaseSubscriber<ChooseSupplierListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooseSupplierListBean listBean) {
                if (loadingDialog != null) {   //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
                if (chooseSupplierModel != null) {
                    chooseSupplierModel.onGetListBean(listBean);
                }
            }
        });
    }

    /**
     * Shows no dialog and takes no keyword, yet its callbacks still dismiss any dialog an earlier
     * call left in the shared field.
     */
    public void get_customer_info(Context mContext, String rd3_key) {
        HttpUtils.get_customer_info(rd3_key, new BaseSubscriber<ChooseSupplierListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooseSupplierListBean listBean) {
                if (loadingDialog != null) {   //关闭正在加载的提示
                    loadingDialog.dismissDialog();
                }
                if (chooseSupplierModel != null) {
                    chooseSupplierModel.onGetListBean(listBean);
                }
            }
        });
    }
}
