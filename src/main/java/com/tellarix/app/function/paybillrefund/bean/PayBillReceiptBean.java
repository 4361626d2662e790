/*
 * Holds one page of refund slips: a status code, a message, a replacement token and a data block
 * with an auth object and the list of slips. Each ListBean row keeps its id, order number, order
 * and balance dates, audit status, supplier name and mobile, account name and three amounts, all
 * as strings. Every class is Serializable, so a page or a single row can be passed in an Intent.
 * The auth field is public with no accessors, while the list goes through getList and setList.
 */
package com.tellarix.app.function.paybillrefund.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of payment refund slips.
 */
public class PayBillReceiptBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
    private int code;
    private String msg;
    /**
     * Null until set. It carries both auth and the list, so a null data block means neither is
     * available.
     */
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
        /**
         * Taken from the other-income feature's bean type. It is public and without accessors, so
         * it is read directly on the object.
         */
        public AuthBean auth;
        /**
         * Neither the getter nor the setter copies the list. The same List object is stored and
         * handed out, so a change made through one reference shows through the other.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String paymentslip_return_order_id;
            private String order_sn;
            private String order_date;
            /**
             * Kept as a string, so any code that branches on the audit state must compare text,
             * not numbers.
             */
            private String audit_status;
            private String balance_date;
            private String offline_supplier_name;
            private String offline_supplier_mobile;
            private String account_name;
            /**
             * All three amounts are strings. To add or compare them they must first be parsed, and
             * an empty or non-numeric value fails that parse.
             */
            private String amount;
            private String discount_amount;
            private String check_amount;

            public String getPaymentslip_return_order_id() {
                return paymentslip_return_order_id;
            }

            public void setPaymentslip_return_order_id(String paymentslip_return_order_id) {
                this.paymentslip_return_order_id = paymentslip_return_order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
                this.order_date = order_date;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getBalance_date() {
                return balance_date;
            }

            public void setBalance_date(String balance_date) {
                this.balance_date = balance_date;
            }

            public String getOffline_supplier_name() {
                return offline_supplier_name;
            }

            public void setOffline_supplier_name(String offline_supplier_name) {
                this.offline_supplier_name = offline_supplier_name;
            }

            public String getOffline_supplier_mobile() {
                return offline_supplier_mobile;
            }

            public void setOffline_supplier_mobile(String offline_supplier_mobile) {
                this.offline_supplier_mobile = offline_supplier_mobile;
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

            public String getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(String discount_amount) {
                this.discount_amount = discount_amount;
            }

            public String getCheck_amount() {
                return check_amount;
            }

            public void setCheck_amount(String check_amount) {
                this.check_amount = check_amount;
            }
        }
    }
}
