/*
 * Models a login response: the envelope's code, timestamp, msg and map surround a DataBean holding
 * the account record. The record covers identity, verification and lock flags, audit fields, and
 * the linked customer, shop and rd3_key values. Both classes override toString to print their
 * fields, and the outer toString prints data through DataBean's own toString.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1630723107
     * msg : success
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Concatenates the fields in declaration order. data prints through DataBean.toString and map
     * through the list's own toString; null values print as "null".
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    /**
     * Flags such as is_admin, is_lock and is_forbid are strings, so checks must compare text
     * rather than numbers; in the sample, is_lock is "1" and is_forbid is "0".
     */
    public static class DataBean implements Serializable {
        /**
         * user_id : 134
         * login_name :
         * full_login_name :
         * user_name :
         * pwd :
         * is_admin : 0
         * login_flag : 1
         * email :
         * email_verify : 0
         * mobile :
         * mobile_verify : 0
         * active_state : 1
         * is_lock : 1
         * last_login_time : null
         * last_editpass_time : null
         * login_count : null
         * app_device_id : null
         * register_type : 0
         * register_address : 3
         * platform_id : 1
         * partner_id : 0
         * depart_id : 0
         * is_forbid : 0
         * create_user_id : 0
         * create_user_name : 0
         * create_date : 2021-08-22 20:45:03
         * modify_user_id : 0
         * modify_user_name : 0
         * modify_date : 2021-08-22 20:45:03
         * last_modify_date : 2021-08-22 20:45:04
         * customer_id : 94
         * shop_id : 90
         * phone :
         * ec_shop_id : 0
         * customer_name : 转让
         * customer_icon :
         * rd3_key :
         */

        public String user_id;
        public String login_name;
        public String full_login_name;
        public String user_name;
        public String pwd;
        public String is_admin;
        public String login_flag;
        public String email;
        public String email_verify;
        public String mobile;
        public String mobile_verify;
        public String active_state;
        public String is_lock;
        /**
         * These four fields are typed Object and are null in the sample, so the declared type
         * leaves their JSON shape open; check the runtime type before casting.
         */
        public Object last_login_time;
        public Object last_editpass_time;
        public Object login_count;
        public Object app_device_id;
        public String register_type;
        public String register_address;
        public String platform_id;
        public String partner_id;
        public String depart_id;
        public String is_forbid;
        public String create_user_id;
        public String create_user_name;
        /**
         * The date fields stay as text in a year-month-day hours:minutes:seconds form, as in the
         * sample, and need parsing before any time comparison.
         */
        public String create_date;
        public String modify_user_id;
        public String modify_user_name;
        public String modify_date;
        public String last_modify_date;
        public String customer_id;
        public String shop_id;
        public String phone;
        public String ec_shop_id;
        public String customer_name;
        public String customer_icon;
        public String rd3_key;

        /**
         * Builds the text field by field. String fields are wrapped in single quotes, while the
         * Object-typed fields are not. customer_icon is not among the printed fields.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "user_id='" + user_id + '\'' +
                    ", login_name='" + login_name + '\'' +
                    ", full_login_name='" + full_login_name + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", is_admin='" + is_admin + '\'' +
                    ", login_flag='" + login_flag + '\'' +
                    ", email='" + email + '\'' +
                    ", email_verify='" + email_verify + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", mobile_verify='" + mobile_verify + '\'' +
                    ", active_state='" + active_state + '\'' +
                    ", is_lock='" + is_lock + '\'' +
                    ", last_login_time=" + last_login_time +
                    ", last_editpass_time=" + last_editpass_time +
                    ", login_count=" + login_count +
                    ", app_device_id=" + app_device_id +
                    ", register_type='" + register_type + '\'' +
                    ", register_address='" + register_address + '\'' +
                    ", platform_id='" + platform_id + '\'' +
                    ", partner_id='" + partner_id + '\'' +
                    ", depart_id='" + depart_id + '\'' +
                    ", is_forbid='" + is_forbid + '\'' +
                    ", create_user_id='" + create_user_id + '\'' +
                    ", create_user_name='" + create_user_name + '\'' +
                    ", create_date='" + create_date + '\'' +
                    ", modify_user_id='" + modify_user_id + '\'' +
                    ", modify_user_name='" + modify_user_name + '\'' +
                    ", modify_date='" + modify_date + '\'' +
                    ", last_modify_date='" + last_modify_date + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    ", shop_id='" + shop_id + '\'' +
                    ", phone='" + phone + '\'' +
                    ", ec_shop_id='" + ec_shop_id + '\'' +
                    ", customer_name='" + customer_name + '\'' +
                    ", rd3_key='" + rd3_key + '\'' +
                    '}';
        }
    }

}
