/*
 * Holds the reply for one manual stock in/out order: code, msg, new_token and a data block. The
 * data block's single record holds the order number, type and time, user_name, the goods, the
 * warehouse, the stock counts before and after, the change and two purchase prices. The getters
 * return the public fields unchanged.
 */
package com.tellarix.app.function.manual.bean;

import java.io.Serializable;

/**
 * Detail of one manual stock in/out order; data.list is the single record.
 */
public class ManualOutInOrderDetailBean implements Serializable {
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
        public ListBean list;

        public ListBean getList() {
            return list;
        }

        /**
         * Compared with a row of ManualOutInOrderListBean, this record adds goods_id,
         * warehouse_id, user_name and the two purchase prices, but has no
         * manual_inventory_order_id.
         */
        public static class ListBean implements Serializable {
            public String order_type;
            public String order_sn;
            public String add_time;
            public String user_name;
            public String goods_id;
            public String goods_sn;
            public String warehouse_id;
            public String warehouse_name;
            public String goods_thumb;
            public String goods_name;
            public String goods_spec;
            public String merchant_brand;
            public String before_goods_num;
            public String after_goods_num;
            /**
             * change_number is an int here, while before_goods_num and after_goods_num stay
             * strings. The same field is a String in the list row, so code shared by the two beans
             * must convert it.
             */
            public int change_number;
            /**
             * purchase_price and all_purchase_price are both kept as the strings received.
             */
            public String purchase_price;
            public String all_purchase_price;

            public String getOrder_type() {
                return order_type;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getWarehouse_id() {
                return warehouse_id;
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

            public int getChange_number() {
                return change_number;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public String getAll_purchase_price() {
                return all_purchase_price;
            }
        }
    }
}
