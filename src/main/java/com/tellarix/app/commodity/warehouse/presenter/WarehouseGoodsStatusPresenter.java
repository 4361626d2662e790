/*
 * Toggles per-item warehouse-goods statuses by posting an item id to one of three HttpUtils
 * endpoints. Each CommonSuccessBean reply goes to the ICommonModel supplied with that call. No
 * loading dialog is shown, and these methods do not consult the constructor's IWarehouseModel.
 * None of the subscribers overrides onError, so errors are left entirely to BaseSubscriber.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsStatusPresenter {
    private IWarehouseModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsStatusPresenter(IWarehouseModel successModel) {
        this.successModel = successModel;
    }

    public WarehouseGoodsStatusPresenter() {
    }

    /**
     * The callback model comes with each call rather than from the field, so each caller chooses
     * who receives the reply. A null model means the reply is ignored.
     */
    public void setWarehouseGoodsStatus(Context mContext, String wg_id, String rd3_key, ICommonModel model) {
        HttpUtils.requestWarehouseGoodsStatusByPost(wg_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (model != null) {
                    model.onSuccess(commonSuccessBean);
                }
            }
        });
    }

    /**
     * Same flow against the warehouse_goods_yundian_status endpoint, with the same per-call model.
     */
    public void warehouse_goods_yundian_status(Context mContext, String wg_id, String rd3_key, ICommonModel model) {
        HttpUtils.warehouse_goods_yundian_status(wg_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (model != null) {
                    model.onSuccess(commonSuccessBean);
                }
            }
        });
    }

    /**
     * Same flow against the online status endpoint. A failure produces no model callback.
     */
    public void warehouse_goods_online_status(Context mContext, String wg_id, String rd3_key, ICommonModel model) {
        HttpUtils.warehouse_goods_online_status(wg_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (model != null) {
                    model.onSuccess(commonSuccessBean);
                }
            }
        });
    }
}
