/*
 * Holds the list of other income categories, each an id and a cat_name string, behind the usual
 * code, msg, data and new_token wrapper.
 */
package com.tellarix.app.function.otherincome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Other income categories.
 */
public class OtherIncomeTypeBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        /**
         * Returns the stored list itself, which is null until assigned.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            public String id;
            public String cat_name;

            public String getId() {
                return id;
            }

            public String getCat_name() {
                return cat_name;
            }
        }
    }
}
