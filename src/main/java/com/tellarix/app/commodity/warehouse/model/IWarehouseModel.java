/*
 * Receives a parsed warehouse page; it declares no failure callback.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;

public interface IWarehouseModel {
    void onSuccess(WarehouseBean warehouseBean);

}
