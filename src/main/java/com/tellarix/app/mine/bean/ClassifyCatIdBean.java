/*
 * Holds one entry of a ClassifyChildTreeBean's cat_id list; its own cat_id is a wildcard list with
 * no declared element type.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//年份机型列表 - 右边的年份列表 bean
public class ClassifyCatIdBean implements Serializable {

    public String id;
    public String name;
    public int level;
    public String cat_icon;
    public List<?> cat_id;
    public String seller_name;
    public String ru_id;
    public String select;
}
