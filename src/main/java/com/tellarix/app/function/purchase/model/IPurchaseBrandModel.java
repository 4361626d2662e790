/*
 * Callback with a single method that takes a PurchaseBrandBean when a request succeeds.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;

public interface IPurchaseBrandModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseBrandBean bean);
}
