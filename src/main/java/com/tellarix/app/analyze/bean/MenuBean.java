/*
 * Describes a two-level menu: an int code and a list of groups. Each group has a name, an is_show
 * value and chil entries that carry their own code, name, icon_url and is_show. is_show is text at
 * both levels, so callers decide whether a group or entry is hidden by comparing the string.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 统计 menu: first-level menus, each with its report entries (code picks the report screen).
 */
public class MenuBean implements Serializable {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public List<ChilBeanX> chil;
        public String name;
        public String is_show;

        public static class ChilBeanX implements Serializable {
            /**
             * A String, unlike the int code of the whole answer.
             */
            public String code;
            public String name;
            public String icon_url;
            public String is_show;

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getCode() {
                return code;
            }
        }

        public List<ChilBeanX> getChil() {
            return chil;
        }

        public String getName() {
            return name;
        }

        public String getIs_show() {
            return is_show;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
