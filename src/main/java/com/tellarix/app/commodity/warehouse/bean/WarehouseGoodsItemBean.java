/*
 * One goods row in a warehouse listing, with prices, stock thresholds and statuses all held as
 * Strings.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class WarehouseGoodsItemBean implements Serializable {

    public String wg_id;
    public String goods_name;
    public String warehouse_id;
    public String warehouse_name;
    public String goods_number;
    public String shop_price;
    public String dealer_price;
    public String purchase_price;
    public String add_time;
    public String status;
    public String goods_sn;
    public String goods_thumb;
    public String difference_num;
    public String html;
    public String goods_spec;
    public String agent_one_price;
    public String agent_two_price;
    public String alarm_goods_number;
    /**
     * A String here, unlike the int of the same name in WarehouseGoodsDetailBean.
     */
    public String goods_online_number;
    public String alarm_goods_max_number;
    public String storage_location;
    public String brand_name;
    public String w_goods_id;
    public String goods_id;
    public String online_status;
    public String warning_type;
    public String yundian_status;
    /**
     * Uses this class's own element type, so an item can hold child items of the same shape; it is
     * null until something assigns it.
     */
    public List<WarehouseGoodsItemBean> list;
}
