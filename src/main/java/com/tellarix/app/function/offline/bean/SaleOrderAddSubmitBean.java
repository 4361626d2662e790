/*
 * Carries one goods line of an order submission as strings, with no parsing or validation, so
 * prices, quantities and discounts keep whatever text the caller supplies.
 */
package com.tellarix.app.function.offline.bean;

public class SaleOrderAddSubmitBean {

    public String goods_id;
    public String warehouse_id;
    public String goods_price;
    public String is_gift;
    public String goods_number;
    public String discounts;
    public String discounts_rate;
    public String goods_unit;
    public String source_id;//退货源单id
    public String transfer_issue_id;//调拨时的出入库类型
    public String enter_warehouse_id;//调拨时 目标仓库
    public String goods_warehouse_id;//转库时 原仓库id

    public String wg_id;//供应商


    public SaleOrderAddSubmitBean() {
    }

    /**
     * Leaves is_gift, source_id, transfer_issue_id, enter_warehouse_id, goods_warehouse_id and
     * wg_id null; set those afterwards if the line needs them.
     */
    public SaleOrderAddSubmitBean(String goods_id, String warehouse_id, String goods_price, String goods_number, String discounts, String discounts_rate, String goods_unit) {
        this.goods_id = goods_id;
        this.warehouse_id = warehouse_id;
        this.goods_price = goods_price;
        this.goods_number = goods_number;
        this.discounts = discounts;
        this.goods_unit = goods_unit;
        this.discounts_rate = discounts_rate;
    }

    /**
     * Same as the seven-argument form but also sets is_gift, which sits just before goods_unit.
     * Every parameter is a String, so a swapped argument compiles and is stored in the wrong
     * field.
     */
    public SaleOrderAddSubmitBean(String goods_id, String warehouse_id, String goods_price, String goods_number, String discounts, String discounts_rate, String is_gift, String goods_unit) {
        this.goods_id = goods_id;
        this.warehouse_id = warehouse_id;
        this.goods_price = goods_price;
        this.goods_number = goods_number;
        this.discounts = discounts;
        this.discounts_rate = discounts_rate;
        this.is_gift = is_gift;
        this.goods_unit = goods_unit;
    }
}
