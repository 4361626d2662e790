/*
 * Callback with two onSuccess overloads chosen by argument type, an order bean or a common result,
 * plus a no-argument onFail.
 */
package com.tellarix.app.function.otherincome.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;

public interface IOtherIncomeOrderModel {
    void onSuccess(OtherIncomeOrderBean otherIncomeOrderBean);
    void onFail();
    void onSuccess(CommonSuccessBean commonSuccessBean);
}
