/*
 * Holds one page of cost-accounting records: code, msg, new_token and a data block. Its list
 * carries each record's id, time and total, all as strings. The getters return the public fields
 * unchanged.
 */
package com.tellarix.app.function.costaccounting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 成本核算记录（分页）
 */
public class ConsAccountListBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record row. id is a String, so compare it with equals, not ==.
         */
        public static class ListBean implements Serializable {
            public String id;
            public String time;
            public String total;

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
