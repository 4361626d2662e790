/*
 * Holds one page of other out/in orders as private fields behind getters and setters. Each order
 * row carries its id, sn, dates, audit status, customer and supplier names and a list of goods
 * lines. The data block also holds a public auth field of the same type that the income and
 * spending lists use.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of other out/in orders.
 */
public class OutInWarehouseOrderBean implements Serializable {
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
        /**
         * Public with no getter, unlike the private list beside it, so it is read through the
         * field.
         */
        public AuthBean auth;
        private List<ListBean> list;

        public List<ListBean> getList() {
            // Returns the field's own list, not a copy, and it is null until assigned.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String order_id;
            private String order_sn;
            private String order_date;
            private String audit_status;
            private String balance_date;
            /**
             * customer_name and supplier_name are separate strings, and nothing here requires that
             * only one is filled.
             */
            private String customer_name;
            private String supplier_name;
            /**
             * This is the only numeric field in the row, an int that reads 0 until assigned, while
             * each goods line keeps its own quantity as the string goods_num.
             */
            private int goods_unit_number;
            /**
             * Kept as a string, and this class defines no allowed values for it.
             */
            private String multipleitems;
            /**
             * Null until assigned, so callers check it before iterating over the goods lines.
             */
            private List<GoodsListBean> goods_list;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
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

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getBalance_date() {
                return balance_date;
            }

            public void setBalance_date(String balance_date) {
                this.balance_date = balance_date;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public int getGoods_unit_number() {
                return goods_unit_number;
            }

            public void setGoods_unit_number(int goods_unit_number) {
                this.goods_unit_number = goods_unit_number;
            }

            public String getMultipleitems() {
                return multipleitems;
            }

            public void setMultipleitems(String multipleitems) {
                this.multipleitems = multipleitems;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public static class GoodsListBean implements Serializable {
                private String goods_name;
                private String goods_thumb;
                /**
                 * Price and quantity are both text here, so any line total needs both parsed
                 * first.
                 */
                private String goods_price;
                private String goods_num;
                /**
                 * Each goods line names its own warehouse, so one order's lines may show different
                 * warehouses.
                 */
                private String warehouse_name;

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

                public String getWarehouse_name() {
                    return warehouse_name;
                }

                public void setWarehouse_name(String warehouse_name) {
                    this.warehouse_name = warehouse_name;
                }
            }
        }
    }
}
