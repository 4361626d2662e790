/*
 * Receives a parsed page of delivery records, or onFail without any error details.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.WarehouseDeliveryRecordBean;

public interface IWarehouseLogsModel {
    void onSuccess(WarehouseDeliveryRecordBean warehouseDeliveryRecordBean);

    void onFail();
}
