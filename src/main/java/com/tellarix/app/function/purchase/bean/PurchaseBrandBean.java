/*
 * Holds the supplier list response. Each DataBean pairs bid with brandname, both text, matching
 * the fields of the same names in AddInventoryInfoItemBean.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

// 新增采购单 供应商
public class PurchaseBrandBean implements Serializable {


    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String bid;
        public String brandname;


    }
}
