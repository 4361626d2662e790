/*
 * Serializable holder for goods-filter choices: an int type code, an id, a search keyword, and
 * paired id and name strings for the warehouse, the rank and the classify entry.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;

public class ChooseGoodsInfoBean implements Serializable {

    public int type;
    public String id;
    public String keyword;
    public String warehouse_id;
    public String warehouse_name;
    public String rank_id;
    public String rank_name;
    public String classify_id;
    public String classify_name;
}
