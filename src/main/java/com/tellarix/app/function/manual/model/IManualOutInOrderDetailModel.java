/*
 * Callback for the parsed order-detail response; it declares no failure method.
 */
package com.tellarix.app.function.manual.model;

import com.tellarix.app.function.manual.bean.ManualOutInOrderDetailBean;

/**
 * 手工出入库详情订单接口
 */
public interface IManualOutInOrderDetailModel {
    void onSuccess(ManualOutInOrderDetailBean bean);
}
