/*
 * Holds one page of a plan list response: a code, a message and a token, plus data with paging
 * counts, an auth block and InventoryPlanItemBean rows.
 */
package com.tellarix.app.function.inventoryplan.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class InventoryPlanBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {

        public AuthBean auth;
        public int total;
        public int size;
        public int page;
        public List<InventoryPlanItemBean> list;


    }
}
