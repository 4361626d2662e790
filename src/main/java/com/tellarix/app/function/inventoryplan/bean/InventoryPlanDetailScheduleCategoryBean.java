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
     * Like the outer class, this implements Serializable, so an outer instance whose subcat
     * holds entries can be serialized.
     */
    public static class SubcatBean implements Serializable {
        public String parent_id;
        public String cat_id;
        public String cat_name;

    }

    public InventoryPlanDetailScheduleCategoryBean(String cat_name) {
        this.cat_name = cat_name;
    }
}
