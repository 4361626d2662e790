/*
 * Callback with a single method that takes the PurchaseAccountBean handed over when a request
 * succeeds.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;

public interface IPurchaseAccountModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseAccountBean bean);
}
