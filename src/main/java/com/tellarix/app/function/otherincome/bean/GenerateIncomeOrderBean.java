/*
 * Holds one reply that prepares a receipt from an income order. The top level carries a status
 * code, a message, a data block and a new_token, and data nests the new sk_sn, the business
 * manager and the source order. Each nested class also implements Serializable, which Java needs
 * before the whole object graph can be serialized.
 */
package com.tellarix.app.function.otherincome.bean;

import java.io.Serializable;

/**
 * Reply that prepares a receipt from an income order: the new sk_sn and the source order.
 */
public class GenerateIncomeOrderBean implements Serializable {
    public int code;
    public String msg;
    /**
     * Stays null until assigned, and getData returns it unchanged, so callers check it before
     * reading sk_sn or the order.
     */
    public DataBean data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String sk_sn;
        public String business_manager_id;
        public String business_manager_name;
        /**
         * Null until assigned, so getOrder can return null.
         */
        public OrderBean order;

        public String getSk_sn() {
            return sk_sn;
        }

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean implements Serializable {
            public String id;
            public String order_sn;
            public String order_date;
            public String type;
            public String type_str;
            public String customer_id;
            public String customer_name;
            /**
             * Amounts are kept as text, so callers must parse them before any arithmetic and must
             * handle null or empty values themselves.
             */
            public String amount;
            public String check_amount;

            public String getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getType() {
                return type;
            }

            public String getType_str() {
                return type_str;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getAmount() {
                return amount;
            }

            public String getCheck_amount() {
                return check_amount;
            }
        }
    }
}
