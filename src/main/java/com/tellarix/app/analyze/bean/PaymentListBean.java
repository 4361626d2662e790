/*
 * Holds one page of supplier balances: data keeps total and all_current_arrears beside the list,
 * and each row names a supplier by offline_id and offline_name with four money columns. Every
 * amount is a String and nothing here sums the rows, so both totals are taken as sent rather than
 * computed from the page.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 应付账款: balances per supplier, a page of them in list.
 */
public class PaymentListBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String total;
        public List<ListBean> list;
        public String all_current_arrears;

        public static class ListBean implements Serializable {
            /**
             * The money columns current_arrears, opening_receivable, current_receivables and
             * receive_in_advance are unparsed text, each with its own getter.
             */
            public String offline_name;
            public String current_arrears;
            public String opening_receivable;
            public String current_receivables;
            public String receive_in_advance;
            public String offline_id;

            public String getOffline_name() {
                return offline_name;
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

            public String getOffline_id() {
                return offline_id;
            }
        }

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getAll_current_arrears() {
            return all_current_arrears;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
