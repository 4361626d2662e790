/*
 * Callback that ReceiptRefundDetailPresenter invokes with the loaded ReceiptRefundDetailBean on
 * success.
 */
package com.tellarix.app.function.receiptrefund.model;

import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;

public interface IReceiptRefundDetailModel {

    void  onSuccess(ReceiptRefundDetailBean bean);
}
