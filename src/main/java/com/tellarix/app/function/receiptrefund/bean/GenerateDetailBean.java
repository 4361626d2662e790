/*
 * Holds the reply to a request that starts a new receipt refund: a status code and message, a
 * refreshed token, and a data part. The data part carries the new order number, the default
 * business manager and, when present, the receipt the refund draws on. Every level is
 * Serializable, and Java serialization of the outer object also writes each non-null DataBean and
 * OrderBean it reaches, which needs that interface on each. Nothing here validates or derives a
 * value, so getData() and getData().getOrder() stay null until set, and callers must check both
 * before reading further.
 */
package com.tellarix.app.function.receiptrefund.bean;

import java.io.Serializable;

/**
 * Answer of the receipt refund add request: new order number, default manager and the source receipt, if any.
 */
public class GenerateDetailBean implements Serializable {
    /**
     * An int field defaults to 0, so a reply whose code was never set cannot be told apart from
     * one that was set to 0.
     */
    private int code;
    private String msg;
    private DataBean data;
    private String new_token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public static class DataBean implements Serializable {
        private String order_sn;
        /**
         * These two are public and have no accessors, so callers read and write the fields
         * directly.
         */
        public String business_manager_id;
        public String business_manager_name;
        /**
         * Stays null until setOrder is called, so every read of the source receipt needs a null
         * check first.
         */
        private OrderBean order;

        /**
         * Shares its name with OrderBean.order_sn but holds a different value: this one belongs to
         * the refund being created, that one to the receipt in order.
         */
        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Header of the source receipt: its id and number, date, kind, customer, settlement
         * account and three money figures.
         */
        public static class OrderBean implements Serializable {
            private String receipt_order_id;
            private String order_sn;
            /**
             * Public with no accessor, unlike the private fields around it, so it is used as a
             * field.
             */
            public String order_date;
            /**
             * An int, so it reads 0 until set, while every other field of this class reads null.
             */
            private int type;
            private String customer_id;
            private String customer_name;
            private String account_id;
            private String account_name;
            /**
             * All three money figures are kept as text, as set; a caller doing sums must parse
             * them and handle null or empty values itself.
             */
            private String amount;
            private String check_amount;
            private String discount_amount;

            public String getReceipt_order_id() {
                return receipt_order_id;
            }

            public void setReceipt_order_id(String receipt_order_id) {
                this.receipt_order_id = receipt_order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCheck_amount() {
                return check_amount;
            }

            public void setCheck_amount(String check_amount) {
                this.check_amount = check_amount;
            }

            public String getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(String discount_amount) {
                this.discount_amount = discount_amount;
            }
        }
    }
}
