/*
 * Callback with two onSuccess overloads, chosen by argument type, for SaleOrderReturnBean or
 * SaleOrderReturnBeanSubmit results.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;

public interface ISalesReturnOrderModel {
    void onSuccess(SaleOrderReturnBean result);

    void onSuccess(SaleOrderReturnBeanSubmit result);
}
