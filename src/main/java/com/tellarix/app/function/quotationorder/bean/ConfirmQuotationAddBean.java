/*
 * Holds the server's answer to adding a quotation: a code, a message, a new_token, and a DataBean
 * with the order number, warehouse name and goods list. Every class here is Serializable, so the
 * whole tree can be written with Java serialization, for example as an Intent extra. The List
 * fields then need a serializable implementation such as ArrayList. Each goods row also carries
 * editing state in number, preferential and discounts_rate, alongside the server's price and
 * quantity strings.
 */
package com.tellarix.app.function.quotationorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the quotation add request: order number, warehouse and the picked goods with their price tiers.
 */
public class ConfirmQuotationAddBean implements Serializable {
    /**
     * Primitive, so it reads 0 when no code was set, and callers cannot tell that apart from a
     * real 0.
     */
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

    /**
     * No serialVersionUID is declared here or in the outer class, so the JVM derives one from each
     * class's shape. Adding or removing a field makes previously serialized objects unreadable
     * with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private String order_sn;
        private String warehouse_name;
        /**
         * Public with no accessors, so it is read and written directly, as text.
         */
        public String is_goods_discount;
        /**
         * Starts null for objects made with new, so check it before iterating.
         */
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One goods row; goods_price, number, preferential and discounts_rate are edited on the confirm screen.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * All ids, prices and quantities are Strings, so values such as goods_total_price must
             * be parsed by the caller. A null or empty value makes Double.parseDouble or
             * Float.parseFloat throw.
             */
            private String goods_id;
            private String wg_id;
            private String warehouse_id;
            private String goods_sn;
            private String goods_name;
            private String goods_thumb;
            private String goods_spec;
            private String brand_name;
            private String goods_unit;
            private String goods_number;
            /**
             * Public like is_goods_discount, with no accessors.
             */
            public String goods_erp_number;
            private String goods_num;
            private String goods_total_price;
            private String goods_discounts_amount;
            /**
             * A String, kept apart from the editable discounts_rate below; changing one does not
             * touch the other.
             */
            public String goods_discounts_rate;
            /**
             * Four separate prices. Nothing in this class picks which one becomes goods_price.
             */
            private String shop_price;
            private String dealer_price;
            private String agent_one_price;
            private String agent_two_price;
            private String goods_price;
            /**
             * A float quantity, separate from the String goods_num. A float holds about seven
             * significant digits, so large quantities round; for example, 16777217 is stored as
             * 16777216.
             */
            private float number = 1;
            /**
             * Has both public access and accessors, so either path changes the same value.
             */
            public double preferential = 0.0;
            /**
             * Starts as the text "10.00" for objects made with new. Because it is text, any
             * arithmetic needs parsing and the result must be formatted back into a String.
             */
            public String discounts_rate = "10.00";

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getWg_id() {
                return wg_id;
            }

            public void setWg_id(String wg_id) {
                this.wg_id = wg_id;
            }

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(String warehouse_id) {
                this.warehouse_id = warehouse_id;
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

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_total_price(String goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            public String getGoods_discounts_amount() {
                return goods_discounts_amount;
            }

            public void setGoods_discounts_amount(String goods_discounts_amount) {
                this.goods_discounts_amount = goods_discounts_amount;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getDealer_price() {
                return dealer_price;
            }

            public void setDealer_price(String dealer_price) {
                this.dealer_price = dealer_price;
            }

            public String getAgent_one_price() {
                return agent_one_price;
            }

            public void setAgent_one_price(String agent_one_price) {
                this.agent_one_price = agent_one_price;
            }

            public String getAgent_two_price() {
                return agent_two_price;
            }

            public void setAgent_two_price(String agent_two_price) {
                this.agent_two_price = agent_two_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public float getNumber() {
                return number;
            }

            public void setNumber(float number) {
                this.number = number;
            }

            public double getPreferential() {
                return preferential;
            }

            public void setPreferential(double preferential) {
                this.preferential = preferential;
            }
        }
    }
}
