/*
 * Holds an offline-customer detail reply nested two levels deep. The record is reached as
 * data.data, where the inner DataBean carries contact, address, bank, amount, credit and grade
 * fields plus a list of company image strings.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息 详情 bean
public class OfflineCustomerDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;


    public static class DataBeanX implements Serializable {

        public DataBean data;

        public static class DataBean implements Serializable {
            public String customer_id;
            public String add_username;
            public String user_name;
            public String mobile_phone;
            public String home_phone;
            public String company_type;
            public String tag_type;
            public String city_id;
            public String city;
            public String position;
            public String company;
            public String district_id;
            public String district;
            public String bank_name;
            public String bank_account;
            public String address;
            public String birthday;
            public String sex;
            public String province;
            public String province_id;
            public String duty_sn;
            /**
             * offset_amount and init_amount are typed Object, while the fields beside them with a
             * trailing 2 are plain strings. Code that reads the Object fields must check the
             * runtime type before use.
             */
            public Object offset_amount;
            public String offset_amount2;
            public Object init_amount;
            public String init_amount2;
            public String status;
            /**
             * lat and lng are kept as strings, so they need parsing before any numeric use.
             */
            public String lat;
            public String lng;
            public String credit_amount;
            public String credit_amount_status;
            public String customer_sn;
            public String demand_status;
            public String grade;
            public String yunke_admin_id;
            public List<String> company_img;
            public String yuntong_user_id;
            public String warehouse_ids;
        }


    }
}
