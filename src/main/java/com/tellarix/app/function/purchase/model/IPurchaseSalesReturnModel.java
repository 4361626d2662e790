/*
 * Callback with a single method that takes the PurchaseSalesReturnBean handed over when a request
 * succeeds.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;

public interface IPurchaseSalesReturnModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseSalesReturnBean bean);
}
