/*
 * Callback pair for the order-list request: parsed response on success, or a bare failure signal.
 */
package com.tellarix.app.function.manual.model;

import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;

/**
 * 手工出入库模块接口
 */
public interface IManualOutInOrderModel {
    void onSuccess(ManualOutInOrderListBean bean);
    void onFail();
}
