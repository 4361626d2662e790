/*
 * Models one supplier's purchase history on three levels. data holds order_amount and
 * return_amount totals and a customer_list of orders. Each order has its date, supplier name,
 * warehouse, number, is_return and purchase_amount plus purchase_order_goods lines. Unlike
 * SaleDetailsItemBean, goods lines carry no is_return, so returns are marked per order only, and
 * quantity is named goods_num rather than goods_number.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier's purchase and return orders with their goods.
 */
public class SupplierprocurmentItemBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<CustomerListBean> customer_list;
        /**
         * Whole-answer totals; each order's own amount is held in purchase_amount, not in a field
         * of this name.
         */
        public String order_amount;
        public String return_amount;

        public static class CustomerListBean implements Serializable {
            public String order_date;
            public String offline_name;
            public String warehouse_name;
            /**
             * Per-order return flag, kept as text and compared as a string.
             */
            public String is_return;
            public String order_sn;
            public String purchase_amount;
            public List<PurchaseOrderGoodsBean> purchase_order_goods;

            public static class PurchaseOrderGoodsBean implements Serializable {
                public String goods_name;
                public String goods_spec;
                public String goods_sn;
                public String brand_name;
                public String goods_price;
                /**
                 * z_goods_price is kept beside goods_price as sent and is not computed from
                 * goods_num here.
                 */
                public String z_goods_price;
                public String goods_num;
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

                public String getGoods_num() {
                    return goods_num;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getOffline_name() {
                return offline_name;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getIs_return() {
                return is_return;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public List<PurchaseOrderGoodsBean> getPurchase_order_goods() {
                return purchase_order_goods;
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
