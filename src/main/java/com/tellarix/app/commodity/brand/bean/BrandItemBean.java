/*
 * One brand row from the list; it is Serializable so the adapter can put it into an Intent whole.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;

public class BrandItemBean implements Serializable {
    public String bid;
    public String brand_name;
    public String brandlogo;
    public String brandname;
    public String bank_name_letter;
    public String add_user_name;
    public String add_time;
    public String is_show;
    public String audit_status;
}
