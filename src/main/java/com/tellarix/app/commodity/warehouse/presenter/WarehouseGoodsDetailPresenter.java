/*
 * Requests one warehouse goods record and passes the parsed WarehouseGoodsDetailBean to the
 * IWarehouseGoodsDetailModel from the constructor. No dialog is shown, and errors are handled only
 * by BaseSubscriber and never reach the model.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsDetailBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsDetailModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsDetailPresenter {
    private IWarehouseGoodsDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsDetailPresenter(IWarehouseGoodsDetailModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseGoodsDetailPresenter() {

    }

    public void getWarehouseGoodsDetail(Context mContext, String params, String K3_key) {
        HttpUtils.requestWarehouseGoodsDetailByPost(params, K3_key, new BaseSubscriber<WarehouseGoodsDetailBean>(mContext) {
            // Empty because the reply is delivered in onNext, so nothing remains to do on
            // completion.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(WarehouseGoodsDetailBean bean) {
                // Guarded because the no-argument constructor leaves the model null.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
