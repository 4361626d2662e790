/*
 * Fetches one page of available areas for the given page, params and K3_key, and reports the
 * AvailableAreaBean through IWarehouseAvailableAreaModel. The model comes from the constructor;
 * the no-argument constructor leaves it null, so replies and failures are then dropped.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.AvailableAreaBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseAvailableAreaModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseAvailableAreaPresenter {
    private IWarehouseAvailableAreaModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseAvailableAreaPresenter(IWarehouseAvailableAreaModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseAvailableAreaPresenter() {

    }

    public void getAvailableAreaInfo(Context mContext, int page, String params, String K3_key) {
        // The literal 15 is passed with every request, whatever the page number.
        HttpUtils.requestWarehouseAvailableAreaInfoByPost(page, 15, params, K3_key, new BaseSubscriber<AvailableAreaBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then onFail, which receives no exception.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AvailableAreaBean availableAreaBean) {
                if (successModel != null) {
                    successModel.onSuccess(availableAreaBean);
                }
            }
        });
    }
}
