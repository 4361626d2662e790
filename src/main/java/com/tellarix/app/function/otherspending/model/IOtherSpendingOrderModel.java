/*
 * Callback with two success overloads, one for the order reply and one for a plain success reply,
 * plus a failure hook.
 */
package com.tellarix.app.function.otherspending.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;

public interface IOtherSpendingOrderModel {
    void onSuccess(OtherSpendingOrderBean bean);

    void onSuccess(CommonSuccessBean bean);

    void onFail();
}
