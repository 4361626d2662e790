/*
 * Single-method callback that hands an OtherIncomeOrderDetailBean to its implementer when a result
 * arrives.
 */
package com.tellarix.app.function.otherincome.model;

import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;

public interface IOtherIncomeOrderDetailModel {
    void onSuccess(OtherIncomeOrderDetailBean otherIncomeOrderDetailBean);
}
