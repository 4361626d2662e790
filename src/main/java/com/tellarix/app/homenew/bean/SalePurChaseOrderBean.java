package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 首页-采购: purchase and purchase-return totals and counts of the period.
 */
public class SalePurChaseOrderBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Totals and counts arrive as strings; parse them before any arithmetic.
         */
        public String purchase_order_total;
        public String purchase_order_number;
        public String purchase_order_return_total;
        public String purchase_order_return_number;
    }
}
