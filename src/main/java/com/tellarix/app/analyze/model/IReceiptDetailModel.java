/*
 * Receives a ReceiptListDetailBean on success, or onFail with no reason.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.ReceiptListDetailBean;

public interface IReceiptDetailModel {

    void onSuccess(ReceiptListDetailBean data);

    void onFail();

}
