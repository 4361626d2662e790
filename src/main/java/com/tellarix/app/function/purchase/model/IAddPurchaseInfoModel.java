/*
 * Callback through which AddInventorySubmitPresenter reports back. save_assemblyDemount ends in
 * onSuccess with a ConsAdjustmentDetailsBean or in onFail. setAddInventory and
 * Inventorypreserve_order call success. A failed setAddInventory can pass the goods parsed from
 * its error data to onError.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.List;

public interface IAddPurchaseInfoModel {
    /**
     * 请求成功
     * 组装
     * @param bean
     */
    void onSuccess(ConsAdjustmentDetailsBean bean);

    void onSuccess(PurachseOrderDetailsBean bean);

    void success(CommonSuccessBean bean);

    void onSuccess(AddPurchaseInfoBean bean);

    void onError(List<OfflineSearchGoodsItemBean> beanList);

    void onFail();
}
