/*
 * Receives one of two result beans; Java picks the onSuccess overload from the argument's static
 * type.
 */
package com.tellarix.app.function.receipt.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.receipt.bean.GetOrderSnBean;

public interface AddFundTransOrderModel {

    void onSuccess(CommonSuccessBean successBean);
    void onSuccess(GetOrderSnBean getOrderSnBean);

}
