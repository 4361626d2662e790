/*
 * Loads the detail of an other-income order, or of an other-income return order, and passes it to
 * the model given to the constructor. Each method shows a new loading dialog, posts the id and key
 * through HttpUtils, and dismisses the dialog in whichever callback arrives. Both methods store
 * their dialog in the same field, so a callback dismisses whatever dialog the field holds when it
 * runs. Only a success reaches the model; on error the base subscriber's handling runs and the
 * dialog is dismissed.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeOrderDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherIncomeOrderDetailPresenter {

    /**
     * Receives results; it is null-checked before each use, so a presenter built with null still
     * dismisses the dialog but drops the data.
     */
    private IOtherIncomeOrderDetailModel successModel;

    private LoadingGifDialog loadingDialog;

    public OtherIncomeOrderDetailPresenter(IOtherIncomeOrderDetailModel model) {
        this.successModel = model;
    }

    public void getOtherIncomeOrderDetail(Context mContext, String id, String rd3_key) {
        // A fresh dialog replaces the field on every call; the callbacks below read the field, not
        // this local instance.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestOtherIncomeOrderDetailByPost(id, rd3_key, new BaseSubscriber<OtherIncomeOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The model is not told about failures, so the caller gets no callback when this
                // request errors.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(OtherIncomeOrderDetailBean bean) {
                // The dialog is dismissed before the model is notified, so the model's handler
                // runs with no dialog on screen.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (successModel != null)
                    successModel.onSuccess(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取其它收入退货单详情
     */
    public void Otherincreturnotherinc_detail(Context mContext, String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Same flow as getOtherIncomeOrderDetail, but it goes through the return-order endpoint
        // and delivers the same bean type to the same model method.
        HttpUtils.Otherincreturnotherinc_detail(id, rd3_key, new BaseSubscriber<OtherIncomeOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(OtherIncomeOrderDetailBean bean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (successModel != null)
                    successModel.onSuccess(bean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
