/*
 * Response envelope with the full record of one goods entry in a warehouse, delivered by
 * WarehouseGoodsDetailPresenter to IWarehouseGoodsDetailModel.onSuccess.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;

public class WarehouseGoodsDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String wg_id;
        public String warehouse_id;
        public String goods_id;
        public String goods_number;
        public String goods_name;
        public String goods_sn;
        /**
         * Prices are Strings here and must be parsed before arithmetic.
         */
        public String shop_price;
        public String offline_id;
        public String shoprz_type;
        public String online_min_buy_num;
        public String immediate_cost_price;
        public String purchase_price;
        public String dealer_price;
        public String agent_one_price;
        public String agent_two_price;
        public String goods_spec;
        public String brand_name;
        /**
         * goods_online_number is the only int in DataBean; WarehouseGoodsItemBean declares the
         * same name as a String, so code moving values between the two must convert.
         */
        public int goods_online_number;
        public String storage_area_name;
        public String alarm_goods_number;
        public String alarm_goods_max_number;
        public String storage_location;
        public String storage_area_id;
    }
}
