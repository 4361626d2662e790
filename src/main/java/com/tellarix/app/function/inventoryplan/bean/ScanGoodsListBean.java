/*
 * Holds the response to a goods scan: a status, a message and a token around data. The data holds
 * repeat_msg, the schedule order id and two lists of the same goods type, schedule_goods and
 * repeat_schedule_goods. Each goods entry nests a gallery of images and a per-warehouse list with
 * prices, stock and location. Every nested class implements Serializable.
 */
package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.List;

public class ScanGoodsListBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public String repeat_msg;
        /**
         * This is an int here, while the plan beans keep schedule_order_id as a String.
         */
        public int schedule_order_id;
        public List<RepeatScheduleGoodsBean> schedule_goods;
        public List<RepeatScheduleGoodsBean> repeat_schedule_goods;

        public static class RepeatScheduleGoodsBean implements Serializable {

            public String schedule_goods_id;
            public String bid;
            public String goods_id;
            public String goods_thumb;
            public String goods_name;
            public String goods_sn;
            public String goods_origin_sn;
            public String goods_spec;
            /**
             * This is the goods-level goods_number; each WarehouseListBean also carries its own
             * goods_number and storage_location.
             */
            public String goods_number;
            public String storage_location;
            public String purchase_price;
            public String brand_name;
            public String warranty;
            public String origin_place;
            public String goods_unit;
            public String is_delete;
            public String wg_id;
            public List<GoodsGalleryBean> goods_gallery;
            public List<WarehouseListBean> warehouse_list;

            public static class GoodsGalleryBean implements Serializable {
                public String img_id;
                public String goods_id;
                public String img_url;
                public String is_main;
            }

            /**
             * One warehouse's figures for the goods: several price fields, stock, location and
             * ids, all as Strings.
             */
            public static class WarehouseListBean implements Serializable {

                public String warehouse_id;
                public String warehouse_name;
                public String dealer_price;
                public String agent_one_price;
                public String agent_two_price;
                public String shop_price;
                public String goods_number;
                public String storage_location;
                public String wg_id;
                public String goods_erp_number;
            }
        }
    }
}
