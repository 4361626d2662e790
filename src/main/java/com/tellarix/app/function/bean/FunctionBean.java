/*
 * Holds a response with a status code, message, refreshed token and grouped navigation entries,
 * each group listing FunctionItemBean children.
 */
package com.tellarix.app.function.bean;

import java.io.Serializable;
import java.util.List;

public class FunctionBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public String new_token;
    public static class DataBean implements Serializable {

        public String is_show;
        public String nav_name;
        public String type;
        public String mark_name;
        public List<FunctionItemBean> list;
    }
}
