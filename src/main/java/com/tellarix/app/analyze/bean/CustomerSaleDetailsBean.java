/*
 * Holds a response made of a status code, a message, a refreshed token and a list of customer sale
 * orders, and each order carries its own list of goods lines. The data nests three levels deep:
 * the outer object holds DataBean, DataBean holds the ListBean orders, and each ListBean holds
 * CustomerGoodsListBean lines. Every amount, count and id is a String, so a reader has to parse it
 * and handle null or empty text before doing any arithmetic.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable. Java serialization writes the whole object
 * graph, so a nested object whose class lacked the interface would make writeObject throw
 * NotSerializableException.
 */
public class CustomerSaleDetailsBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String user_name;
            public String order_sn;
            public String order_date;
            public String user_sn;
            public String order_type;
            public String order_type_text;
            public String mobile_phone;
            public String customer_id;
            public String name;
            public String rank_num;
            public String rank_amount;
            public String proportion;
            public String audit_status;
            public String business_manager_name;
            public String business_manager_id;
            public String department_id;
            public String department_name;

            /**
             * offline_order_id and goods_sn appear on the order and again on each goods line, so
             * the same key can be read at either level.
             */
            public String offline_order_id;
            public String goods_sn;

            public List<CustomerGoodsListBean> customer_goods_list;

            public static class CustomerGoodsListBean implements Serializable {

                public String goods_id;
                public String goods_sn;
                public String goods_name;
                public String goods_number;
                public String goods_price;
                public String goods_subtotal;
                public String brand_name;
                public String goods_spec;
                public String purchase_price;
                public String purchase_amount;
                public String gp_price;
                public String gpm_price;
                public String goods_discounts_amount;
                public String order_goods_discounts;
                public String goods_discounts_amount_total;
                public String warehouse_name;
                public String order_goods_discounts_after_amount;
                public String order_goods_discounts_after_price;
                public String goods_unit;
                public String offline_order_id;
                public String order_type;
            }
        }
    }
}
