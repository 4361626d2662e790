/*
 * Callback for InventoryPlanPresenter: the overloads receive either a page of plans or a plain
 * success result, and onFail follows any of its failed requests.
 */
package com.tellarix.app.function.inventoryplan.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;

public interface IInventoryPlanModel {
    void onSuccess(InventoryPlanBean inventoryPlanBean);

    void onSuccess(CommonSuccessBean commonSuccessBean);

    void onFail();
}
