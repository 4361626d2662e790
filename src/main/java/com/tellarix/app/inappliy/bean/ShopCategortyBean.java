package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Business categories that can be chosen for a service area.
 */
public class ShopCategortyBean implements Serializable {
    public int code;
    /**
     * Each entry's cat_id identifies the category chosen for an area.
     */
    public List<CompanyCategorysBean> data;
}
