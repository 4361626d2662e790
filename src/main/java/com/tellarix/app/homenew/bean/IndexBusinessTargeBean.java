package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 首页-业绩目标: targets, achieved totals and the achieved percentage of amount, orders and visits.
 */
public class IndexBusinessTargeBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String amount_total;
        public String order_num_total;
        public String visit_num_total;
        public String business_amount_total;
        public String business_order_num_total;
        public String business_visit_num_total;
        /**
         * Same fields as Business_target_infoBean.DataBean: percentages are doubles and totals are
         * strings. The two bean types cannot be swapped.
         */
        public double amount_percent;
        public double order_num_percent;
        public double visit_num_percent;
    }
}
