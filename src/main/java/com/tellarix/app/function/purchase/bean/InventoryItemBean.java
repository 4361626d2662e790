/*
 * Describes one inventory order as it appears in a list: audit status, ids, order type, dates,
 * manager and its goods rows. GoodsListBean is also the goods type that InventoryDetailBean uses.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryItemBean implements Serializable {

    public String audit_status;
    public String inventory_order_id;
    public String order_sn;
    public String order_type;
    public String order_date;
    public String balance_date;
    public String business_manager_id;
    public String business_manager_name;
    public List<GoodsListBean> goods_list;

    public static class GoodsListBean implements Serializable {

        public String goods_id;
        public String wg_id;
        public String warehouse_id;
        public String warehouse_name;
        public String goods_sn;
        public String goods_name;
        public String purchase_price;
        public String goods_price;
        public String brand_name;
        public String goods_desc;
        public String bid;
        /**
         * Stock figures before and after are floats, so fractional quantities fit, and they read 0
         * when unset. after_goods_num, however, is text, so comparing before and after needs a
         * conversion first.
         */
        public float goods_erp_number;
        public String after_goods_num;

        public float before_goods_num;
        public float goods_num;
        public String goods_spec;
        public String goods_unit;
        public String goods_thumb;
        public String add_time;

        /**
         * original_order_id and original_order_sn are plain text and stay null when absent.
         */
        public String original_order_id;
        public String original_order_sn;

    }
}
