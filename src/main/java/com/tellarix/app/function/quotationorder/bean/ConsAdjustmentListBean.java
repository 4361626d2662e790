/*
 * Holds one response of a paged cost adjustment list: a status code and message, a replacement
 * token, and a data block with the page counters, the adjustment orders and, under each order, its
 * adjusted goods lines. The outer class and every nested class implement Serializable, so the
 * whole tree can go through Java serialization as long as each field's own type supports it.
 */
package com.tellarix.app.function.quotationorder.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class ConsAdjustmentListBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {
        public AuthBean auth;

        /**
         * Has no initializer, so it stays null unless something fills it; check before iterating.
         */
        public List<ListBean> list;

        public int page;

        public int size;

        public int total_page;


        public static class ListBean implements Serializable {
            public String adjust_order_id;

            public String order_sn;

            public String business_manager_id;

            public String order_date;

            public String order_type;

            public String department_id;

            public String adjust_amount;

            /**
             * 审核状态
             */
            public String audit_status;

            public String add_time;

            public List<OrderGoodsBean> order_goods;

            public static class OrderGoodsBean  implements Serializable {
                public String adjust_goods_id;

                public String adjust_order_id;

                public String goods_sn;

                public String wg_id;

                public String adjust_price;

                public String goods_name;

                public String goods_spec;

                public String goods_erp_number;

                public String goods_thumb;

                public String warehouse_id;


            }
        }
    }
}
