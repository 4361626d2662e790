/*
 * Success-only callback with no failure method; ReceiptDetailPresenter routes the results of all
 * six of its requests here.
 */
package com.tellarix.app.function.receipt.model;

import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

public interface IReceiptDetailModel {

    void onSuccess(ReceiptDetailBean receiptDetailBean);


}
