/*
 * Receives a PaymentListBean on success, or onFail with no reason.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.PaymentListBean;

public interface IPaymentListModel {

    void onSuccess(PaymentListBean data);

    void onFail();

}
