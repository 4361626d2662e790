/*
 * Response envelope carrying the full record of a single warehouse, which
 * WarehouseDetailPresenter.getWarehouseDetail hands to IWarehouseDetailModel.onSuccess when the
 * request returns.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;

public class WarehouseDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String warehouse_id;
        public String warehouse_name;
        public String contact_user;
        public String province;
        public String city;
        public String district;
        public String address;
        public String mobile_phone;
        /**
         * status and the is_ fields are Strings, so tests against them are string comparisons
         * rather than boolean or int checks.
         */
        public String status;
        public String is_on_credit;
        public String credit_amount;
        /**
         * lat and lng are also Strings and need parsing before any numeric use.
         */
        public String lat;
        public String lng;
        public String warehouse_sn;
        public String is_default;
        public String is_synchron;
        public String is_zero_stock;
        public String collection_wx_code;
        public String collection_zfb_code;
        public String province_name;
        public String city_name;
        public String district_name;
        public String is_yuncang;
        public String is_yundian;
        public String credit_amount_status;
        public String straight_warehouse;
    }
}
