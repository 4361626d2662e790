/*
 * Holds a response envelope with a count, kept as a string, and a list of goods lines that can be
 * sent back.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

public class OfflineOrderGoodsBackBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public String total;
        public List<OfflineOrderGoodsBackItemBean> list;
    }
}
