/*
 * Holds one goods row used across several lists, with string fields for goods, orders and brands.
 * The two-argument constructor sets only left and right and leaves every other field null. The
 * no-argument constructor leaves all fields null.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

public class GoodsListItemBean implements Serializable {

    public String goods_id;
    public String warehouse_id;
    public String goods_name;
    public String goods_sn;
    public String goods_price;
    public String goods_spec;
    public String goods_thumb;
    public String shop_price;
    public String goods_number;
    public String last_update;
    public String add_time;
    public String add_user_name;
    public String brand_name;
    public String goods_erp_number;
    public String cat_name;
    public String goods_desc;

    public String name;
    public String time;
    public String brandname;
    public String is_on_sale;
    public String order_id;
    public String order_type;
    public String left;

    public String right;

    public GoodsListItemBean(String left,String right){
        this.left=left;
        this.right=right;
    }

    public GoodsListItemBean() {

    }
}
