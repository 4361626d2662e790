/*
 * Callback pair used by WarehouseAvailableAreaPresenter: onSuccess gets the parsed page, onFail
 * gets no error details.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.AvailableAreaBean;

public interface IWarehouseAvailableAreaModel {
    void onSuccess(AvailableAreaBean availableAreaBean);

    void onFail();
}
