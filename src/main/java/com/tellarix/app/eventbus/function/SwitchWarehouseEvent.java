/*
 * Serializable holder that carries either a warehouse id and name or a goods item, depending on
 * which constructor is used; the fields that constructor does not set stay null.
 */
package com.tellarix.app.eventbus.function;

import com.tellarix.app.commodity.bean.GoodsListItemBean;

import java.io.Serializable;

public class SwitchWarehouseEvent implements Serializable {

    public String warehouse_id;
    public String warehouse_name;
    public GoodsListItemBean goodsListItemBean;

    public SwitchWarehouseEvent(GoodsListItemBean goodsListItemBean) {
        this.goodsListItemBean = goodsListItemBean;
    }

    public SwitchWarehouseEvent() {
    }

    public SwitchWarehouseEvent(String warehouse_id, String warehouse_name) {
        this.warehouse_id = warehouse_id;
        this.warehouse_name = warehouse_name;
    }
}
