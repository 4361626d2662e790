package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one sales account (yunke user) for the add/edit screen: its settings, permissions,
 * warehouses, price group and department. Flags are "1" for on.
 */
public class YuKeAccountDetailBean implements Serializable {

    /**
     * Public fields are read directly by callers; getData is the only accessor.
     */
    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String user_name;
        public String user_sn;
        public String mobile_phone;
        public String remark;
        /**
         * "1" is male.
         */
        public String sex;
        public String birthday;
        /**
         * These flags are strings. Compare them with "1", because null and other values mean off.
         */
        public String is_app_login;
        public String is_update_price;
        public String is_forbidden;
        public String discount_disable;
        public String gift_disable;
        public String credit_amount_status;
        public String credit_amount;
        /**
         * id of the account's price group in price_list.
         */
        public String grade;
        /**
         * id of the account's department in department_list.
         */
        public String department_id;
        /**
         * ids of the warehouses the account may use.
         */
        public List<String> warehouse_id;
        /**
         * A flat permission list with no groups, unlike the role beans.
         */
        public List<ActionListArrBean> action_list_arr;
        /**
         * The price groups to choose from. grade picks one of them by id.
         */
        public List<PriceListBean> price_list;
        /**
         * The departments to choose from. department_id picks one of them by id.
         */
        public List<DepartmentListBean> department_list;

        public static class ActionListArrBean implements Serializable {

            public String action_id;
            public String action_name;
            /**
             * "1" when the account holds this permission.
             */
            public String is_bind;
        }

        public static class PriceListBean implements Serializable {

            public String id;
            public String name;
        }

        public static class DepartmentListBean implements Serializable {

            public String id;
            public String name;
        }
    }
}
