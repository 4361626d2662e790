/*
 * Result callbacks: ReceiptChooiceBillPresenter passes each parsed bean to onSuccess and calls
 * onFail after a request error.
 */
package com.tellarix.app.function.receipt.model;

import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;

public interface IReceiptChooiceBillModel {

    void onSuccess(ReceiptChooiceBillBean receiptDetailBean);

    void onFail();

}
