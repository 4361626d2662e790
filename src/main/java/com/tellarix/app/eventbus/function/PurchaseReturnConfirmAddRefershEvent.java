/*
 * Serializable wrapper that holds the given list of PurchaseReturnChooseAddGoodsBean items by
 * reference, not as a copy.
 */
package com.tellarix.app.eventbus.function;

import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddGoodsBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnConfirmAddRefershEvent implements Serializable {


    public List<PurchaseReturnChooseAddGoodsBean> list;

    /**
     * Leaves list null, so readers must handle a missing list.
     */
    public PurchaseReturnConfirmAddRefershEvent() {
    }

    public PurchaseReturnConfirmAddRefershEvent(List<PurchaseReturnChooseAddGoodsBean> list) {
        this.list = list;
    }
}
