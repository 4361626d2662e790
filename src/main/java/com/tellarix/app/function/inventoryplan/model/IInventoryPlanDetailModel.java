/*
 * Callback that InventoryPlanDetailPresenter calls with the plan detail bean when its request
 * succeeds.
 */
package com.tellarix.app.function.inventoryplan.model;

import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;

public interface IInventoryPlanDetailModel {
    void onSuccess(InventoryPlanDetailBean inventoryPlanDetailBean);
}
