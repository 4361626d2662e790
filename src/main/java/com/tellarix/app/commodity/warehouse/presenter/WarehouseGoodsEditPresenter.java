/*
 * Sends warehouse-goods edit requests through HttpUtils and forwards the server's
 * CommonSuccessBean reply to the ICommonModel given at construction. A loading dialog shows while
 * each request is pending. Each call builds a fresh LoadingGifDialog and stores it in the shared
 * field. The subscriber's callbacks dismiss whatever dialog that field holds at the moment they
 * fire. Errors go only to BaseSubscriber's own handling, so the model hears about success alone.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsEditPresenter {
    /**
     * Receives success results. It stays null with the no-argument constructor, and responses are
     * then dropped after the dialog closes.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsEditPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public WarehouseGoodsEditPresenter() {

    }
    /**
     * Full edit that carries all four price tiers plus the alarm minimum and maximum stock counts.
     * The arguments go to the HttpUtils overload in the same order, so the order here must match
     * it.
     */
    public void setWarehouseGoodsEdit(Context mContext,String wg_id, String shop_price, String dealer_price, String agent_two_price, String agent_one_price, String purchase_price, String storage_location, String goods_number, String alarm_goods_number, String alarm_goods_max_number, String storage_area_id, String online_min_buy_num, String is_activity_goods, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestWarehouseGoodsEditByPost(wg_id, shop_price, dealer_price, agent_two_price, agent_one_price, purchase_price, storage_location, goods_number, alarm_goods_number, alarm_goods_max_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dialog is closed before delegating, so an error never leaves it showing.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });

    }
    /**
     * Shorter edit without the dealer and agent prices or the alarm thresholds. It shares the
     * dialog field with the other overload, so a call from either one replaces the dialog that any
     * pending callbacks will dismiss.
     */
    public void setWarehouseGoodsEdit(Context mContext, String wg_id, String shop_price, String purchase_price, String storage_location, String goods_number, String storage_area_id, String online_min_buy_num, String is_activity_goods, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestWarehouseGoodsEditByPost(wg_id, shop_price, purchase_price, storage_location, goods_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });

    }
}
