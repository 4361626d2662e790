/*
 * Describes a two-level category: an item with c_id and cat_name and a chi_cat list of children
 * that have the same pair.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;
import java.util.List;

public class ModelCategory2ItemBean implements Serializable {

    public String c_id;
    public String cat_name;
    public List<ChiCatBean> chi_cat;


    /**
     * Children carry no further list, so the tree stops at two levels.
     */
    public static class ChiCatBean implements Serializable {

        public String c_id;
        public String cat_name;
    }
}
