/*
 * Holds one page of the brand list response: code, message and token, plus the page number, the
 * page size, the total as text and the rows.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {

        public int page;
        public int size;
        public String total;
        public List<BrandItemBean> list;
    }
}
