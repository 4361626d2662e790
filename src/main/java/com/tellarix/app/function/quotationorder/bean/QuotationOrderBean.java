/*
 * Holds one page of quotations: a code, msg and new_token around a DataBean with an AuthBean and a
 * list of ListBean rows. Each row carries the order number, the date, three amounts as Strings,
 * the customer, and a short goods list of names and thumbnails. All nested classes are
 * Serializable, so a row or the whole page can be written with Java serialization. AuthBean must
 * also be Serializable for that to work, or writing fails with NotSerializableException.
 */
package com.tellarix.app.function.quotationorder.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of quotations.
 */
public class QuotationOrderBean implements Serializable {
    /**
     * Primitive, so it reads 0 when not set.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so getData().getList() throws NullPointerException on an answer without
     * data.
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
         * Public with no getter or setter; it is accessed as a field.
         */
        public AuthBean auth;
        /**
         * Starts null for objects made with new, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String order_sn;
            private String order_date;
            /**
             * The three amounts are kept as text exactly as received. Sums or comparisons need
             * parsing and fail on null or empty values.
             */
            private String goods_amount;
            private String discounts_amount;
            private String order_amount;
            private CustomerBean customer;
            private List<GoodsListBean> goods_list;
            /**
             * A primitive boolean that stays false until setCheck(true). It is serialized with the
             * row, so a copy passed on keeps its current value.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
                this.order_date = order_date;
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

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public CustomerBean getCustomer() {
                return customer;
            }

            public void setCustomer(CustomerBean customer) {
                this.customer = customer;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * The list's customer carries only id, name and phone. The detail bean's CustomerBean
             * adds province, city, district and address.
             */
            public static class CustomerBean implements Serializable {
                private String customer_id;
                private String user_name;
                private String mobile_phone;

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
            }

            /**
             * Only goods_name has accessors; goods_thumb is a public field read and written
             * directly.
             */
            public static class GoodsListBean implements Serializable {
                private String goods_name;
                public String goods_thumb;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }
            }
        }
    }
}
