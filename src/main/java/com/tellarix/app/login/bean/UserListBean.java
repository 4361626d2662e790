/*
 * Carries the reply listing the users under an account, which
 * ProjectBuyModel.onSuccess(UserListBean) receives. data wraps a single list, yuntong_users_list.
 * Each entry holds identity and contact fields, login and permission switches, role, warehouse and
 * validity data. Every server field is a String, and only the local isCheck flag is boolean.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;
import java.util.List;

public class UserListBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {
        public List<YuntongUsersListBean> yuntong_users_list;


        public static class YuntongUsersListBean implements Serializable {
            /**
             * Starts true for each entry because the nested class has an implicit no-arg
             * constructor; a reply that sends isCheck overrides it.
             */
            public boolean isCheck = true;

            public String customer_id;
            public String nav_list;

            /**
             * These permission and discount switches are Strings, not booleans, so callers must
             * compare their text rather than test them directly.
             */
            public String gift_disable;
            public String logic_state;
            public String is_forbidden;
            public String is_view_cost;
            public String sales_order_discount_disable;
            public String sales_unit_price_greater_than_cost_price;
            public String otherincome_order_price_greater_than_cost_price;
            public String purchse_order_discount_disable;
            public String purchse_return_order_discount_disable;

            public String yuntong_email;
            public String action_list;
            public String add_time;
            public String is_discover;
            public String ec_user_id;
            public String shop_id;
            public String yuntong_parent_id;
            public String yuntong_password;
            public String yuntong_salt;
            public String yunguanjia_accountnum_id;
            public String yuntong_user_id;
            public String last_ip;
            public String last_login_time;
            public String warehouse_ids;//仓库id
            public String yuntong_mobile;//手机号
            public String yuntong_user_img;
            public String remarks;
            public String source;
            public String yuntong_user_name;
            public String validity_time;
            public String offline_role_id;
            public String yunke_user_id;

            /**
             * Login channel and price-edit switches are also text values.
             */
            public String is_app_login;
            public String is_web_login;
            public String is_update_price;
            public String is_shop_init;
        }
    }
}
