/*
 * Holds a paged response as public fields: DataBean carries a ListBean plus page, totalpage and
 * size counters. ListBean holds order totals and two lists of the same OrderListBean type, list
 * and order_list. Each order in turn holds two GoodsListBean lists, order_goods and goods_list.
 * Every class is Serializable, so the tree serializes as a unit. There are no methods, so callers
 * read and write fields directly.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierProcurementDetailsBeanNew implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;


    public static class DataBean implements Serializable {

        public ListBean list;
        /**
         * Paging counters are ints, so an absent value reads as 0 rather than null.
         */
        public int page;
        public int totalpage;
        public int size;


        public static class ListBean implements Serializable {

            public String order_discounts_total;
            public String order_goods_total;
            public String order_num;
            public String order_total;
            /**
             * list and order_list share one element type; a caller must read whichever was filled,
             * since either may be null.
             */
            public List<OrderListBean> list;
            public List<OrderListBean> order_list;


            public static class OrderListBean implements Serializable {

                public String add_time;
                public String audit_status;
                public String customer_id;
                public String discounts_amount;
                public String goods_amount;
                public String offline_name;
                public String order_amount;
                public String order_date;
                public String order_id;
                public String order_sn;
                public String order_type;
                public String sj_order_price;
                public String type_name;
                public String user_name;
                /**
                 * order_goods and goods_list likewise share GoodsListBean, and either may be the
                 * populated one.
                 */
                public List<GoodsListBean> order_goods;
                public List<GoodsListBean> goods_list;
                /**
                 * A plain flag rather than a figure. It starts false on each new instance and,
                 * being non-transient, is included when the order is serialized.
                 */
                public boolean isShow = false;

                public static class GoodsListBean implements Serializable {
                    public String order_goods_id;

                    public String goods_name;
                    public String goods_sn;
                    public String goods_id;
                    public String goods_spec;
                    public String order_type;

                    public String brand_name;
                    public String goods_num;
                    public String goods_price;
                    public String goods_unit;
                    public String warehouse_id;
                    public String warehouse_name;


                    public String goods_discounts_amount;
                    public String goods_thumb;
                    /**
                     * Amounts such as xj_price and goods_total are text, so any arithmetic needs
                     * parsing first.
                     */
                    public String xj_price;
                    public String goods_total;

                }
            }
        }
    }
}
