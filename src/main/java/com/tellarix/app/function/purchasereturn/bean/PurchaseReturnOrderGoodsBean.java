/*
 * Goods line of an existing return order, used by both the list row and the detail response. Most
 * amounts are Strings, but preferential, preferentialamount and goods_discounts_amount are
 * doubles.
 */
package com.tellarix.app.function.purchasereturn.bean;

import java.io.Serializable;

public class PurchaseReturnOrderGoodsBean implements Serializable {

    public String goods_id;
    public String goods_sn;
    public String goods_thumb;
    public String goods_name;
    public String goods_unit;
    public String warehouse_id;
    public String warehouse_name;
    public String goods_spec;
    public String goods_num;
    public String goods_price;
    public String goods_total_price;
    public String return_goods_id;
    public String return_num;
    public String brandname;
    public String goods_erp_number;
    public double preferential;
    public double preferentialamount;
    public String wg_id;
    public String purchase_order_id;
    public String purchase_goods_id;
    public String goods_buy_nubmer;
    public String is_gift;
    public String discounts_rate;
    public double goods_discounts_amount;
    /**
     * number is an int here, unlike the float number in PurchaseReturnChooseAddGoodsBean; both
     * start at 1.
     */
    public int number = 1;
    public String purchase_return_id;


}
