/*
 * Callback for PayBillReceiptPresenter: the list request answers through the PayBillReceiptBean
 * overload, examine and delete answer through the CommonSuccessBean overload, and all three report
 * errors through onFail.
 */
package com.tellarix.app.function.paybillrefund.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;

public interface IPayBillReceiptModel {
    void onSuccess(PayBillReceiptBean successBean);

    void onSuccess(CommonSuccessBean successBean);

    void onFail();
}
