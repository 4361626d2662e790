/*
 * Holds the detail answer for one transfer issue or transfer receipt order. The top level has a
 * result code, a message and a token. Its DataBean carries the order header directly, a warehouse
 * list and the goods lines; the out/in detail bean instead nests its header under an id field. The
 * warehouse list reuses TransferIssueAddOrderBean's warehouse type. Accessors only read or replace
 * stored values, and every class implements Serializable so the tree can be serialized as a whole.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one transfer issue or transfer receipt order.
 */
public class TransferIssueOrderDetailsBean implements Serializable {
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
        private String order_sn;
        private String order_date;
        private String remark;
        private String business_type_text;
        /**
         * Only status texts are kept here, with no raw status code beside them. Any branching on
         * status would have to compare these strings.
         */
        private String audit_status_text;
        private String order_status_text;
        private String add_user_name;
        private String business_manager_id;
        private String business_manager_name;
        private String department_id;
        private String department_name;
        /**
         * From here through order_pick_image_arr the fields are public with no accessors, so code
         * uses them directly.
         */
        public String goods_warehouse_id;
        /**
         * These header warehouse ids sit apart from each goods line's out_warehouse_id and
         * enter_warehouse_id. Nothing here checks that the header and the lines agree.
         */
        public String enter_warehouse_id;
        public String pick_user_name;
        public String pick_time;
        /**
         * order_pick_image and order_pick_image_arr are separate fields. Setting one neither fills
         * nor clears the other.
         */
        public String order_pick_image;
        public List<String> order_pick_image_arr;
        /**
         * Typed with TransferIssueAddOrderBean's nested warehouse class, so a list taken from that
         * bean can be assigned here without conversion.
         */
        private List<TransferIssueAddOrderBean.DataBean.WarehouseListBean> warehouse_list;
        private List<GoodsListBean> goods_list;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBusiness_type_text() {
            return business_type_text;
        }

        public void setBusiness_type_text(String business_type_text) {
            this.business_type_text = business_type_text;
        }

        public String getAudit_status_text() {
            return audit_status_text;
        }

        public void setAudit_status_text(String audit_status_text) {
            this.audit_status_text = audit_status_text;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public void setOrder_status_text(String order_status_text) {
            this.order_status_text = order_status_text;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public void setBusiness_manager_id(String business_manager_id) {
            this.business_manager_id = business_manager_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public void setBusiness_manager_name(String business_manager_name) {
            this.business_manager_name = business_manager_name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public List<TransferIssueAddOrderBean.DataBean.WarehouseListBean> getWarehouse_list() {
            return warehouse_list;
        }

        public void setWarehouse_list(List<TransferIssueAddOrderBean.DataBean.WarehouseListBean> warehouse_list) {
            this.warehouse_list = warehouse_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One goods line of the transfer. Apart from goods_erp_number every value is a string, so
         * quantities and prices must be parsed before any arithmetic.
         */
        public static class GoodsListBean implements Serializable {
            private String wg_id;
            private String goods_id;
            private String goods_sn;
            private String goods_name;
            private String goods_thumb;
            private String goods_spec;
            private String brand_name;
            private String goods_unit;
            private String goods_price;
            /**
             * goods_number sits beside original_goods_number further down. Both are text, and
             * nothing here compares or limits one by the other.
             */
            private String goods_number;
            /**
             * Stored as given and not recomputed from goods_price and goods_number.
             */
            private String goods_total_price;
            /**
             * A primitive float, unlike the String field of this name in the out/in detail bean.
             * It is never null and reads 0.0 until set, so 0.0 cannot be told apart from a value
             * that was never filled. A float holds about seven significant digits: 16777217 is
             * stored as 16777216.
             */
            private float goods_erp_number;
            /**
             * Each warehouse appears as both a name and an id. Nothing here keeps a name matched
             * to its id.
             */
            private String out_warehouse;
            private String out_warehouse_id;
            private String enter_warehouse;
            private String enter_warehouse_id;
            /**
             * Plain text and stored as given. Nothing in this class reads it.
             */
            private String original_source_id;
            private String original_goods_number;
            /**
             * Each line keeps its own transfer_issue_id, which nothing here checks against the
             * order it belongs to.
             */
            private String transfer_issue_id;

            public String getWg_id() {
                return wg_id;
            }

            public void setWg_id(String wg_id) {
                this.wg_id = wg_id;
            }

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_total_price(String goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            /**
             * Returns the primitive value, so callers get 0.0 rather than null when nothing was
             * set.
             */
            public float getGoods_erp_number() {
                return goods_erp_number;
            }

            public void setGoods_erp_number(float goods_erp_number) {
                this.goods_erp_number = goods_erp_number;
            }

            public String getOut_warehouse() {
                return out_warehouse;
            }

            public void setOut_warehouse(String out_warehouse) {
                this.out_warehouse = out_warehouse;
            }

            public String getOut_warehouse_id() {
                return out_warehouse_id;
            }

            public void setOut_warehouse_id(String out_warehouse_id) {
                this.out_warehouse_id = out_warehouse_id;
            }

            public String getEnter_warehouse() {
                return enter_warehouse;
            }

            public void setEnter_warehouse(String enter_warehouse) {
                this.enter_warehouse = enter_warehouse;
            }

            public String getEnter_warehouse_id() {
                return enter_warehouse_id;
            }

            public void setEnter_warehouse_id(String enter_warehouse_id) {
                this.enter_warehouse_id = enter_warehouse_id;
            }

            public String getOriginal_source_id() {
                return original_source_id;
            }

            public void setOriginal_source_id(String original_source_id) {
                this.original_source_id = original_source_id;
            }

            public String getOriginal_goods_number() {
                return original_goods_number;
            }

            public void setOriginal_goods_number(String original_goods_number) {
                this.original_goods_number = original_goods_number;
            }

            public String getTransfer_issue_id() {
                return transfer_issue_id;
            }

            public void setTransfer_issue_id(String transfer_issue_id) {
                this.transfer_issue_id = transfer_issue_id;
            }
        }
    }
}
