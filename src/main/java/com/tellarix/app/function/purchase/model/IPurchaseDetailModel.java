/*
 * Callback with a single method that takes a PurchaseDetailBean when a request succeeds.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;

public interface IPurchaseDetailModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseDetailBean bean);
}
