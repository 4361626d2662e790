/*
 * Gives several statement lists one page shape: data carries the list, an optional init line and
 * the totals z_amount, all_current_arrears and total. Each row is a wide union of account,
 * category, order and balance columns, of which a given list fills only some. All values are
 * Strings. Getters exist only for the balance columns, user_name and customer_id; the other
 * columns, and all of InitBean, are read through public fields.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 应收账款 and the other statement lists (accounts, income and expense types) share this page shape.
 */
public class ReceiptListBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String z_amount;
        public String cat_name;
        /**
         * One opening line kept apart from the list; it stays null when the answer has none.
         */
        public InitBean init;
        public List<ListBean> list;
        /**
         * Page totals taken as sent; nothing here adds up the rows.
         */
        public String all_current_arrears;
        public String total;

        public static class ListBean implements Serializable {
            public String account_name;
            public String amount_income;
            public String amount_paid;
            public String amount_init;
            /**
             * amount_init and amount_end are stored as given; they are not derived from
             * amount_income and amount_paid here.
             */
            public String amount_end;
            public String account_id;
            public String cat_name;
            public String cat_name_type;
            public String amount;
            public String id;
            public String order_date;
            public String order_sn;
            public String customer_name;
            public String offline_name;
            public String remark;
            public String order_type;
            public String order_id;
            public String common_type;
            public String common_name;
            public String type_str;
            public String balance;
            public String user_name;
            public String current_arrears;
            public String opening_receivable;
            public String current_receivables;
            public String receive_in_advance;
            public String customer_id;

            public String getUser_name() {
                return user_name;
            }

            public String getCurrent_arrears() {
                return current_arrears;
            }

            public String getOpening_receivable() {
                return opening_receivable;
            }

            public String getCurrent_receivables() {
                return current_receivables;
            }

            public String getReceive_in_advance() {
                return receive_in_advance;
            }

            public String getCustomer_id() {
                return customer_id;
            }
        }

        /**
         * Opening-balance line with no getters, read only through its public fields.
         */
        public static class InitBean implements Serializable {
            public String account_name;
            public String amount_init;
            public String z_amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getAll_current_arrears() {
            return all_current_arrears;
        }

        public String getTotal() {
            return total;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
