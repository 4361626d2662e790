/*
 * Callback for inventory requests: success with an InventoryBean or a CommonSuccessBean, or
 * failure with no detail.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.common.CommonSuccessBean;

public interface IInventoryBeanModel {

    void onSuccess(InventoryBean mInventoryBeans);

    void onFail();

    void onSuccess(CommonSuccessBean commonSuccessBean);
}
