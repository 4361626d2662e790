/*
 * Callback that receives the PurchaseReturnChooseBean once the goods-list POST request has
 * succeeded.
 */
package com.tellarix.app.function.purchasereturn.model;

import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;

public interface IPurchaseReturnChooseModel {
    void onSuccess(PurchaseReturnChooseBean purchaseReturnChooseBean);

}
