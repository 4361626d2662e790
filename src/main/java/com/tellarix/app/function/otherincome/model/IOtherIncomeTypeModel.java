/*
 * Single-method callback that hands an OtherIncomeTypeBean to its implementer.
 */
package com.tellarix.app.function.otherincome.model;

import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;

public interface IOtherIncomeTypeModel {
    void onSuccess(OtherIncomeTypeBean otherIncomeTypeBean);
}
