/*
 * Callback through which the add-order presenter passes back each parsed
 * OutInWarehouseOrderAddBean.
 */
package com.tellarix.app.function.outinwarehouse.model;

import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;

public interface IConfirmOutInWarehouseOrderAddModel {
    void onSuccess(OutInWarehouseOrderAddBean bean);
}
