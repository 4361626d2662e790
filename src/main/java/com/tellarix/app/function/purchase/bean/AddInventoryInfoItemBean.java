/*
 * Describes one editable goods row that both the inventory response and the purchase submission
 * reply reuse. Several fields start with defaults, so a row built locally holds workable values
 * before anything is assigned; strings without a default stay null.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;

public class AddInventoryInfoItemBean implements Serializable {

    public String bid;
    public String brandname;
    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String goods_unit;
    public String goods_price;
    public String shop_price;
    public String purchase_price;
    /**
     * Prices are kept as decimal text. Yjpurchase_price starts at "0.00", updatePrice at "0" and
     * discounts_rate at "10.00", the top of the ten-point discount scale, which means no
     * reduction.
     */
    public String Yjpurchase_price = "0.00";
    public String updatePrice = "0";
    public String discounts_rate = "10.00";
    public float goods_num;
    public String brand_name;
    public String warehouse_id;
    public String warehouse_name;
    public String wg_id;
    public String goods_spec;
    /**
     * number starts at 1, so a new row counts one unit, and pandian_num starts at 0. The other
     * float quantities also read 0 until set.
     */
    public float number = 1;
    public String purchase_price_total;
    public float pandian_num = 0;
    public double preferential = 0;
    public float goods_erp_number;
    public String error_goods_erp_num;
    public String enter_warehouse;
    public String enter_warehouse_id;
    public String goods_total_price;
    public String goods_thumb;
    public String is_gift = "0";
    public double goods_discounts_amount;// 折扣金额


    public float goods_number;// 商品库存 数量
    public String goods_brand;// 品牌 名称
    public float k_goods_num;// 可售库存

    public String oldprice;// 原价
    public float before_goods_num;

}
