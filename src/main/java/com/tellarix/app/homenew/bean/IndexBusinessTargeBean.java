package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexBusinessTargeBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public AmountPercentBean amount_percent;
        public OrderNumPercentBean order_num_percent;
        public VisitNumPercentBean visit_num_percent;
        public AmountTotalBean amount_total;
        public OrderNumTotalBean order_num_total;
        public VisitNumTotalBean visit_num_total;
        public BusinessAmountTotalBean business_amount_total;
        public BusinessOrderNumTotalBean business_order_num_total;
        public BusinessVisitNumTotalBean business_visit_num_total;

        public static class AmountPercentBean implements Serializable {
        }

        public static class OrderNumPercentBean implements Serializable {
        }

        public static class VisitNumPercentBean implements Serializable {
        }

        public static class AmountTotalBean implements Serializable {
        }

        public static class OrderNumTotalBean implements Serializable {
        }

        public static class VisitNumTotalBean implements Serializable {
        }

        public static class BusinessAmountTotalBean implements Serializable {
        }

        public static class BusinessOrderNumTotalBean implements Serializable {
        }

        public static class BusinessVisitNumTotalBean implements Serializable {
        }
    }
}
