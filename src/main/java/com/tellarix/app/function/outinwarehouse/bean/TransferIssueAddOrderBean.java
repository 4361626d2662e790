/*
 * Holds the answer used when adding a transfer issue or receipt order. The top level has a code, a
 * message and a token. Its DataBean has a new order number, a default business manager and a list
 * of warehouses. Accessors only read or replace stored values. The nested WarehouseListBean is
 * also the element type of TransferIssueOrderDetailsBean's warehouse list, so one class serves
 * both beans.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the transfer issue/receipt add request: new order number, default manager and the warehouses.
 */
public class TransferIssueAddOrderBean implements Serializable {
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
        private String business_manager_id;
        /**
         * Public with no accessors, unlike business_manager_id, so code reads and sets the name
         * directly.
         */
        public String business_manager_name;
        /**
         * Stored and returned as the same reference. It may be null if nothing set it.
         */
        private List<WarehouseListBean> warehouse_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public void setBusiness_manager_id(String business_manager_id) {
            this.business_manager_id = business_manager_id;
        }

        public List<WarehouseListBean> getWarehouse_list() {
            return warehouse_list;
        }

        public void setWarehouse_list(List<WarehouseListBean> warehouse_list) {
            this.warehouse_list = warehouse_list;
        }

        /**
         * Shared type: TransferIssueOrderDetailsBean declares its warehouse list with it, so
         * renaming or changing these fields affects both beans.
         */
        public static class WarehouseListBean implements Serializable {
            private String warehouse_id;
            private String warehouse_name;

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(String warehouse_id) {
                this.warehouse_id = warehouse_id;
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
