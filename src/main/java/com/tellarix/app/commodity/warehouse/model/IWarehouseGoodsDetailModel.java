/*
 * Receives one parsed goods detail response; no failure callback exists.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsDetailBean;

public interface IWarehouseGoodsDetailModel {
    void onSuccess(WarehouseGoodsDetailBean bean);
}
