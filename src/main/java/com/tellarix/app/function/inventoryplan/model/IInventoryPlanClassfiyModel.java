/*
 * Callback through which InventoryPlanInfoPresenter hands over the parsed classification info
 * after a successful request.
 */
package com.tellarix.app.function.inventoryplan.model;

import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;

public interface IInventoryPlanClassfiyModel {
    void onSuccess(InventoryPlanClassfiyInfoBean inventoryPlanClassfiyInfoBean);
}
