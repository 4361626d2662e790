/*
 * Callback the detail presenter uses to return results; the onSuccess overload that runs depends
 * on which request finished.
 */
package com.tellarix.app.function.commodityinitial.model;

import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;

public interface ICommodityInitialDetailModel {
    void onSuccess(CommodityInitialDetailBean injuryLiabilityBean);

    void onSuccess(ConsAdjustmentDetailsBean consAdjustmentDetailsBean);
}
