package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * A business category: id and name.
 */
public class CompanyCategorysBean implements Serializable {
    /**
     * The id is a String, so compare it with equals, not ==.
     */
    public String cat_id;
    public String cat_name;
}
