/*
 * Models one customer's sales history on three levels. data holds the totals order_amount and
 * return_amount and a customer_list of orders; each order holds its number, date, user, warehouse
 * and amount plus customer_goods_list; each goods line holds product, price and quantity columns.
 * is_return sits on both orders and goods lines, so a return can be told apart at either level.
 * Everything but code is text, and no total is recomputed from the orders.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One customer's sale and return orders with their goods.
 */
public class SaleDetailsItemBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<CustomerListBean> customer_list;
        /**
         * Totals for the whole answer, separate from the per-order order_amount of the same name
         * below.
         */
        public String order_amount;
        public String return_amount;

        public static class CustomerListBean implements Serializable {
            /**
             * Return flag for the whole order, kept as text and compared as a string.
             */
            public String is_return;
            public String order_sn;
            public String order_date;
            public String user_name;
            public String warehouse_name;
            public String order_amount;
            public List<CustomerGoodsListBean> customer_goods_list;

            public static class CustomerGoodsListBean implements Serializable {
                public String goods_name;
                public String goods_spec;
                public String goods_sn;
                public String brand_name;
                public String goods_price;
                /**
                 * z_goods_price is kept beside goods_price as sent; nothing here multiplies
                 * goods_price by goods_number.
                 */
                public String z_goods_price;
                public String is_return;
                /**
                 * Quantity as text; callers parse it before any arithmetic.
                 */
                public String goods_number;
                public String goods_thumb;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public String getGoods_sn() {
                    return goods_sn;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getZ_goods_price() {
                    return z_goods_price;
                }

                public String getIs_return() {
                    return is_return;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }
            }

            public String getIs_return() {
                return is_return;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public List<CustomerGoodsListBean> getCustomer_goods_list() {
                return customer_goods_list;
            }
        }

        public List<CustomerListBean> getCustomer_list() {
            return customer_list;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getReturn_amount() {
            return return_amount;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
