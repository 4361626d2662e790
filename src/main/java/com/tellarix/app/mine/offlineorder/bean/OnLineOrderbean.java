/*
 * Holds one page of online orders as sent by the server: code, msg, new_token and, in data.list,
 * the orders with their shipping and logistics details and goods lines. All fields are public and
 * read directly. GoodsListBean is also used for the goods of the order detail in
 * OnLineDetailsBean, so its fields serve both replies.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Online (mall) order page: data.list holds the orders, each with its goods lines.
 */
public class OnLineOrderbean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Null when the reply has no orders; callers check it before iterating.
         */
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String order_id;
            public String order_sn;
            public String warehouse_name;
            public String shipping_status;
            public String short_order_time;
            public String consignee;
            public String mobile;
            /**
             * A string as sent by the server, not a number.
             */
            public String order_total;
            /**
             * 1 marks a bargain order.
             */
            public int is_bargain;
            /**
             * "2" means delivery by the shop itself, shown with shipping_image.
             */
            public String shipping_type;
            /**
             * Comma-separated image urls.
             */
            public String shipping_image;
            /**
             * Logistics company, waybill number, phone and address of the shipment.
             */
            public String wl_name;
            public String wl_invoice_no;
            public String wl_telephone;
            public String wl_address;
            public List<GoodsListBean> goods_list;

            /**
             * One goods line; refound and return_number apply to lines of return orders.
             */
            public static class GoodsListBean implements Serializable {

                public String goods_name;
                public String goods_thumb;
                public String goods_number;
                public String goods_price;
                public String goods_spec;
                public String goods_unit;
                public String brand_name;
                public String activity_type;
                /**
                 * Refund amount of a returned line.
                 */
                public String refound;
                /**
                 * Quantity returned, a string like goods_number.
                 */
                public String return_number;
            }
        }
    }
}
