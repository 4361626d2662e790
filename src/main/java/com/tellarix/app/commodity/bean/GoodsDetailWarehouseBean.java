/*
 * Holds one entry that serves several roles: a warehouse stock row, a tag with name, number and
 * icon, and a set of prices. Its only constructor takes tag_name, so there is no no-argument
 * constructor and every instance must be built with one. All other fields start null.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

public class GoodsDetailWarehouseBean implements Serializable {

    public String wg_id;
    public String goods_id;
    public String goods_erp_number;
    public String goods_number;
    public String remark;
    public String tag_name;
    public String tag_sn;
    public String warehouse_id;
    public String warehouse_name;

    public String id;

    public String storage_area_id;

    public String storage_location;

    public String storage_area_name;
    public String offline_status;
    public String purchase_price;
    public String shop_price;
    public String market_price;
    public String dealer_price;
    public String agent_one_price;
    public String agent_two_price;
    public String status;
    public String delivery_str;
    public String icon_url;
    public String html;


    public GoodsDetailWarehouseBean(String tag_name) {
        this.tag_name = tag_name;

    }


}
