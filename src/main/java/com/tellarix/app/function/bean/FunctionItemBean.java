/*
 * Describes one navigation entry with display and visibility fields and a nested list of icon
 * entries beneath it.
 */
package com.tellarix.app.function.bean;

import java.io.Serializable;
import java.util.List;

public class FunctionItemBean implements Serializable {

    public String nav_name;
    public String type;
    public String mark_name;
    public String is_show;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String nav_name;
        public String mark_name;
        public String type;
        public String icon_url;
        public String is_show;
        public String icon_name;
    }
}
