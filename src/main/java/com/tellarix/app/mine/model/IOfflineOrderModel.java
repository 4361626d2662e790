/*
 * Callback for offline orders, sale returns and cost accounting lists and details. Five onSuccess
 * overloads are told apart by bean type. The two sale-return results use their own method names
 * instead. onFail is a single argument-less method for every failure.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;

public interface IOfflineOrderModel {
    void onSuccess(OfflineOrderBean offlineOrderBean);
    void onSuccess(CommonSuccessBean commonSuccessBean);
    void onSuccess(ConsAccountListBean consAccountListBean);
    void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean);
    void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnDetailsBean);
    void onFail();
    void onSuccess(CostAccountDetailsBean costAccountDetailsBean);

    void onSuccess(ConsAccountLisDetailsBean lisDetailsBean);
}
