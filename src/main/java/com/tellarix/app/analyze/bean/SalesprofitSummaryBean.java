/*
 * Holds a summary response as public fields only, with no methods: code, msg, new_token and a
 * DataBean that wraps one ListBeanX. ListBeanX carries totals plus a list of ListBean rows keyed
 * by customer_id and customer_name. Each row holds its own customer_list of CustomerListBean
 * entries, giving three levels of nesting. Every class implements Serializable, so the whole tree
 * can be serialized as one unit; a nested class without it would make that fail.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class SalesprofitSummaryBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;


    public static class DataBean implements Serializable {

        public ListBeanX list;


        public static class ListBeanX implements Serializable {

            /**
             * Totals here reuse the names found on each ListBean row; nothing in the class
             * computes them or checks that the rows add up.
             */
            public String all_goods_price;
            public String all_ml_goods_price;
            public String all_order_purchase;
            public String is_cost;
            public String mlr_num;
            public String order_goods_discounts_after_amount;
            public String order_num;
            public List<ListBean> list;


            public static class ListBean implements Serializable {

                public String all_goods_price;
                public String all_ml_goods_price;
                public String all_order_purchase;
                public String customer_id;
                public String customer_name;
                public String mlr_num;
                public String order_goods_discounts_after_amount;
                public List<CustomerListBean> customer_list;


                public static class CustomerListBean implements Serializable {

                    public String customer_id;
                    public String order_date;
                    public String order_type;
                    public String order_type_text;
                    public String user_name;
                }
            }
        }
    }
}
