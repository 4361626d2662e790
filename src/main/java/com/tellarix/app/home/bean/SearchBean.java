/*
 * Holds the reply to a home search: a status code and the matching goods, each with goods_name and
 * goods_id. data is a list directly, with no wrapper object, and stays null until set.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods matching a home search keyword.
 */
public class SearchBean implements Serializable {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String goods_name;
        public String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
