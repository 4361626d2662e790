/*
 * Carries the reply for project products and purchase. Its data covers account and package
 * details, an order total, the package list items, and payment-signing fields. The same DataBean
 * type nests inside itself through wx_params and child. Gson fills the fields by name, and the
 * package key is renamed to a legal Java identifier.
 */
package com.tellarix.app.login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectProductBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * DataBean has an implicit no-arg constructor, so Gson runs these initializers: isCheck
         * stays true, and list and child stay empty lists when their keys are absent. An explicit
         * JSON null still overwrites them.
         */
        public boolean isCheck = true;
        public String user_id;
        public int user_accountnum;
        public String yup_end_time;
        public String yuntong_parent_id;
        public String used_space;
        public String user_use_num;
        public String use_date_num;
        public String user_name;
        public String order_id;
        public String mobile_phone;
        public String address;
        public String account_name;
        public double account_price;
        public String date;
        public String appid;
        public String noncestr;

        @SerializedName("package")
        public String packagex;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
        public String order_amount;
        public String order_sn;
        public String account_sn;
        public String meal_accountnum;
        public String meal_end_time;
        public String meal_name;
        public String meal_start_time;
        public String setmeal_period;
        public String setmeal_period_type;
        public String setmeal_name;
        public String account_num_period;
        public String validity_time;

        public String add_sum_expiry_price;
        /**
         * Holds the selectable packages; each ListBean has its own check flag, price, period and
         * account count.
         */
        public List<ListBean> list = new ArrayList<ListBean>();

        /**
         * Recursive: wx_params is another DataBean, so its appid, noncestr, packagex, partnerid,
         * prepayid, sign and timestamp are read from that nested object, while the outer
         * instance's copies stay null unless sent at top level.
         */
        public DataBean wx_params;
        public List<DataBean> child = new ArrayList<DataBean>();
        public String sum_expiry_price;
        public double expiry_price;
        public String bank_of_deposit;
        /**
         * Unlike wx_params, ali_params is a single String taken as-is.
         */
        public String ali_params;
        public String price;

        public static class ListBean implements Serializable {
            public boolean check;
            public String meal_id;
            public String setmeal_name;
            public String setmeal_img;
            public double price;
            public String period_type;
            public int period;
            public String used_space;
            public int meal_accountnum;
            public double meal_accountnum_price;
            public String project_id;
        }
    }
}
