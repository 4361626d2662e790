/*
 * Paged response of per-user visit summaries; unlike the call and memo beans, total here is an
 * int.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;
import java.util.List;

public class VisitRecordBean implements Serializable {
    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {
        public int page;
        public int size;
        public int total;
        public List<VisitRecordItemBean> list;
    }
}
