/*
 * Paged response of call records: code, message, token, and data with page, size, a String total
 * and the list of call rows.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;
import java.util.List;

public class VisitCallRecordBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int page;
        public int size;
        public String total;
        public List<VisitCallRecordItemBean> list;
    }
}
