/*
 * Holds one page of the initial-stock list response: a status code, a message, a refreshed token,
 * and paging data that wraps the item records.
 */
package com.tellarix.app.function.commodityinitial.bean;

import java.io.Serializable;
import java.util.List;

public class CommodityInitialBean implements Serializable {
    public String new_token;
    public int code;
    public CommodityInitialBean.DataBean data;
    public String msg;

    public static class DataBean implements Serializable {
        public int page;
        public int totalpage;
        public int size;

        public List<CommodityInitialItemBean> list;
    }
}
