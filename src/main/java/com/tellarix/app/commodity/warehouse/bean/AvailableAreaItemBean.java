/*
 * Holds one available-area row linked to a warehouse by warehouse_id; every field, including the
 * times and the status, is kept as a String.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;

public class AvailableAreaItemBean implements Serializable {

    public String wr_id;
    public String warehouse_id;
    public String country;
    public String province;
    public String city;
    public String region;
    public String add_time;
    public String edit_time;
    public String status;
    public String district;
}
