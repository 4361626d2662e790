/*
 * Holds the category tree response. data is a direct list of DataBean nodes, each with a name,
 * alias, level, storage area, user id and children typed as ClassifyChildTreeBean.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.mine.bean.ClassifyChildTreeBean;

import java.io.Serializable;
import java.util.List;

public class InventoryClassifyBean implements Serializable {

    public int code;
    public String msg;
    /**
     * new_token is typed Object here rather than String as in the sibling responses, so callers
     * must convert it before treating it as text.
     */
    public Object new_token;
    public int timestamp;
    public List<DataBean> data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> list;
    }

    public static class DataBean implements Serializable {

        public String cat_name;
        public String storage_area_name;
        public int level;
        public String storage_area_id;
        public String cat_id;
        public String user_id;


        public String cat_alias_name;
        /**
         * check starts false and select stays null until set; both sit beside the tree data in the
         * same node.
         */
        public boolean check;
        public List<ClassifyChildTreeBean> child_tree;
        public String select;


    }

}
