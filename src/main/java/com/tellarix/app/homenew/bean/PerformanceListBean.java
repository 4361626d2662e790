package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 业绩目标管理: one row per salesman with the targets and achievement of the period.
 */
public class PerformanceListBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * business_manager_id is a string id; the name is only for display.
             */
            public String business_manager_id;
            public String business_manager_name;
            public String amount_total;
            public String order_num_total;
            public String visit_num_total;
            public String business_amount_total;
            public String business_order_num_total;
            public String business_visit_num_total;
            /**
             * Percentages are doubles while every total above is a string.
             */
            public double amount_percent;
            public double order_num_percent;
            public double visit_num_percent;
            /**
             * Client-only label of the period the row shows.
             */
            public String order_name_tv;
        }
    }
}
