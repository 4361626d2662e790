/*
 * Callbacks for ReceiptPresenter: onSuccess(ReceiptBean) for list pages,
 * onSuccess(CommonSuccessBean) for the examine and delete calls, and onFail after any error.
 */
package com.tellarix.app.function.receipt.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.receipt.bean.ReceiptBean;

public interface IReceiptModel {

    void onSuccess(ReceiptBean receiptBean);

    void onSuccess(CommonSuccessBean commonSuccessBean);

    void onFail();

}
