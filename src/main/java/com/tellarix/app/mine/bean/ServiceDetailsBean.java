/*
 * Holds one service order's details as a reply envelope: code, msg and new_token sit beside data,
 * and data carries the order, its places and people, and lists of parts, equipment and projects.
 * The nested classes are static and Serializable. Equipment entries reuse
 * ServiceOrderListBean.DataBean.ListBean, so a change to that class changes this shape too.
 */
package com.tellarix.app.mine.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope fields are public and unvalidated; data stays null until assigned, so readers check it
 * before use.
 */
public class ServiceDetailsBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    /**
     * Nearly every value, including ids, mileages, dates and flags, is a String, so callers parse
     * before comparing or doing arithmetic.
     */
    public static class DataBean implements Serializable {

        public String order_sn;
        public String shop_id;
        public String shop_name;
        public String service_id;
        public String customer_id;
        public String end_address;
        public String end_mileage;
        public String business_manager_id;
        public String departure_mileage;
        public String order_date;
        public String start_address;
        public String service_place_type;
        public String reservation_service_place;
        public String reservation_service_date;
        public String order_status;
        public String user_name;
        public String start_time;
        public String end_time;
        public String order_customer_confirmation_img;
        public String customer_confirmation_img;
        public String service_name;
        public String car_desc;
        public String business_manager_name;
        public String customer_name;
        public String customer_mobile;
        public String service_appraise;
        /**
         * service_grade is the only float here and defaults to 0.0, so an unset grade and a zero
         * grade look the same.
         */
        public float service_grade;
        public String remark;
        public String guarantee_date;
        /**
         * Place fields come in several groups (departure_place_*, end_place_*, customer_*, and
         * later start_* and end_*), and many stems also have a matching _str field that has to be
         * kept in step.
         */
        public String departure_place_country;
        public String departure_place_province;
        public String departure_place_city;
        public String departure_place_district;
        public String departure_place_address;
        public String end_place_country;
        public String end_place_province;
        public String end_place_city;
        public String end_place_district;
        public String end_place_address;
        public String end_place_time;
        public String departure_place_time;
        public String customer_address;
        public String customer_country;
        public String customer_province;
        public String customer_city;
        public String customer_district;
        public String add_time;
        public String add_user_id;
        public String edit_time;
        public String edit_user_id;
        public String add_user_name;
        public String edit_user_name;
        public String customer_confirmation_time;
        public String is_customer_confirmation;
        public String departure_place_province_str;
        public String departure_place_city_str;
        public String departure_place_country_str;
        public String departure_place_district_str;
        public String end_place_city_str;
        public String end_place_country_str;
        public String end_place_province_str;
        public String end_place_district_str;
        public String service_place_type_str;
        public String end_country;
        public String end_province;
        public String end_city;
        public String end_district;
        public String start_country;
        public String start_province;
        public String start_city;
        public String start_district;
        public String start_country_str;
        public String start_province_str;
        public String start_city_str;
        public String start_district_str;
        public String end_country_str;
        public String end_province_str;
        public String end_city_str;
        public String end_district_str;
        public String shop_is_customer_confirmation;

        /**
         * These three lists are null until assigned; only ProjectsBean starts its own lists empty.
         */
        public List<OfflineSearchGoodsItemBean> good_list;//配件集合
        public List<ServiceOrderListBean.DataBean.ListBean> service_equipment;//机械集合
        public List<ProjectsBean> projects;

        /**
         * Each project keeps strings in project_img and LocalMedia items in SelectImage; both
         * start as empty lists, so callers can add to them without a null check.
         */
        public static class ProjectsBean implements Serializable {

            public String project_id;
            public String project_name;
            public String project_service_desc;
            public String project_cost;
            public String service_id;
            public List<String> project_img;
            public List<LocalMedia> SelectImage = new ArrayList<>();
            /**
             * Only project_img is set here; SelectImage gets its empty list from its field
             * initializer, which runs before this body.
             */
            public ProjectsBean(){
             project_img= new ArrayList<>();
            }

        }
    }
}
