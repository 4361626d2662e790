/*
 * Receives a PaymentListDetailBean on success, or onFail with no reason.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.PaymentListDetailBean;

public interface IPaymentDetailModel {

    void onSuccess(PaymentListDetailBean data);

    void onFail();

}
