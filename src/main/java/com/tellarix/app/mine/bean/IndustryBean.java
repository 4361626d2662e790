/*
 * Holds an industry reply where data carries a total, kept as a string, and a list of
 * IndustryItemBean rows.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//所属行业 - 列表 bean
public class IndustryBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String total;
        public List<IndustryItemBean> list;
    }
}
