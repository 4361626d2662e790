/*
 * Callback that receives the parsed order-detail reply once the request succeeds.
 */
package com.tellarix.app.function.otherspending.model;

import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;

public interface IOtherSpendingOrderDetailModel {
    void onSuccess(OtherSpendingOrderDetailBean bean);
}
