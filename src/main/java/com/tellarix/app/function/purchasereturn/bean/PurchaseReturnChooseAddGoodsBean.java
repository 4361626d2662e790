/*
 * Goods line shared by both choose responses. It mixes String and double numeric fields, so code
 * reading goods_num, goods_discounts_amount or purchase_price must parse them itself.
 */
package com.tellarix.app.function.purchasereturn.bean;

import java.io.Serializable;

public class PurchaseReturnChooseAddGoodsBean implements Serializable {

    public String goods_sn;
    public String goods_thumb;
    public String goods_name;
    public String wg_id;
    public String goods_spec;
    public String goods_unit;
    public String brandname;
    public String purchase_goods_id;
    public String is_gift = "0";
    public String goods_id;
    public String goods_num;
    public double goods_price;
    public String goods_discounts_amount;
    public double preferential;
    public double preferentialamount;
    public String goods_buy_nubmer;
    public String warehouse_id;
    public String warehouse_name;
    public String goods_erp_number;
    public String goods_number;

    /**
     * Field initializers give a new line these starting values: price text "0.00", number 1,
     * return_num 0, discounts_rate "10.00" and is_gift "0".
     */
    public String purchase_price = "0.00";

    public float number = 1;

    public float return_num = 0;


    public String discounts_rate = "10.00";


}
