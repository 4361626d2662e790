/*
 * Callback for the order-list presenter: list results, plain success results from audit or delete,
 * and a failure signal with no detail.
 */
package com.tellarix.app.function.outinwarehouse.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;

public interface IOutInWarehouseOrderListModel {

    void onSuccess(OutInWarehouseOrderBean bean);
    void onSuccess(CommonSuccessBean bean);

    void onFail();
}
