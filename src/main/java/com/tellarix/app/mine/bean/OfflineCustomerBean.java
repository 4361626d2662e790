/*
 * Holds an offline-customer reply whose single DataBean mixes paging fields (page, size, total),
 * customer and machine fields, and two lists of OfflineCustomerItemBean rows. DataBean nests
 * itself through its data field, so the same fields can appear again one level down, with the
 * inner data left null unless set.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息  bean
public class OfflineCustomerBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String business_manager_name;
        public String business_manager_id;
        /**
         * Same type as its container; a chain of these ends where data is null.
         */
        public DataBean data;

        public String add_time;
        public String address;
        public int agent_rank;
        public int area;
        public int audit_status;
        public int business_license_imgs;
        public int business_place_imgs;
        public int company_name;
        public int contact_name;
        public int contact_phone;
        public String content;
        public String customer_id;
        public String customer_name;
        public int customer_type;
        public String engine_model;
        public String grade;
        public String hydraulic_model;
        public String id;
        public List<OfflineCustomerItemBean> list;
        public String machine_img;
        public String machine_num;
        public String machine_number;
        public String machinename;
        public List<OfflineCustomerItemBean> memorandum_img;
        public String mobile_phone;
        /**
         * page and size are ints while total is a String, so comparing the loaded count with total
         * needs a parse first.
         */
        public int page;
        public String production_date;
        public String record_id;
        public String ru_id;
        public String shop_id;
        public int size;
        public String total;
        public String type;
        public String url;
        public int user_name;
        public String yunke_admin_id;

        public static class ListBean {
        }
    }
}
