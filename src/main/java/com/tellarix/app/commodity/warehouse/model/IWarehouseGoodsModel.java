/*
 * Receives a parsed goods page, or onFail with no error information.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;

public interface IWarehouseGoodsModel {
    void onSuccess(WarehouseGoodsBean warehouseGoodsBean);

    void onFail();
}
