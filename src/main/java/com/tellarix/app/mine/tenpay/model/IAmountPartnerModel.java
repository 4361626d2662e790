/*
 * Callback through which a list presenter hands back a parsed response or reports a failed
 * request.
 */
package com.tellarix.app.mine.tenpay.model;

import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;

public interface IAmountPartnerModel {
    void onSuccess(AmountPartnerBean tenPayBean);

    void onFail();
}
