/*
 * Holds a sales-return reply: a status code, message and new_token, plus a DataBean with the
 * return number, the source OrderBean with two goods lists, and string flags for gifts, discounts
 * and cost viewing. None of the classes assign their own fields. Every level implements
 * Serializable, so the goods item type in the lists must also be serializable for the whole tree
 * to serialize.
 */
package com.tellarix.app.mine.offlineorder.bean;

import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * A new sales return drawn from a sales order: the return number, the source order with its goods,
 * and the shop's gift/discount and cost-view flags.
 */
public class SaleOrderReturnBean implements Serializable {

    /**
     * Stays 0 unless something outside these classes sets it, since no constructor or setter
     * assigns it.
     */
    private int code;
    private String msg;
    public String new_token;
    private DataBean data;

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

        private String order_sn;
        private OrderBean order;
        /**
         * Public fields with no getters, unlike the private flags below, so they are read
         * directly.
         */
        public String business_manager_id;
        public String business_manager_name;
        public String is_view_cost;
        /**
         * Kept as strings, so a check compares text; null means the value was never filled.
         */
        private String is_goods_gift;
        private String is_goods_discount;

        public String getOrder_sn() {
            return order_sn;
        }

        public OrderBean getOrder() {
            return order;
        }

        public String getIs_goods_gift() {
            return is_goods_gift;
        }

        public String getIs_goods_discount() {
            return is_goods_discount;
        }

        /**
         * The source sales order.
         */
        public static class OrderBean implements Serializable {

            private String id;
            private String order_sn;
            private String customer_id;
            private String user_name;
            private String warehouse_id;
            private String warehouse_name;
            private String price_system;
            private String amount;
            /**
             * Both lists hold the same item type and either may be null; the getters hand out the
             * stored list itself, so a caller's changes land in this bean.
             */
            private List<OfflineSearchGoodsItemBean> order_goods;
            private List<OfflineSearchGoodsItemBean> goods_list;

            public String getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getPrice_system() {
                return price_system;
            }

            public String getAmount() {
                return amount;
            }

            public List<OfflineSearchGoodsItemBean> getOrder_goods() {
                return order_goods;
            }

            public List<OfflineSearchGoodsItemBean> getGoods_list() {
                return goods_list;
            }
        }
    }
}
