package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * A package of a merchant block: name, SKU and category allowance, price and list price; choose 1
 * marks the preselected one.
 */
public class AppliyInChoosePackageItemBean implements Serializable {
    public String id;
    public String setmeal_name;
    public String setmeal_skunum;
    public String setmeal_catenum;
    /**
     * Prices and counts are kept as strings; parse them before any arithmetic.
     */
    public String price;
    public String setmeal_price;
    public int choose;
}
