/*
 * Carries the reply listing project categories and admin users, which
 * ProjectBuyModel.onSuccess(YunKeDataListBean) receives. data holds a price String and two lists
 * that share one element type. That element type merges user account fields with category fields
 * and a boolean isCheck. ProjectIndexBean also borrows this element type for its project_category
 * list.
 */
package com.tellarix.app.login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 项目类目列表
 */
public class YunKeDataListBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String jingguanyun_yunke_price;

        /**
         * Both lists use one element type, so a category entry leaves the user fields null, and a
         * user entry leaves cat_id and cat_name null.
         */
        public List<YunkeAdminUserListBean> yunke_admin_user_list;

        public List<YunkeAdminUserListBean> project_category;

        /**
         * Also referenced by ProjectIndexBean.DataBean.project_category, so adding, removing or
         * retyping a field here changes that bean's parsing as well.
         */
        public static class YunkeAdminUserListBean implements Serializable {
            @SerializedName("l 2022-11-03 15:42:05.391 27241-27354/com.tellarix.app D/jgy: ogic_state")
            public String _$L202211031542053912724127354ComTellarixAppDJgyOgic_state162;
            public String add_time;
            public String sex;

            public String ec_salt;
            public String warehouse_id;
            public String birthday;
            public String ru_id;
            public String shop_id;
            public String department_id;
            public String mobile_phone;
            public String ec_user_id;
            public String price;
            public String all_price;
            public String remark;
            public String grade;
            public String credit_amount;
            public String user_id;
            public String user_sn;
            public String user_name;
            public String password;
            public String last_ip;
            public String last_login;
            public String logic_state;
            public String required_state;
            public String sales_unit_price_greater_than_cost_price;

            public String discount_disable;
            public String gift_disable;
            public String is_update_price;
            public String is_app_login;
            public String action_list;
            public String offline_default_warehouse;

            public String cat_id;
            public String cat_name;
            /**
             * Has no initializer, so it starts false, unlike the isCheck flags that default to
             * true in UserListBean and Project_indexBean.
             */
            public boolean isCheck;
        }
    }

}
