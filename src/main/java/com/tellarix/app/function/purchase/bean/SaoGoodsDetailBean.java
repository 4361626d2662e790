/*
 * Holds the response for a goods lookup by code. DataBean carries the item's identity, unit, spec,
 * location, origin, price, brand, stock and warranty, together with per-warehouse entries and
 * gallery images.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.commodity.bean.GoodsDetailWarehouseBean;

import java.io.Serializable;
import java.util.List;

public class SaoGoodsDetailBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public String goods_id;
        public String goods_sn;
        public String goods_name;
        public String goods_unit;
        public String goods_spec;
        public String storage_location;
        public String origin_place;
        public String purchase_price;
        public String brand_name;
        public String bid;
        public String wg_id;
        public String goods_origin_sn;
        public String is_delete;
        /**
         * inputCount and goods_number are text, so any arithmetic on them needs a conversion
         * first.
         */
        public String inputCount;
        public String goods_number;
        public String warranty;

        /**
         * warehouse_list reuses GoodsDetailWarehouseBean and goods_gallery reuses
         * GoodsGalleryBean; both lists stay null until set.
         */
        public List<GoodsDetailWarehouseBean> warehouse_list;
        public List<GoodsGalleryBean> goods_gallery;

    }
}
