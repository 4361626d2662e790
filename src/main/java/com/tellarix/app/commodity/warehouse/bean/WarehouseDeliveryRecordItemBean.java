/*
 * Holds one delivery record row tying an order and its goods to a warehouse and an admin; every
 * field is a String, so any numeric or time value must be parsed by the caller.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;

public class WarehouseDeliveryRecordItemBean implements Serializable {

    public String id;
    public String order_id;
    public String order_sn;
    public String goods_name;
    public String goods_thumb;
    public String warehouse_name;
    public String use_storage_type;
    public String use_storage;
    public String number;
    public String add_time;
    public String mode;
    public String admin_id;
    public String admin_type;
    public String admin_name;
}
