/*
 * Holds one page of the response, with page, size and totalpage alongside its rows, which
 * addAllData can append to the adapter.
 */
package com.tellarix.app.mine.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierInitialColumnTableBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable{

        public int page;
        public int size;
        public int totalpage;
        public List<SupplierInitialColumnTableItemBean> list;
    }
}
