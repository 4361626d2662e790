/*
 * One class serves two replies: the four customer groups for the analysis, and the company list
 * for the enterprise query. Fields that a reply does not set stay null, so readers check each
 * group or list before use.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 云店客户分析 (customer groups with their counts) and the enterprise query results (list).
 */
public class MerchantsanalyseBean implements Serializable {
    public DataBean data;

    /**
     * Group objects and list are independent; any of them may be null in a given reply.
     */
    public static class DataBean implements Serializable {
        public PotentialCustomersBean potential_customers;
        public RepeatCustomersBean repeat_customers;
        public FirstCustomersBean first_customers;
        public AddPayCustomersBean add_pay_customers;
        public List<ListBean> list;

        /**
         * Potential customers lack trade_num; the other three groups share the same three text
         * fields.
         */
        public static class PotentialCustomersBean implements Serializable {
            public String customer_num;
            public String visit_num;
        }

        public static class RepeatCustomersBean implements Serializable {
            public String customer_num;
            public String visit_num;
            public String trade_num;
        }

        public static class FirstCustomersBean implements Serializable {
            public String customer_num;
            public String visit_num;
            public String trade_num;
        }

        public static class AddPayCustomersBean implements Serializable {
            public String customer_num;
            public String visit_num;
            public String trade_num;
        }

        /**
         * One company of the enterprise query results.
         */
        public static class ListBean implements Serializable {
            public String company_name;
            public String legal_person;
            public String establish_date;
            public String address;
        }
    }
}
