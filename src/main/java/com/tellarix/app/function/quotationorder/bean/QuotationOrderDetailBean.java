/*
 * Holds the server's answer for one quotation's detail: code, msg, new_token, and a DataBean with
 * the order header, customer, amounts and goods rows. The customer appears twice, as flat public
 * customer_* fields and as a nested CustomerBean with accessors. These are separate values that
 * nothing here keeps in step. Every class is Serializable without a declared serialVersionUID, so
 * changing fields breaks older serialized copies.
 */
package com.tellarix.app.function.quotationorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one quotation; its goods rows are the same rows the confirm screen edits.
 */
public class QuotationOrderDetailBean implements Serializable {
    /**
     * Primitive, so an answer without a code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check getData() before reading the header.
     */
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
        /**
         * Fields mix the two access styles. order_date, the warehouse fields, price_rank and the
         * flat customer_* fields are public with no getters, while order_sn and add_time are
         * private with accessors, so code must use the right form for each.
         */
        private String order_sn;
        public String order_date;
        private String add_time;
        private String add_user_name;
        private String remark;
        private String shop_name;
        public String warehouse_id;
        public String warehouse_name;
        /**
         * Kept as text; nothing in this class maps it to one of the row's four price fields.
         */
        public String price_rank;
        /**
         * Private with accessors, while the related customer_name and customer_mobile below are
         * public fields.
         */
        private String customer_id;
        public String customer_name;
        public String customer_mobile;
        public String customer_province;
        public String customer_city;
        public String customer_district;
        public String customer_address;
        /**
         * Separate from the flat customer_* strings above. Setting one does not change the other,
         * so read from whichever the answer fills.
         */
        private CustomerBean customer;
        private String goods_amount;
        /**
         * Both public and reachable through getDiscounts_amount and setDiscounts_amount, unlike
         * its neighbours.
         */
        public String discounts_amount;
        /**
         * A separate String from discounts_amount. Nothing here derives order_amount from
         * goods_amount and the discounts, so any total check must parse all three.
         */
        private String order_discounts_amount;
        private String order_amount;
        /**
         * Rows are typed as ConfirmQuotationAddBean's GoodsListBean, not the nested GoodsListBean
         * below. A detail row therefore carries the editable number, preferential and
         * discounts_rate fields and can be handed to code that takes the confirm bean's rows.
         */
        private List<ConfirmQuotationAddBean.DataBean.GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getDiscounts_amount() {
            return discounts_amount;
        }

        public void setDiscounts_amount(String discounts_amount) {
            this.discounts_amount = discounts_amount;
        }

        public String getOrder_discounts_amount() {
            return order_discounts_amount;
        }

        public void setOrder_discounts_amount(String order_discounts_amount) {
            this.order_discounts_amount = order_discounts_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * Returns the stored list itself, not a copy, so edits to it change this bean.
         */
        public List<ConfirmQuotationAddBean.DataBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Stores the given list itself, so later changes to the caller's list show up here.
         */
        public void setGoods_list(List<ConfirmQuotationAddBean.DataBean.GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Unlike the list bean's customer, this one adds province, city, district and address,
         * each a separate String with accessors.
         */
        public static class CustomerBean implements Serializable {
            private String customer_id;
            private String user_name;
            private String mobile_phone;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Goods row as the share picture lists it.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * Uses the same names as the matching fields of ConfirmQuotationAddBean's row, but has
             * no ids, units or editing state. Copying between the two classes needs field-by-field
             * setters.
             */
            private String goods_sn;
            private String goods_name;
            private String goods_thumb;
            private String goods_spec;
            private String brand_name;
            /**
             * Price, quantity and total are all text. A total such as 3 × 12.50 = 37.50 is not
             * checked against goods_price and goods_num here.
             */
            private String goods_price;
            private String goods_num;
            private String goods_total_price;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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
        }
    }
}
