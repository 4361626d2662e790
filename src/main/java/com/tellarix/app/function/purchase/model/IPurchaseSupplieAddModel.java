/*
 * Callback with a single method that takes the PurchaseSupplieAddBean handed over when a request
 * succeeds.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;

public interface IPurchaseSupplieAddModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseSupplieAddBean bean);

}
