/*
 * Holds one page of manual stock in/out orders: code, msg, new_token and a data block. Its list
 * holds one row per order, with the order number and type, the goods, the warehouse, stock before
 * and after, the change and the time. The getters only return the public fields.
 */
package com.tellarix.app.function.manual.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of manual stock in/out orders.
 */
public class ManualOutInOrderListBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    /**
     * new_token has no getter, so read the field directly.
     */
    public String new_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every value in a row, counts included, is a String.
         */
        public static class ListBean implements Serializable {
            /**
             * This is the order's own id. The detail reply does not repeat it, so keep it from
             * this row if it is needed later.
             */
            public String manual_inventory_order_id;
            public String order_sn;
            public String order_type;
            public String goods_sn;
            public String warehouse_name;
            public String goods_thumb;
            public String goods_name;
            public String goods_spec;
            public String merchant_brand;
            public String before_goods_num;
            public String after_goods_num;
            /**
             * change_number is a String here but an int in the detail bean, so parse it before
             * comparing or reusing it there.
             */
            public String change_number;
            public String add_time;

            public String getManual_inventory_order_id() {
                return manual_inventory_order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getMerchant_brand() {
                return merchant_brand;
            }

            public String getBefore_goods_num() {
                return before_goods_num;
            }

            public String getAfter_goods_num() {
                return after_goods_num;
            }

            public String getChange_number() {
                return change_number;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
