/*
 * Callback that takes a ReceiptGoodsBean through onSuccess and also has an onFail that takes no
 * argument.
 */
package com.tellarix.app.function.purchase.model;

import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;

public interface IReceiptGoodsModel {
    /**
     * 请求成功
     * @param bean
     */
    void onSuccess(ReceiptGoodsBean bean);

    void onFail();
}
