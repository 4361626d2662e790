/*
 * Holds a status code and a DataBean of sales totals. goods_num_total is an int that defaults to
 * 0, while the other totals are Strings that start null.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;

public class SaleCustomerTotalBean implements Serializable {

    private int code;
    private DataBean data;

    public static class DataBean implements Serializable {

        private int goods_num_total;
        private String goods_discounts_amount_total;
        private String order_goods_discounts_amount_total;
        private String subtotal_total;
        private String discount_amount_total;
        private String order_goods_discounts_total;
    }
}
