/*
 * Holds the full detail of one other income order as a single data block with a nested customer.
 * Besides the amounts and statuses it carries category, account, business manager and department
 * ids and names, plus who added, audited and edited the order and when. The getters only return
 * the fields, and no setters exist, so the values are read as the reply set them.
 */
package com.tellarix.app.function.otherincome.bean;

import java.io.Serializable;

/**
 * Detail of one other income order (or its return).
 */
public class OtherIncomeOrderDetailBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String otherinc_order_id;
        public String order_sn;
        public String order_date;
        /**
         * order_date and account_date are separate strings, and nothing in this class keeps them
         * in any order or format.
         */
        public String account_date;
        public String amount;
        public String should_amount;
        /**
         * These amounts are strings like the others in this package, so they are parsed before
         * use.
         */
        public String check_amount;
        public String check_status;
        /**
         * This is the only amount kept as a number, so it can be compared or added directly; as a
         * primitive it reads 0.0 until assigned, which cannot be told apart from a true zero.
         */
        public double no_check_amount;
        public String audit_status;
        public String cat_name;
        public String remark;
        /**
         * Each action has a user-name and time pair, stored as plain strings, and any of them may
         * be null.
         */
        public String add_user_name;
        public String add_time;
        public String audit_user_name;
        public String audit_time;
        public String edit_user_name;
        public String edit_time;
        public String business_manager_name;
        public String department_name;
        /**
         * cat_id, account_id and business_manager_id are strings, but department_id is an int, so
         * code that compares ids must convert types; department_id reads 0 until assigned.
         */
        public String cat_id;
        public String account_id;
        public String account_name;
        public String business_manager_id;
        public int department_id;
        /**
         * Null until assigned, so getCustomer can return null and its fields should be read only
         * after a check.
         */
        public CustomerBean customer;

        public String getOtherinc_order_id() {
            return otherinc_order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getAccount_date() {
            return account_date;
        }

        public String getAmount() {
            return amount;
        }

        public String getShould_amount() {
            return should_amount;
        }

        public String getCheck_amount() {
            return check_amount;
        }

        public String getCheck_status() {
            return check_status;
        }

        public double getNo_check_amount() {
            return no_check_amount;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAudit_user_name() {
            return audit_user_name;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public String getEdit_user_name() {
            return edit_user_name;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        /**
         * Contact and address parts are kept as separate strings, and no joined address is built
         * here.
         */
        public static class CustomerBean implements Serializable {
            public String customer_id;
            public String user_name;
            public String mobile_phone;
            public String province;
            public String city;
            public String district;
            public String address;

            public String getCustomer_id() {
                return customer_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
