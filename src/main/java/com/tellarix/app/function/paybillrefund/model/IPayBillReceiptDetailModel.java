/*
 * Callback through which PayBillReceiptDetailPresenter delivers a loaded PayBillReceiptDetailBean;
 * errors never reach it.
 */
package com.tellarix.app.function.paybillrefund.model;

import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;

public interface IPayBillReceiptDetailModel {
    void onSuccess(PayBillReceiptDetailBean successBean);
}
