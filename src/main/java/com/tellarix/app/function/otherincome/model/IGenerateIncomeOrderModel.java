/*
 * Callback through which GenerateIncomeOrderPresenter delivers each GenerateIncomeOrderBean it
 * receives.
 */
package com.tellarix.app.function.otherincome.model;

import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;

public interface IGenerateIncomeOrderModel {
    void  onSuccess(GenerateIncomeOrderBean generateIncomeOrderBean);
}
