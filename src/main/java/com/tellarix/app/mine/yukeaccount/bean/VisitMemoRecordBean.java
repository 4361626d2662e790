/*
 * Paged response of visit memos: code, message, token, and data with page, size, a String total
 * and the list of memo rows.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;
import java.util.List;

public class VisitMemoRecordBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int page;
        public int size;
        public String total;
        public List<VisitMemoRecordItemBean> list;
    }
}
