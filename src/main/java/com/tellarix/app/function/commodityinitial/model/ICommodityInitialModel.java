/*
 * Callback for the list presenter: one onSuccess overload for each result type, plus onFail after
 * a failed list or delete request.
 */
package com.tellarix.app.function.commodityinitial.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialBean;

public interface ICommodityInitialModel {
    void onSuccess(CommodityInitialBean injuryLiabilityBean);

    void onSuccess(CommonSuccessBean commonSuccessBean);

    void onFail();
}
