/*
 * Reply object that holds one staff account under data. It carries permission and login switches
 * as Strings, a bound customer, remarks, the account's roles and users, and a list of warehouse
 * ids. Everything is public and Serializable, so screens can read the fields directly or pass the
 * whole object in an Intent.
 */
package com.tellarix.app.common.view;

import java.io.Serializable;
import java.util.List;

/**
 * A staff account with its roles, departments, warehouses and permission switches ("1" on).
 */
public class AdminAddOrEditBean implements Serializable {
    /**
     * Can be null if the reply has no data; getData returns it as is.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * The switches from is_forbidden to is_kefu_open can be read only through their public
         * fields, as no getters are defined for them.
         */
        public String is_forbidden;
        public String is_update_price;
        public String gift_disable;
        public String is_audit_other_order;
        public String is_app_login;
        public String is_web_login;
        public String is_kefu_open;
        public String bind_customer_id;
        public String bind_customer_name;
        public String remarks;
        public String is_discover;
        public String sales_unit_price_greater_than_cost_price;
        public String sales_order_discount_disable;
        public String otherincome_order_price_greater_than_cost_price;
        /**
         * Each entry pairs a user_name with a user_id.
         */
        public List<YunkeAdminUsersBean> yunke_admin_users;
        /**
         * The list of roles to choose from, each with a name and an id; offline_role_id below
         * holds the chosen one.
         */
        public List<OfflineRoleListBean> offline_role_list;
        public String is_view_cost;
        public String offline_role_id;
        public String yunke_user_id;
        /**
         * Ids are kept as Strings, so they are compared as text, not as numbers.
         */
        public List<String> warehouse_ids;

        /**
         * One user entry as a name and id pair, both Strings.
         */
        public static class YunkeAdminUsersBean implements Serializable {
            public String user_name;
            public String user_id;

            public String getUser_name() {
                return user_name;
            }

            public String getUser_id() {
                return user_id;
            }
        }

        /**
         * One role entry as a name and id pair; id is the value that offline_role_id refers to.
         */
        public static class OfflineRoleListBean implements Serializable {
            public String name;
            public String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIs_discover() {
            return is_discover;
        }

        public String getSales_unit_price_greater_than_cost_price() {
            return sales_unit_price_greater_than_cost_price;
        }

        public String getSales_order_discount_disable() {
            return sales_order_discount_disable;
        }

        public String getOtherincome_order_price_greater_than_cost_price() {
            return otherincome_order_price_greater_than_cost_price;
        }

        public List<YunkeAdminUsersBean> getYunke_admin_users() {
            return yunke_admin_users;
        }

        public List<OfflineRoleListBean> getOffline_role_list() {
            return offline_role_list;
        }

        public String getIs_view_cost() {
            return is_view_cost;
        }

        public String getOffline_role_id() {
            return offline_role_id;
        }

        public String getYunke_user_id() {
            return yunke_user_id;
        }

        public List<String> getWarehouse_ids() {
            return warehouse_ids;
        }
    }

    public DataBean getData() {
        return data;
    }
}
