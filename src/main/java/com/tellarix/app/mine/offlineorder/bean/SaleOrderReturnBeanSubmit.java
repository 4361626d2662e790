/*
 * Holds the reply for a sales return drawn from chosen goods lines, with the same code, msg and
 * new_token shape as SaleOrderReturnBean. Its DataBean mirrors that class's DataBean but keeps
 * every field private behind a getter.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

/**
 * A sales return drawn from chosen goods lines (ids) of sales orders; order holds the lines that
 * can still be returned.
 */
public class SaleOrderReturnBeanSubmit implements Serializable {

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
        /**
         * Reuses SaleOrderReturnBean.DataBean.OrderBean, so any field added to or removed from
         * that class changes this reply too. That class must stay Serializable for this one to
         * serialize.
         */
        private SaleOrderReturnBean.DataBean.OrderBean order;
        private String business_manager_id;
        private String business_manager_name;
        private String is_view_cost;
        private String is_goods_gift;
        private String is_goods_discount;

        public String getOrder_sn() {
            return order_sn;
        }

        public SaleOrderReturnBean.DataBean.OrderBean getOrder() {
            return order;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public String getIs_view_cost() {
            return is_view_cost;
        }

        public String getIs_goods_gift() {
            return is_goods_gift;
        }

        public String getIs_goods_discount() {
            return is_goods_discount;
        }
    }
}
