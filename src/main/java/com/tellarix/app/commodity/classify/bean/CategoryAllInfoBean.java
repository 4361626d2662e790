/*
 * Holds a result with a status code, message, new token and a data object that wraps a list of
 * CategoryAllInfoItemBean entries.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryAllInfoBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        public List<CategoryAllInfoItemBean> list;


    }
}
