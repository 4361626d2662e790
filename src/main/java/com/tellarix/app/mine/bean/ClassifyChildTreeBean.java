/*
 * Holds one node under ClassifyBean.DataBean, with a cat_id list of ClassifyCatIdBean entries and
 * a check flag.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//年份机型列表 bean
public class ClassifyChildTreeBean implements Serializable {

    public String id;
    public String name;
    public int level;
    public String cat_icon;
    public List<ClassifyCatIdBean> cat_id;
    public String storage_area_id;
    public String storage_area_name;
    public String ru_id;
    public String seller_name;
    public String select;

    public boolean check;

    /**
     * Leaves check false and every other field null or 0; the three-argument form below also sets
     * check.
     */
    public ClassifyChildTreeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ClassifyChildTreeBean(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }
}
