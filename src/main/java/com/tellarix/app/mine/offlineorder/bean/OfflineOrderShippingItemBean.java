/*
 * Describes one shipping method together with its printing setup and the shipping area it belongs
 * to, with every value kept as a string.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class OfflineOrderShippingItemBean implements Serializable {

    public String shipping_id;
    public String shipping_code;
    public String shipping_name;
    public String shipping_desc;
    public String insure;
    public String support_cod;
    public String enabled;
    public String shipping_print;
    public String print_bg;
    public String config_lable;
    public String configure;
    public String print_model;
    public String shipping_order;
    public String ru_id;
    public String shop_id;
    public String ss_shipping_order;
    public String shipping_area_id;
    public String shipping_area_name;
    public String id;
    public String name;
    /**
     * The name is spelled defalut, and the value is a string, so compare it with "1" rather than
     * with a number.
     */
    public String defalut;//是否默认" 1是0否
}
