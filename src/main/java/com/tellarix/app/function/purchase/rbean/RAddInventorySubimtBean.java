/*
 * Carries one inventory line for submission as a Serializable set of public fields;
 * goods_erp_number is a float defaulting to 0.0, and the rest are Strings defaulting to null.
 */
package com.tellarix.app.function.purchase.rbean;

import java.io.Serializable;

public class RAddInventorySubimtBean implements Serializable{

    public String warehouse_id;
    public String wg_id;
    public String as_type;
    public float goods_erp_number;
    public String retail_price;
    public String goods_price;
    public String goods_nums;
    public String goods_number;
    public String goods_unit;
    public String assembly_cost_rate;
    public String assembly_cost;
}
