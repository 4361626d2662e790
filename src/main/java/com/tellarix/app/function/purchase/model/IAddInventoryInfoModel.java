/*
 * Callback for AddInventoryInfoPresenter: getAddInventoryInfo delivers an AddInventoryInfoBean and
 * AssemblyDemountget_order_sn delivers a ConfirmOrderSnBean, each to its own onSuccess overload.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;

public interface IAddInventoryInfoModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(AddInventoryInfoBean bean);

    void onSuccess(ConfirmOrderSnBean bean);

}
