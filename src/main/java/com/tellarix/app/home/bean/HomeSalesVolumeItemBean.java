/*
 * One goods row of the sales volume breakdown; every field, including order_amount and proportion,
 * is a String, so any numeric use needs parsing first.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;

public class HomeSalesVolumeItemBean implements Serializable {

    /**
     * goods_id : 657
     * goods_sn : 6953389338611
     * goods_name : 立白衣物清洁消毒液
     * order_amount : 0
     * proportion : 0
     */

    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String order_amount;
    public String proportion;
    public String goods_desc;

}
