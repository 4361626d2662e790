/*
 * Models cost-of-sales detail on three levels. data holds the period totals z_amount and z_number
 * and a list of orders; each order has its date, number, warehouse and purchase_amount; each
 * order's offline_order_goods lines have product, quantity and shop_price. Apart from code and
 * isShow every value is a String. type_num appears on both orders and goods lines, each with its
 * own getter.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 销售成本明细: orders with their goods and the totals of the period.
 */
public class SalesConstDetailsBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Period totals taken as sent; they are not summed from the list here.
         */
        public String z_amount;
        public String z_number;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * The only boolean and the only field without a getter; it defaults to false until
             * assigned directly and plays no part in any total.
             */
            public boolean isShow;
            public String order_sn;
            public String type_num;
            public String order_date;
            public String purchase_amount;
            public List<OfflineOrderGoodsBean> offline_order_goods;
            public String warehouse_name;

            public static class OfflineOrderGoodsBean implements Serializable {
                public String goods_thumb;
                public String goods_name;
                public String goods_sn;
                public String goods_spec;
                public String brand_name;
                public String type_num;
                public String goods_number;
                /**
                 * The line's price as text; the order keeps its own purchase_amount, and no code
                 * here links the two.
                 */
                public String shop_price;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_sn() {
                    return goods_sn;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getType_num() {
                    return type_num;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getShop_price() {
                    return shop_price;
                }
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getType_num() {
                return type_num;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public List<OfflineOrderGoodsBean> getOffline_order_goods() {
                return offline_order_goods;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }
        }

        public String getZ_amount() {
            return z_amount;
        }

        public String getZ_number() {
            return z_number;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
