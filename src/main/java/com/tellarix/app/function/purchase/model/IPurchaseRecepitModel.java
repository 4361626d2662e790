/*
 * Callback with two success overloads, one for a PurchaseRecepitBean and one for a
 * CommonSuccessBean, plus an onFail that takes no argument.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;

public interface IPurchaseRecepitModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(PurchaseRecepitBean bean);
    void onSuccess(CommonSuccessBean bean);

    void onFail();
}
