/*
 * Response envelope for one page of warehouses: DataBean adds an AuthBean from the otherincome
 * package and an int warehouse_audit value to the paging fields and the WarehouseItemBean rows.
 */
package com.tellarix.app.commodity.warehouse.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class WarehouseBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable{
        public AuthBean auth;
        public int warehouse_audit;
        public int totalpage;
        public int page;
        public List<WarehouseItemBean> list;

        public static class ListBean {
        }
    }
}
