/*
 * Serializable response model for a merchant's shop information: a code, a message, a new token
 * and a data payload. The payload holds the shop information, a status string, an int apply flag,
 * a region, a warehouse list and industry segments. Fields are public and have no logic, so
 * callers read them directly, and Serializable lets the objects be put into an Intent or Bundle.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;
import java.util.List;

public class GetWxShouFuTongBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public MerchantsShopInformationBean merchants_shop_information;
        public String status;
        /**
         * The region uses the same shop-information type, so it exposes the same fields as
         * merchants_shop_information.
         */
        public MerchantsShopInformationBean region;
        public int apply;
        /**
         * The element type is left open, so elements can only be read as Object.
         */
        public List<?> warehouse;
        public List<IndustrySegmentsBean> industry_segments;

        /**
         * Every field is a String, including ids and validity dates, so any numeric or date use
         * has to parse them first.
         */
        public static class MerchantsShopInformationBean implements Serializable {
            public String shop_id;
            public String admin_email;
            public String admin_mobile_phone;
            public String contactname;
            public String contactemail;
            public String contactphone;
            public String legal_person;
            public String company_image;
            public String sales_img;
            public String identity_img_one;
            public String identity_img_two;
            public String account_number;
            public String bank_account_type;
            public String bank_name;
            public String account_region_id;
            public String branch_bank_name;
            public String company_bank_name;
            public String organization_type;
            public String organization_code;
            public String certificate_img;
            public String trademark_certificate_img;
            public String country_id;
            public String country;
            public String province_id;
            public String province;
            public String city_id;
            public String city;
            public String certificate_address;
            public String certificate_valid_from;
            public String certificate_valid_to;
            public String id_card_number;
            public String id_card_address;
            public String id_card_valid_from;
            public String id_card_valid_to;
        }

        /**
         * One industry segment entry; its status and logic-state values are kept as raw strings.
         */
        public static class IndustrySegmentsBean implements Serializable {

            public String seg_id;
            public String seg_name;
            public String seg_code;
            public String add_time;
            public String edit_time;
            public String logic_state;
            public String seg_status;
        }
    }
}
