package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 首页-资金: receipts and payments of the period and how many customers and suppliers they concern.
 */
public class Get_receipt_totalBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Totals and counts are strings as received; parse them before comparing or summing.
         */
        public String receipt_total;
        public String paymentslip_total;
        public String customer_num;
        public String offline_num;
    }
}
