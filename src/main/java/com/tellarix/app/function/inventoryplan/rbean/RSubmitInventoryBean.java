/*
 * One submitted row: id, num, price, goods_erp_number and goods_unit, all Strings, with no logic.
 */
package com.tellarix.app.function.inventoryplan.rbean;

import java.io.Serializable;

/**
 * 提交盘点：每个已盘商品一行
 */
public class RSubmitInventoryBean implements Serializable {
    public String id;
    public String num;
    public String price;
    public String goods_erp_number;
    public String goods_unit;
}
