/*
 * Callback that receives the GeneratePayBillDetailBean loaded by GeneratePayBillReceiptPresenter;
 * it reports success only.
 */
package com.tellarix.app.function.paybillrefund.model;

import com.tellarix.app.function.paybillrefund.bean.GeneratePayBillDetailBean;

public interface IGeneratePayBillReceiptModel {
    void onSuccess(GeneratePayBillDetailBean successBean);
}
