/*
 * Holds a detail result whose payload is nested two levels deep, so the category fields are
 * reached as data.data.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;

public class CategoryDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;


    public static class DataBeanX implements Serializable {

        /**
         * Every detail field is a String, including numeric-looking ones such as parent_id and
         * sort_order, so callers must parse them themselves.
         */
        public DataBean data;


        public static class DataBean implements Serializable {

            public String cat_id;
            public String cat_name;
            public String keywords;
            public String cat_desc;
            public String parent_id;
            public String sort_order;
            public String measure_unit;
            public String touch_icon;
            public String is_top_show;
            public String is_show;
            public String index_sort_order;
            public String parents_cat_name;


        }
    }
}
