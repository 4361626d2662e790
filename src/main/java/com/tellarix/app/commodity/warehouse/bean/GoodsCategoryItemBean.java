/*
 * Holds one goods category as an id string and a name.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;

public class GoodsCategoryItemBean implements Serializable {

    public String cat_id;
    public String cat_name;
}
