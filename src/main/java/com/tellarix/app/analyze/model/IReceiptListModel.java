/*
 * Receives a ReceiptListBean on success, or onFail with no reason.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.ReceiptListBean;

public interface IReceiptListModel {

    void onSuccess(ReceiptListBean data);

    void onFail();

}
