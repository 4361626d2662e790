/*
 * Holds one page of transfer issue, transfer receipt or assembly/disassembly orders as plain value
 * objects. The top level has a result code, a message and a token. Its DataBean has an auth object
 * and a list of order rows, and each row carries its own short goods list. Getters return stored
 * values and setters replace them, with no checks or derived fields. Every class implements
 * Serializable, so the whole page can be serialized as one object.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of transfer issue / transfer receipt / assembly-disassembly orders.
 */
public class TransFerissUrOrderListBean implements Serializable {
    /**
     * A primitive int, so it reads 0 until set.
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

    public static class DataBean implements Serializable {
        /**
         * A public field with no accessors. Its type comes from the other-income package, so edits
         * to AuthBean also change what this bean holds.
         */
        public AuthBean auth;
        /**
         * May be null. getList() hands back this same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row. The three id fields are independent, and nothing here makes sure only one
         * of them is set. A caller deciding whether a row is an issue, a receipt or an assembly
         * order must test each field itself.
         */
        public static class ListBean implements Serializable {
            private String transfer_issue_id;
            private String transfer_receipt_id;
            private String assembly_order_id;
            private String order_sn;
            private String order_date;
            /**
             * order_type and audit_status are raw strings. The *_text fields below are stored
             * separately, and nothing here keeps them in step with these.
             */
            private String order_type;
            private String audit_status;
            private String business_type_text;
            private String order_status_text;
            private String business_manager_name;
            /**
             * group_number and child_number are text, so any count or arithmetic on them needs
             * parsing first.
             */
            private String group_number;
            private String child_number;
            /**
             * The row total is stored as given and is not summed from the goods_list prices here.
             */
            private String goods_total_price;
            private List<GoodsListBean> goods_list;

            public String getTransfer_issue_id() {
                return transfer_issue_id;
            }

            public void setTransfer_issue_id(String transfer_issue_id) {
                this.transfer_issue_id = transfer_issue_id;
            }

            public String getTransfer_receipt_id() {
                return transfer_receipt_id;
            }

            public void setTransfer_receipt_id(String transfer_receipt_id) {
                this.transfer_receipt_id = transfer_receipt_id;
            }

            public String getAssembly_order_id() {
                return assembly_order_id;
            }

            public void setAssembly_order_id(String assembly_order_id) {
                this.assembly_order_id = assembly_order_id;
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

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getBusiness_type_text() {
                return business_type_text;
            }

            public void setBusiness_type_text(String business_type_text) {
                this.business_type_text = business_type_text;
            }

            public String getOrder_status_text() {
                return order_status_text;
            }

            public void setOrder_status_text(String order_status_text) {
                this.order_status_text = order_status_text;
            }

            public String getBusiness_manager_name() {
                return business_manager_name;
            }

            public void setBusiness_manager_name(String business_manager_name) {
                this.business_manager_name = business_manager_name;
            }

            public String getGroup_number() {
                return group_number;
            }

            public void setGroup_number(String group_number) {
                this.group_number = group_number;
            }

            public String getChild_number() {
                return child_number;
            }

            public void setChild_number(String child_number) {
                this.child_number = child_number;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_total_price(String goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * A different class from the GoodsListBean types in the detail beans, even though the
             * simple name is the same. Code that uses more than one of them must qualify each by
             * its outer class.
             */
            public static class GoodsListBean implements Serializable {
                private String goods_name;
                private String goods_thumb;
                private String goods_price;
                private String goods_total_price;
                /**
                 * The warehouse is held only as a name string here. This line type carries no
                 * warehouse id.
                 */
                private String out_warehouse;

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

                public String getGoods_total_price() {
                    return goods_total_price;
                }

                public void setGoods_total_price(String goods_total_price) {
                    this.goods_total_price = goods_total_price;
                }

                public String getOut_warehouse() {
                    return out_warehouse;
                }

                public void setOut_warehouse(String out_warehouse) {
                    this.out_warehouse = out_warehouse;
                }
            }
        }
    }
}
