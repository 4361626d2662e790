/*
 * Holds a goods detail result: code, msg, new_token and data. The data object pairs a shop_name
 * with one ListBean describing a single goods item. ListBean keeps most values as strings, prices
 * and sizes included. Its tags, warehouse entries and gallery images are lists of the sibling
 * beans GoodsDetailWarehouseBean and GoodsGalleryBean. Only volume and weight have getters, and
 * those blank out zero values.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public ListBean list;
        public String shop_name;

        public static class ListBean implements Serializable {

            public String goods_id;
            public String storage_location;
            public String shop_id;
            public String offline_id;
            public String brand_name;
            public String cat_id;
            public String cat_name;
            public String goods_sn;
            public String goods_name;
            public String goods_name_en;
            public String goods_erp_sn;
            public String goods_spec;
            public String pack_num;
            public String purchase_price;
            public String shop_price;
            public String dealer_price;
            public String agent_one_price;
            public String agent_two_price;
            public String online_min_buy_num;
            public String goods_weight;
            public String goods_volume;
            public String goods_number;
            public String goods_origin_sn;
            public String user_cat;
            public String user_cat_name;
            public String vcode_extend;
            public String oem_code_extend;
            public String name_extend;
            public String warranty;
            public String origin_place;
            public String goods_unit;
            /**
             * free_shipping_tag reuses the warehouse bean type for a single entry rather than a
             * list.
             */
            public GoodsDetailWarehouseBean free_shipping_tag;
            public String bid;
            public String wkc_notice_status;
            public String wkc_notice;
            public String wkc_notice_str;
            public String ykc_notice_status;
            public String ykc_notice;
            public String ykc_notice_str;
            public String goods_suttle;
            public String goods_height;
            public String goods_length;
            public String goods_width;
            public int is_major;
            public List<String> give_tag;
            public List<GoodsDetailWarehouseBean> service_tag;
            public List<GoodsDetailWarehouseBean> warehouse_good;

            /**
             * Returns an empty string when goods_volume parses as a number equal to zero, for
             * example "0" or "0.00", and otherwise returns the raw field. A non-numeric value such
             * as "abc" makes parseDouble throw NumberFormatException, and a null field makes it
             * throw NullPointerException. Both are caught, and the raw value, null included, is
             * returned unchanged.
             */
            public String getGoods_volume() {
                try {
                    if (Double.parseDouble(goods_volume) == 0) {
                        return "";
                    }
                } catch (Exception e) {
                    return goods_volume;
                }
                return goods_volume;
            }

            /**
             * Follows the same rule for goods_weight: "0.0" gives "", "2.5" gives "2.5", and
             * unparsable or null values pass through as they are.
             */
            public String getGoods_weight() {
                try {
                    if (Double.parseDouble(goods_weight) == 0) {
                        return "";
                    }
                } catch (Exception e) {
                    return goods_weight;
                }
                return goods_weight;
            }

            public List<GoodsGalleryBean> goods_gallery;
        }
    }
}
