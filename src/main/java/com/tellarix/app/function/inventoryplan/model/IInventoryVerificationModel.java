/*
 * Callback that IInventoryVerificationPresenter uses to deliver results; Java picks the onSuccess
 * overload from the response type, so verification details, scanned goods lists and count changes
 * each arrive at their own method.
 */
package com.tellarix.app.function.inventoryplan.model;

import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;

public interface IInventoryVerificationModel {
    void onSuccess(InventoryVerificationBean inventoryPlanDetailBean);

    void onSuccess(ScanGoodsListBean scanGoodsListBean);

    void onSuccess(ChangeCountBean changeCountBean);
}
