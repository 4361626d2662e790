/*
 * Callback through which InventoryClassifyPresenter hands over an InventoryClassifyBean from
 * either of its two requests.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;

public interface IInventoryClassifyModel {
    /**
     * 请求成功
     *
     * @param bean
     */
    void onSuccess(InventoryClassifyBean bean);
}
