/*
 * Callback for WarehouseDetailPresenter; the overload is picked by argument type: detail replies
 * versus the CommonSuccessBean from get_warehouse_sn.
 */
package com.tellarix.app.commodity.warehouse.model;

import com.tellarix.app.commodity.warehouse.bean.WarehouseDetailBean;
import com.tellarix.app.common.CommonSuccessBean;

public interface IWarehouseDetailModel {
    void onSuccess(WarehouseDetailBean bean);
    void onSuccess(CommonSuccessBean bean);

}
