/*
 * Serializable bag of filter values with no defaults: the strings start null and type starts at 0.
 */
package com.tellarix.app.eventbus.classify;

import java.io.Serializable;

public class CommodityRefreshEvent implements Serializable {
    public int type;
    public String keyword;
    public String cat_id;
    public String brand_id;
    public String warehouse_id;
}
