/*
 * Requests the goods categories for the given params and K3_key, and hands the parsed
 * GoodsCategoryBean to the IWarehouseGoodsCategoryModel set in the constructor. There is no
 * loading dialog and no onError override, so failures are left to BaseSubscriber and the model
 * hears nothing.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.GoodsCategoryBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsCategoryModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsCategoryPresenter {
    private IWarehouseGoodsCategoryModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsCategoryPresenter(IWarehouseGoodsCategoryModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseGoodsCategoryPresenter() {

    }

    public void getWarehouseGoodsCategory(Context mContext, String params, String K3_key) {
        HttpUtils.requestWarehouseGoodsCategoryByPost(params, K3_key, new BaseSubscriber<GoodsCategoryBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(GoodsCategoryBean bean) {
                // Skipped when the no-argument constructor was used, since the model is then null.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
