/*
 * Callback for the list, submit and delete requests: two onSuccess overloads carry their results,
 * and onFail signals any error.
 */
package com.tellarix.app.function.purchasereturn.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;

public interface IPurchaseReturnModel {
    void onSuccess(PurchaseReturnBean purchaseReturnBean);

    void onSuccess(CommonSuccessBean purchaseReturnBean);

    void onFail();

}
