/*
 * Loads purchase detail data behind a loading dialog and passes the PurchaseDetailBean to the
 * IPurchaseDetailModel from the constructor. Both methods create a fresh LoadingGifDialog for the
 * caller's Context, show it before the request starts, and dismiss it from onNext or onError. Both
 * deliver the same bean type through the same onSuccess. Errors close the dialog and go to
 * BaseSubscriber, and the model gets no failure callback.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseDetailPresenter {

    private IPurchaseDetailModel successModel;
    /**
     * Holds the dialog of the latest call. Callbacks read this field when they fire, so if a
     * second request starts before the first answers, the earlier callback closes the newer
     * dialog.
     */
    private LoadingGifDialog loadingDialog;


    public PurchaseDetailPresenter(IPurchaseDetailModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseDetailPresenter() {
    }

    public void getPurchaseDetail(final Context mContext, String id, String rd3_key) {
        // A new dialog is built on every call, tying it to this call's Context.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestPurchaseDetailByPost(id, rd3_key, new BaseSubscriber<PurchaseDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is closed before the base error handling runs.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }


        });
    }


    /**
     * Takes warehouse_id and goods_id instead of a single id. It shows the dialog and reports
     * results just as getPurchaseDetail does.
     */
    public void get_goods_wgid(final Context mContext, String warehouse_id, String goods_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.get_goods_wgid(warehouse_id, goods_id, rd3_key, new BaseSubscriber<PurchaseDetailBean>(mContext) {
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
            public void onNext(PurchaseDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }


        });
    }
}
