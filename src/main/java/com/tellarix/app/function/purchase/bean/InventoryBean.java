/*
 * Holds the paged inventory list response. Its DataBean carries total, size and page as ints, an
 * AuthBean, and the InventoryItemBean rows; the int counters read 0 when unset.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class InventoryBean implements Serializable {


    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int total;
        public int size;
        public int page;
        public AuthBean auth;
        public List<InventoryItemBean> list;

        public static class ListBean implements Serializable {

        }
    }
}
