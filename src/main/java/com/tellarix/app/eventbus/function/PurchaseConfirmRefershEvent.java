/*
 * Serializable wrapper around a list of AddInventoryInfoItemBean items; the constructor stores the
 * given list reference, and the no-argument constructor leaves it null.
 */
package com.tellarix.app.eventbus.function;

import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseConfirmRefershEvent implements Serializable {


    public List<AddInventoryInfoItemBean> list;

    public PurchaseConfirmRefershEvent() {
    }

    public PurchaseConfirmRefershEvent(List<AddInventoryInfoItemBean> list) {
        this.list = list;
    }
}
