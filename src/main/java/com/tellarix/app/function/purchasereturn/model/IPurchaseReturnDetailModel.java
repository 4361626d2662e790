/*
 * Callback that receives the PurchaseReturnDetailBean after the detail request succeeds.
 */
package com.tellarix.app.function.purchasereturn.model;

import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;

public interface IPurchaseReturnDetailModel {
    void onSuccess(PurchaseReturnDetailBean detailBean);

}
