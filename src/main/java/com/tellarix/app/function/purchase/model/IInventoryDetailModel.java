/*
 * Callback for InventoryDetailPresenter: getInventoryDetail delivers an InventoryDetailBean, while
 * AssemblyDemountget_details and AssemblyDemountpick_goods both deliver an
 * AssemblyDisassemblyDetailsBean to the second overload.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;

public interface IInventoryDetailModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(InventoryDetailBean bean);
    void onSuccess(AssemblyDisassemblyDetailsBean bean);
}
