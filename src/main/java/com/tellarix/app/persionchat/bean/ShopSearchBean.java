/*
 * Holds a paged shop search response; data carries total, page and limit as Strings, totalpage as
 * an int, and the ShopSearchItemBean rows.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopSearchBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String total;
        public String page;
        public String limit;
        public int totalpage;
        public List<ShopSearchItemBean> data;

    }
}
