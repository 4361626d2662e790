package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A salesman's monthly targets (amount, orders, visits), one entry per month.
 */
public class PerformanceDetailsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<MonthDataBean> month_data;

        public static class MonthDataBean implements Serializable {
            public int month;
            /**
             * amount is a double while the order and visit targets are whole numbers.
             */
            public double amount;
            public int order_num;
            public int visit_num;
            /**
             * Client-only: the month being edited.
             */
            public boolean check;

            /**
             * Builds a client-side month; amount, order_num and visit_num stay 0 until set.
             */
            public MonthDataBean(int month, boolean check) {
                this.month = month;
                this.check = check;
            }
        }
    }
}
