/*
 * Fetches lists of purchase-related accounts through four HttpUtils requests, each keyed only by
 * rd3_key, and delivers every reply as a PurchaseAccountBean to the IPurchaseAccountModel from the
 * constructor. The four methods differ only in which HttpUtils call they start, and their
 * subscribers are identical. None overrides onError, so a failure goes only to BaseSubscriber's
 * own handling and the model hears nothing about it. Each onNext first dismisses loadingDialog if
 * it is set, then forwards the bean when a model is present.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IPurchaseAccountModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseAccountPresenter {

    /**
     * Null when the no-argument constructor is used. In that case every onNext discards its
     * result.
     */
    private IPurchaseAccountModel successModel;
    private LoadingGifDialog loadingDialog;


    public PurchaseAccountPresenter(IPurchaseAccountModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseAccountPresenter() {
    }


    /**
     * Shares its name with PurchaseSuppliersPresenter's method, but this one calls
     * requestPurchaseAccountsByPost and takes no keyword or page.
     */
    public void getOfflineSuppliers(final Context mContext, String rd3_key) {
        HttpUtils.requestPurchaseAccountsByPost(rd3_key, new BaseSubscriber<PurchaseAccountBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseAccountBean bean) {
                // The dialog is dismissed before the model runs, so code in onSuccess sees it
                // already closed.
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
     * Same subscriber as the other list methods; only the HttpUtils request differs.
     */
    public void Otherexpreturnaccount_list(final Context mContext, String rd3_key) {
        HttpUtils.Otherexpreturnaccount_list(rd3_key, new BaseSubscriber<PurchaseAccountBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseAccountBean bean) {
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
     * Same subscriber pattern as the other list methods, built on
     * HttpUtils.Otherincreturnaccount_list.
     */
    public void Otherincreturnaccount_list(final Context mContext, String rd3_key) {
        HttpUtils.Otherincreturnaccount_list(rd3_key, new BaseSubscriber<PurchaseAccountBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseAccountBean bean) {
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
     * Uses requestPureAccountsByPost. The reply type and delivery are the same as in the other
     * three methods.
     */
    public void getPureAccounts(final Context mContext, String rd3_key) {
        HttpUtils.requestPureAccountsByPost(rd3_key, new BaseSubscriber<PurchaseAccountBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseAccountBean bean) {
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
