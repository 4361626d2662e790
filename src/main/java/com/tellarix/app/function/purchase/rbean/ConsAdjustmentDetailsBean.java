/*
 * Holds the response for one adjustment order: an int status code, a message, a new token and a
 * data object whose order_goods list carries the per-item lines. All fields are public and have no
 * accessors, so callers read and write them directly.
 */
package com.tellarix.app.function.purchase.rbean;

import java.io.Serializable;
import java.util.List;

public class ConsAdjustmentDetailsBean implements Serializable{
    /**
     * If this int is never assigned, it reads as 0, so a 0 cannot be told apart from a missing
     * value.
     */
    public int code;
    public String msg;
    public DataBean data;

    public String new_token;

    /**
     * Nested classes also implement Serializable because serializing the outer bean walks into
     * data and into each list element, and a non-serializable class there would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{
        public String id;
        public String order_sn;
        public String order_type;
        public String adjust_amount;
        public String order_date;
        public String department_id;
        public String business_manager_id;
        public String add_time;
        public String add_user_name;
        public String edit_time;
        public String edit_user_name;
        public String audit_time;
        public String audit_user_name;
        public String adjust_order_id;
        public String department_name;
        public String business_manager_name;

        public List<OrderGoodsBean> order_goods;
        public String remark;

        public static class OrderGoodsBean implements Serializable{
            public String adjust_goods_id;
            public String purchase_price;
            public String purchase_price_total;
            public String goods_name;
            /**
             * Unlike the other number-like fields this is a float, so it defaults to 0.0 and keeps
             * only about seven significant digits.
             */
            public float goods_erp_number;
            public String goods_sn;
            public String warehouse_name;
            public String brandname;
            public String adjust_order_id;
            public String goods_id;
            public String warehouse_id;
            public String goods_spec;
            public String goods_thumb;
            public String wg_id;

            public String adjust_price;
        }
    }

}
