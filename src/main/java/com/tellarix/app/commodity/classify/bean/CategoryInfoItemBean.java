/*
 * Describes one row of the paged category list, with parent id, icon, sort order, unit, visibility
 * flag, goods count, adding user and time.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;

public class CategoryInfoItemBean implements Serializable {

    public String cat_id;
    public String parent_id;
    public String cat_name;
    public String touch_icon;
    public String sort_order;
    public String measure_unit;
    public String is_show;
    public int goods_number;
    public String add_user_name;
    public String add_time;

}
