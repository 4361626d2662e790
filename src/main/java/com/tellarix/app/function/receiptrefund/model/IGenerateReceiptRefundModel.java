/*
 * Callback that GenerateRefundReceiptPresenter invokes with the GenerateDetailBean on success.
 */
package com.tellarix.app.function.receiptrefund.model;

import com.tellarix.app.function.receiptrefund.bean.GenerateDetailBean;

public interface IGenerateReceiptRefundModel {

    void onSuccess(GenerateDetailBean bean);

}
