/*
 * Holds the reply for the detail of one online order: its statuses, amounts as doubles, consignee,
 * shipping and logistics data, warehouse, payment and goods lines. Its goods lines reuse
 * OnLineOrderbean's GoodsListBean, which also has the refund fields of returned lines.
 * return_order_list is typed with this same DataBean, so each return order has the order's shape
 * and can carry its own goods and its own nested returns.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one online order; return_order_list holds its return orders, each with the returned
 * goods.
 */
public class OnLineDetailsBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String order_sn;
        public String order_status;
        public String pay_status;
        public String shipping_status;
        /**
         * Above 0 once the order has a delivery.
         */
        public int delivery_id;
        /**
         * Amounts here are doubles, unlike the strings of the list page, so they can be formatted
         * without parsing.
         */
        public double order_amount;
        public double order_price;
        public double coupons;
        public double redpacks;
        public String consignee;
        public String user_tel;
        public String region;
        public String shipping_name;
        public String shipping_type;
        public String shipping_image;
        public String pay_time;
        public String shipping_time;
        public String wl_name;
        public String wl_invoice_no;
        public String wl_telephone;
        public String partner_name;
        public String warehouse_name;
        public String froms;
        public String pay_name;
        public String how_oos;
        public List<OnLineOrderbean.DataBean.ListBean.GoodsListBean> goods_list;
        /**
         * A list of this same class, so a return order is read with the same fields as the order
         * itself.
         */
        public List<DataBean> return_order_list;
    }
}
