/*
 * Response wrapper for a merchant-unit detail, per IAccountManagementModel. Its DataBean also
 * carries order and invoice data: receiver details, order number and time, amounts, status text,
 * invoice file entries, a list of named rows and the order's goods lines.
 */
package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantsunitBean implements Serializable{

    /**
     * code : 200
     * msg : 获取成功
     * new_token :
     */

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;


    public static class DataBean implements Serializable {
        /**
         * total : 8
         * receiver_name :
         * receiver_region :
         * receiver_tel :
         * invoice_user_str : 个人
         * invoice_type_str : 普通发票
         * duty_paragraph :
         * order_sn : SC011831611823247
         * order_time : 2021-01-28 16:00:47
         * money : 0
         * order_amount : 8
         * status_str : 已完成
         * invoice_file : []
         * list : []
         * size :
         * page : 1
         */

        public String total;
        public String receiver_name;
        public String receiver_region;
        public String receiver_tel;
        public String invoice_user_str;
        public String invoice_type_str;
        public String duty_paragraph;
        public String order_sn;
        public String order_time;
        public String money;
        public String order_amount;
        public String status_str;
        public String corporate_name;
        public int size;
        public int page;

        /**
         * The sample shows an empty array, and the entries are plain strings.
         */
        public List<String> invoice_file;

        /**
         * Rows of id, name, sort and add/edit audit columns, each held as a ListBean.
         */
        public List<ListBean> list;

        /**
         * Goods lines of the order. Number and price stay strings, so a total such as 8 × 1 = 8
         * (goods_number 8, goods_price 1, order_amount 8 in the sample) must be computed after
         * parsing.
         */
        public List<OrderGoodsListBean> order_goods_list;

        public static class OrderGoodsListBean implements Serializable {
            /**
             * goods_name : 水果消费1111测试品
             * goods_sn : 1231
             * goods_unit :
             * goods_number : 8
             * goods_price : 1
             * goods_thumb :
             */

            public String goods_name;
            public String goods_sn;
            public String goods_unit;
            public String goods_number;
            public String goods_price;
            public String goods_thumb;
        }

        /**
         * Carries the add and edit time and user columns, plus name and sort.
         */
        public static class ListBean implements Serializable {

            public String id;
            public String add_time;
            public String add_user_name;
            public String edit_time;
            public String edit_user_name;
            public String sort;
            public String name;

        }
    }
}
