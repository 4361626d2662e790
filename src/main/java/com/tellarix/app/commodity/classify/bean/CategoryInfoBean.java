/*
 * Holds one page of category results for the list fragments, which replace their rows on page 1
 * and append rows on later pages.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryInfoBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        /**
         * total is kept as a String, while page and size are ints.
         */
        public String total;
        public int page;
        public int size;
        public List<CategoryInfoItemBean> list;

    }
}
