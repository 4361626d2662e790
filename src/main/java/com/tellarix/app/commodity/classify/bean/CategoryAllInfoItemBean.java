/*
 * Describes one category entry, with its level and selection flag, and a child_tree list of
 * ChildTreeBean nodes that carry their own id, name, level and select values.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryAllInfoItemBean implements Serializable {

    public String cat_alias_name;
    public int level;
    public String cat_id;
    public String cat_name;
    public String select;
    public List<ChildTreeBean> child_tree;


    public static class ChildTreeBean implements Serializable {

        public String id;
        public String name;
        public int level;
        public String select;
        /**
         * Unlike the outer String cat_id, this child field is an untyped list.
         */
        public List<?> cat_id;

    }
}
