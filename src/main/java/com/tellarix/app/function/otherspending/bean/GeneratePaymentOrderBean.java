/*
 * Holds one reply that prepares a payment slip from a spending order. data carries the new fk_sn,
 * the business manager and the source order with its offline supplier and amounts. Only data and
 * the nested members have getters, so code, msg and new_token are read through their public
 * fields.
 */
package com.tellarix.app.function.otherspending.bean;

import java.io.Serializable;

/**
 * Reply that prepares a payment slip from a spending order: the new fk_sn and the source order.
 */
public class GeneratePaymentOrderBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String fk_sn;
        public String business_manager_id;
        public String business_manager_name;
        /**
         * Null until assigned, so getOrder can return null.
         */
        public OrderBean order;

        public String getFk_sn() {
            return fk_sn;
        }

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean implements Serializable {
            public String id;
            public String order_sn;
            public String order_date;
            public String offline_supplier_id;
            public String offline_supplier_name;
            /**
             * Amounts are text, so callers parse them before any arithmetic.
             */
            public String amount;
            public String check_amount;

            public String getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOffline_supplier_id() {
                return offline_supplier_id;
            }

            public String getOffline_supplier_name() {
                return offline_supplier_name;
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
