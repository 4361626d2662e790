/*
 * Describes one receipt-list row for a purchase order: schedule and order ids, region codes with
 * their names, contact, balance and account, statuses, amounts and a return flag. Its goods come
 * as PurchaseSalesReturnBean.DataBean rows, so a row keeps the same purchase_order_id and
 * purchase_goods_id keys used when picking goods.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseRecepitItemBean implements Serializable {


    public String purchase_order_schedule_id;
    public String order_sn;
    public String order_date;

    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String district;
    public String district_name;
    public String address;

    public String order_status;
    public String offline_id;
    public String offline_name;
    public String offline_tel;

    public String offset_amount;
    public String balance_date;
    public String account_name;
    public String account_sn;

    public String audit_status;
    public String add_time;
    public String goods_amount;
    public String purchase_amount;
    public String paid_amount;
    public String into_status;
    public String into_status_text;

    /**
     * check starts false and is the only non-text value on the row.
     */
    public boolean check;

    public String purchase_order_id;
    public String is_return;


    /**
     * order_goods and goods_list use the same row type and both stay null until set.
     */
    public List<PurchaseSalesReturnBean.DataBean> order_goods;
    public List<PurchaseSalesReturnBean.DataBean> goods_list;

    /**
     * OrderGoodsBean holds the purchase_order_id and purchase_goods_id keys with goods fields, all
     * text, including goods_num and goods_price.
     */
    public static class OrderGoodsBean implements Serializable {

        public String purchase_order_id;
        public String purchase_goods_id;
        public String goods_thumb;
        public String goods_id;
        public String warehouse_id;
        public String wg_id;
        public String goods_sn;
        public String goods_name;
        public String goods_num;
        public String goods_price;
        public String goods_spec;


    }
}
