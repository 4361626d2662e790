/*
 * Callback for GoodsDetailPresenter: getGoodsDetail delivers a SaoGoodsDetailBean and
 * getGoodsDetailInfo delivers a GoodsDetailBean, each to its own overload.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;

public interface ISaoGoodsDetailModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(SaoGoodsDetailBean bean);
    void onSuccess(GoodsDetailBean bean);
}
