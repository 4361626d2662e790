/*
 * Callback that receives the parsed reply after a payment order is generated.
 */
package com.tellarix.app.function.otherspending.model;

import com.tellarix.app.function.otherspending.bean.GeneratePaymentOrderBean;

public interface IGeneratePaymentOrderModel {
    void onSuccess(GeneratePaymentOrderBean bean);
}
