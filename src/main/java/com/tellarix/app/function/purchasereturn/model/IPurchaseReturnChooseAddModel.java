/*
 * Callback that a presenter calls with the PurchaseReturnChooseAddBean parsed from a successful
 * POST request.
 */
package com.tellarix.app.function.purchasereturn.model;

import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;

public interface IPurchaseReturnChooseAddModel {
    void onSuccess(PurchaseReturnChooseAddBean purchaseReturnChooseAddBean);

}
