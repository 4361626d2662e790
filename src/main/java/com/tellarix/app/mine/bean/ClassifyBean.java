/*
 * Holds a category reply. Its data is one DataBeanX with an id, a name and a list of DataBean
 * categories, and each category nests ClassifyChildTreeBean entries in child_tree.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//完善资料 - 左边的分类列表 bean
public class ClassifyBean implements Serializable {

    public int code;
    public String msg;
    /**
     * Typed as Object, so it holds whatever value arrives and must be cast before use.
     */
    public Object new_token;
    public int timestamp;
    public DataBeanX data;


    public static class DataBeanX implements Serializable {
        public String id;
        public String name;
        public List<DataBean> list;
    }

    public static class DataBean implements Serializable {
        public String cat_id;
        public String cat_name;
        public String cat_alias_name;
        public int level;
        public String select;
        public String user_id;
        public List<ClassifyChildTreeBean> child_tree;
    }

}
