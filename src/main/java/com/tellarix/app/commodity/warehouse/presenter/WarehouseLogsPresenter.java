/*
 * Requests one page of warehouse log records at 15 per page and hands the
 * WarehouseDeliveryRecordBean to the IWarehouseLogsModel from construction. The records can be
 * filtered by type, warehouse, keyword, order number and a start and end time. No dialog is shown.
 * On error the base handler runs first, and the model's onFail follows.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.WarehouseDeliveryRecordBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseLogsModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseLogsPresenter {
    private IWarehouseLogsModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseLogsPresenter(IWarehouseLogsModel successModel) {
        this.successModel = successModel;
    }

    public WarehouseLogsPresenter() {

    }

    /**
     * Time bounds and filters are forwarded as strings without checks. With the no-argument
     * constructor the model is null, so both outcomes are dropped.
     */
    public void getWarehouseLogsInfo(Context mContext, int page, String type, String warehouse_id, String keyword, String order_sn, String start_time, String end_time, String rd3_key) {


        HttpUtils.requestWarehouseLogsInfoByPost(page, 15, type, warehouse_id, keyword, order_sn, start_time, end_time, rd3_key, new BaseSubscriber<WarehouseDeliveryRecordBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(WarehouseDeliveryRecordBean warehouseDeliveryRecordBean) {

                if (successModel != null) {
                    successModel.onSuccess(warehouseDeliveryRecordBean);
                }
            }
        });
    }
}
