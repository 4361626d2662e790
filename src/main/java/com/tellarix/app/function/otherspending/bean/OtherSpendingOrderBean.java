/*
 * Holds one page of other spending rows behind the usual code, msg, data and new_token wrapper.
 * Each row carries order fields alongside transfer fields such as transfer_id and the paying and
 * receiving account names, all stored as strings. Rows are mutable through setters, and since
 * every field is public, they can also be read directly.
 */
package com.tellarix.app.function.otherspending.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of other spending orders, their returns and fund transfers, with the user's rights.
 */
public class OtherSpendingOrderBean implements Serializable {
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
        /**
         * Uses the same AuthBean type as the income list, imported from that package, and it is
         * read through the public field because no getter is shown.
         */
        public AuthBean auth;
        public List<ListBean> list;

        public List<ListBean> getList() {
            // Returns the field's own list, not a copy, so edits through it change this bean; it
            // is null until assigned.
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * The order id, return id and transfer_id are independent strings, and nothing here
             * requires that exactly one of them is set.
             */
            public String otherexp_order_id;
            public String otherexp_return_order_id;
            public String order_sn;
            public String order_date;
            public String account_name;
            public String cat_name;
            /**
             * All amounts, including pay_settacct_price, are text, so callers parse them before
             * use.
             */
            public String amount;
            public String should_amount;
            public String check_amount;
            public String check_status;
            public String audit_status;
            public String balance_date;
            /**
             * order_type is a raw string, and this class defines no allowed values for it.
             */
            public String order_type;
            /**
             * Carries a text form beside audit_status; nothing here keeps the two in step.
             */
            public String audit_status_text;
            public String transfer_id;
            public String pay_settacct_name;
            public String pay_settacct_price;
            public String rec_settacct_name;
            public String remark;

            public String getOtherexp_order_id() {
                return otherexp_order_id;
            }

            public void setOtherexp_order_id(String otherexp_order_id) {
                this.otherexp_order_id = otherexp_order_id;
            }

            public String getOtherexp_return_order_id() {
                return otherexp_return_order_id;
            }

            public void setOtherexp_return_order_id(String otherexp_return_order_id) {
                this.otherexp_return_order_id = otherexp_return_order_id;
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

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getShould_amount() {
                return should_amount;
            }

            public void setShould_amount(String should_amount) {
                this.should_amount = should_amount;
            }

            public String getCheck_amount() {
                return check_amount;
            }

            public void setCheck_amount(String check_amount) {
                this.check_amount = check_amount;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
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

            /**
             * From here on, the fields have setters but no getters, so readers reach them through
             * the public fields.
             */
            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public void setAudit_status_text(String audit_status_text) {
                this.audit_status_text = audit_status_text;
            }

            public void setTransfer_id(String transfer_id) {
                this.transfer_id = transfer_id;
            }

            public void setPay_settacct_name(String pay_settacct_name) {
                this.pay_settacct_name = pay_settacct_name;
            }

            public void setPay_settacct_price(String pay_settacct_price) {
                this.pay_settacct_price = pay_settacct_price;
            }

            public void setRec_settacct_name(String rec_settacct_name) {
                this.rec_settacct_name = rec_settacct_name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
