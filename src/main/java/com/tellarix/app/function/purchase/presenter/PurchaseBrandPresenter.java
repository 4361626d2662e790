/*
 * Looks up purchase brand data for a category id through HttpUtils and hands the PurchaseBrandBean
 * to the IPurchaseBrandModel supplied at construction. Only onNext forwards anything. Errors stay
 * with BaseSubscriber's handling, and no dialog is shown.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseBrandPresenter {

    private IPurchaseBrandModel successModel;
    private LoadingGifDialog loadingDialog;


    public PurchaseBrandPresenter(IPurchaseBrandModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseBrandPresenter() {
    }

    /**
     * cat_id and rd3_key go to the request as given. With a null model the result is discarded.
     */
    public void getPurchaseBrandInfo(final Context mContext, String cat_id, String rd3_key) {
        HttpUtils.requestPurchaseBrandInfoByPost(cat_id, rd3_key, new BaseSubscriber<PurchaseBrandBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseBrandBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }


        });
    }
}
