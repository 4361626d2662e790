/*
 * Receives the parsed category list; there is no failure callback.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.GoodsCategoryBean;

public interface IWarehouseGoodsCategoryModel {
    void onSuccess(GoodsCategoryBean goodsCategoryBean);
}
