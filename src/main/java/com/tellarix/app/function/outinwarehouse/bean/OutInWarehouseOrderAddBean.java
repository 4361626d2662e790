/*
 * Holds the reply used both to add an other out/in order and to ask whether a customer is
 * required. The wrapper fields are private with getters and setters, while data mixes private
 * fields for order_sn and the goods list with public ones for the business manager and
 * is_customer_required. Each goods row carries warehouse and pricing text plus a float quantity
 * that starts at one.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the other out/in order add request (goods picked by wg_id) and of the customer-required query.
 */
public class OutInWarehouseOrderAddBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;
    private String new_token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public static class DataBean implements Serializable {
        private String order_sn;
        public String business_manager_id;
        public String business_manager_name;
        /**
         * Kept as a string, not a boolean, so callers compare its text, and a null value must be
         * handled.
         */
        public String is_customer_required;
        /**
         * Private with a getter and setter; getList returns this same list object, and it is null
         * until assigned.
         */
        private List<ListBean> list;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods row; number and shop_price are edited on the confirm screen.
         */
        public static class ListBean implements Serializable {
            /**
             * wg_id is the key each row is picked by, and nothing here stops two rows from sharing
             * it.
             */
            private String wg_id;
            private String goods_sn;
            private String goods_name;
            private String goods_thumb;
            private String goods_spec;
            private String brand_name;
            private String goods_unit;
            private String goods_erp_number;
            private String warehouse_name;
            /**
             * Both prices are text, so a changed shop_price must be parsed before use.
             */
            private String purchase_price;
            private String shop_price;
            /**
             * Starts at 1, so a row built through the no-arg constructor counts as one unit until
             * setNumber changes it; as a float it also allows fractions.
             */
            private float number = 1;

            public String getWg_id() {
                return wg_id;
            }

            public void setWg_id(String wg_id) {
                this.wg_id = wg_id;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public String getGoods_erp_number() {
                return goods_erp_number;
            }

            public void setGoods_erp_number(String goods_erp_number) {
                this.goods_erp_number = goods_erp_number;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public float getNumber() {
                return number;
            }

            /**
             * Stores any float as given, including zero, negative or fractional values, with no
             * checks.
             */
            public void setNumber(float number) {
                this.number = number;
            }
        }
    }
}
