/*
 * Success-only callback; ReceiptSkSnPresenter hands it the parsed bean and has no failure path to
 * report.
 */
package com.tellarix.app.function.receipt.model;

import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;

public interface IReceiptSkSnModel {

    void onSuccess(ReceiptSkSnBean receiptSkSnBean);


}
