/*
 * Serializable wrapper that holds the given list of PurchaseReturnOrderGoodsBean items by
 * reference; the no-argument constructor leaves the list null.
 */
package com.tellarix.app.eventbus.function;

import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnConfirmRefershEvent implements Serializable {


    public List<PurchaseReturnOrderGoodsBean> list;

    public PurchaseReturnConfirmRefershEvent() {
    }

    public PurchaseReturnConfirmRefershEvent(List<PurchaseReturnOrderGoodsBean> list) {
        this.list = list;
    }
}
