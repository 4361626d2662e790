/*
 * Holds a page of goods: total as a string, size and page as ints, the item list and a single
 * goods_info item.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {
        public String total;
        public int size;
        public int page;
        public List<GoodsListItemBean> list;
        public GoodsListItemBean goods_info;

    }
}
