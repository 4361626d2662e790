/*
 * Holds an offline-supplier list reply. Its DataBean gives total as a string, page and size as
 * ints, and the rows as OfflineSupplierItemBean.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线供应商 - 离线供应商信息 bean
public class OfflineSupplierBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String total;
        public int page;
        public int size;
        public List<OfflineSupplierItemBean> list;

        public static class ListBean {
        }

    }
}
