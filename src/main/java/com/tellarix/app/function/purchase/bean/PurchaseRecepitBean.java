/*
 * Holds the paged receipt list response. DataBean carries totalpage, size and page as ints, an
 * AuthBean, and PurchaseRecepitItemBean rows; it reports totalpage where InventoryBean reports
 * total.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

// 收货列表
public class PurchaseRecepitBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int totalpage;

        public int size;
        public int page;
        public AuthBean auth;
        public List<PurchaseRecepitItemBean> list;


    }
}
