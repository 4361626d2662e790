/*
 * Serializable holder for one goods_id string, supplied through its only constructor.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class EditGoodsEvent implements Serializable {

    public String goods_id;

    public EditGoodsEvent(String goods_id) {
        this.goods_id = goods_id;
    }
}
