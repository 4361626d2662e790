/*
 * Loads one warehouse's details and issues the get_warehouse_sn request, reporting both through
 * the two onSuccess overloads of IWarehouseDetailModel. getWarehouseDetail always shows a loading
 * dialog and dismisses it on reply or error, while get_warehouse_sn runs without a dialog. The
 * model is fixed at construction and may be null, in which case replies are discarded.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.WarehouseDetailBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseDetailModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseDetailPresenter {
    private IWarehouseDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseDetailPresenter(IWarehouseDetailModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseDetailPresenter() {

    }

    public void getWarehouseDetail(Context mContext, String params, String K3_key) {
        // A fresh dialog replaces the field on each call; callbacks dismiss whatever dialog the
        // field holds when they run.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestWarehouseDetailByPost(params, K3_key, new BaseSubscriber<WarehouseDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed before BaseSubscriber's error handling, so it does not stay
                // on screen after a failure.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onNext(WarehouseDetailBean bean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    public void get_warehouse_sn(Context mContext, String K3_key) {
        HttpUtils.get_warehouse_sn(K3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // No dialog and no model callback on failure; only the base handling runs.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
