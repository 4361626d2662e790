/*
 * One related brand, given as an id and a name.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;

public class BrandGuanLianItemBean  implements Serializable {

    public String brand_id;
    public String brand_name;
}
