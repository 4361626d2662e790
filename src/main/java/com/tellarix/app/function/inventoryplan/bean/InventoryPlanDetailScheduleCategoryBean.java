package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Category with one level of subcategories. The constructor sets only the name, so cat_id and
 * subcat stay null.
 */
public class InventoryPlanDetailScheduleCategoryBean implements Serializable {

    public String parent_id;
    public String cat_id;
    public String cat_name;
    public List<SubcatBean> subcat;

    /**
     * Unlike the outer class, this does not implement Serializable, so serializing an outer
     * instance whose subcat holds entries fails with NotSerializableException.
     */
    public static class SubcatBean {
        public String parent_id;
        public String cat_id;
        public String cat_name;

    }

    public InventoryPlanDetailScheduleCategoryBean(String cat_name) {
        this.cat_name = cat_name;
    }
}
