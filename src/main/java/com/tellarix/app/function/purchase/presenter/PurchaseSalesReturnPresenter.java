/*
 * Fetches sales-return data for one id through HttpUtils and hands the PurchaseSalesReturnBean to
 * the IPurchaseSalesReturnModel given at construction. Only onNext forwards a result. Errors are
 * left to BaseSubscriber, and no dialog is shown.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.model.IPurchaseSalesReturnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseSalesReturnPresenter {

    private IPurchaseSalesReturnModel successModel;
    private LoadingGifDialog loadingDialog;


    public PurchaseSalesReturnPresenter(IPurchaseSalesReturnModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseSalesReturnPresenter() {
    }

    /**
     * id and rd3_key go straight to the request. With a null model, from the no-argument
     * constructor, the reply is dropped.
     */
    public void getPurchaseSalesReturn(final Context mContext, String id, String rd3_key) {
        HttpUtils.requestPurchaseSalesReturnByPost(id, rd3_key, new BaseSubscriber<PurchaseSalesReturnBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseSalesReturnBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }
}
