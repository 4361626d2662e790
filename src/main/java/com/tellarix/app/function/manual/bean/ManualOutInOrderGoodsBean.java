/*
 * Holds one goods line of a manual stock order as thirteen plain fields, each with a getter and
 * setter that only read or write it. Nothing is validated, converted or derived here. Counts and
 * prices are kept as strings, while change_number is the only numeric field. A setter stores
 * whatever it is given, null included, and an unset string field reads back as null.
 */
package com.tellarix.app.function.manual.bean;

/**
 * 商品详细信息bean
 */
public class ManualOutInOrderGoodsBean {

        private String goods_sn;
        private String goods_name;
        private String warehouse_id;
        /**
         * The before and after counts are strings and change_number is an int, and nothing here
         * ties them together. For example, before "10", after "7" and change 5 can all be set at
         * once, so whoever fills the bean must keep them consistent.
         */
        private String before_goods_num;
        private String after_goods_num;
        private String goods_id;
        private String warehouse_name;
        /**
         * As a primitive int this reads as 0 until it is set, unlike the string fields, which read
         * as null.
         */
        private int change_number;
        private String goods_thumb;
        private String goods_spec;
        private String merchant_brand;
        /**
         * Prices are stored as text with no parsing or rounding. all_purchase_price is not
         * computed from purchase_price and change_number here; it holds only what a setter gave
         * it.
         */
        private String purchase_price;
        private String all_purchase_price;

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

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getBefore_goods_num() {
            return before_goods_num;
        }

        public void setBefore_goods_num(String before_goods_num) {
            this.before_goods_num = before_goods_num;
        }

        public String getAfter_goods_num() {
            return after_goods_num;
        }

        public void setAfter_goods_num(String after_goods_num) {
            this.after_goods_num = after_goods_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public int getChange_number() {
            return change_number;
        }

        public void setChange_number(int change_number) {
            this.change_number = change_number;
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

        public String getMerchant_brand() {
            return merchant_brand;
        }

        public void setMerchant_brand(String merchant_brand) {
            this.merchant_brand = merchant_brand;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getAll_purchase_price() {
            return all_purchase_price;
        }

        public void setAll_purchase_price(String all_purchase_price) {
            this.all_purchase_price = all_purchase_price;
        }

}
