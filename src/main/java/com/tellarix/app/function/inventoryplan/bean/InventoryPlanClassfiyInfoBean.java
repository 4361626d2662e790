/*
 * Holds a category response: a status code, a message and a token around data, which carries pd_sn
 * and a list of categories. Each category (ListBean) has public id, name, storage area and icon
 * fields and a subcat list of SubcatBean children. It also has private goods fields that are
 * reached only through getters and setters. Every nested class implements Serializable, so a
 * filled instance can be serialized as a whole. The confirm-item adapter shows SubcatBean entries,
 * and InventoryPlanDetailBean reuses ListBean for its schedule categories.
 */
package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryPlanClassfiyInfoBean implements Serializable {
    //接口返回实体类

    public int code;
    public String msg;
    public DataBean data;

    public String new_token;

    public static class DataBean implements Serializable {

        public String pd_sn;
        public List<ListBean> list;

        /**
         * One category entry. subcat is null until it is set, so code that iterates over it must
         * check for null first.
         */
        public static class ListBean implements Serializable {

            public String parent_id;
            public String cat_id;
            public String cat_name;
            public String storage_area_id;
            public String storage_area_name;
            public List<SubcatBean> subcat;
            public String touch_icon;

            /**
             * Child entry with the fields the confirm-item adapter reads: cat_id for the remove
             * event, cat_name for the label and touch_icon for the image path.
             */
            public static class SubcatBean implements Serializable {
                public String parent_id;
                public String cat_id;
                public String cat_name;
                public String touch_icon;

                /**
                 * Declaring this constructor removes Java's implicit no-arg one, so each new
                 * SubcatBean needs cat_id and cat_name; parent_id and touch_icon stay null until
                 * assigned.
                 */
                public SubcatBean(String cat_id, String cat_name) {
                    this.cat_id = cat_id;
                    this.cat_name = cat_name;
                }
            }
            /**
             * The goods fields from here on are private and exposed through getter and setter
             * pairs, unlike the public category fields above; each getter returns its field
             * unchanged.
             */
            private String wg_id;

            public String getWg_id() {
                return wg_id;
            }

            public void setWg_id(String wg_id) {
                this.wg_id = wg_id;
            }
            private String storage_location;

            public String getStorage_location() {
                return storage_location;
            }

            public void setStorage_location(String storage_location) {
                this.storage_location = storage_location;
            }

            private String goods_id;
            private String goods_sn;
            private String bid;
            private String goods_thumb;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_erp_number() {
                return goods_erp_number;
            }

            public void setGoods_erp_number(String goods_erp_number) {
                this.goods_erp_number = goods_erp_number;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }


            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getInv_time() {
                return inv_time;
            }

            public void setInv_time(String inv_time) {
                this.inv_time = inv_time;
            }

            /**
             * These fields are declared after their accessors; Java fields are visible throughout
             * the class, so this order has no effect.
             */
            private String goods_name;
            private String goods_spec;

            private String purchase_price;

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(String warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            private String warehouse_id;
            private String brand_name;
            private String warehouse_name;

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }
            private String inv_time;

            private String goods_erp_number;
        }


    }
}
