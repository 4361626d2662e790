/*
 * Holds a supplier-detail reply whose record is reached as data.data, an OfflineSupplierItemBean.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//线下 供应商信息详情 bean
public class OfflineSuppliersDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public OfflineSupplierItemBean data;
    }
}
