/*
 * Callback that receives the parsed order-detail bean when the detail request succeeds.
 */
package com.tellarix.app.function.outinwarehouse.model;

import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;

public interface IOutInWarehouseOrderDetailModel {
    void onSuccess(OutInWarehouseOrderDetailBean bean);
}
