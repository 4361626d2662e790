/*
 * Serializable request bean for one goods model in which every value, prices and status fields
 * included, is a String, so any number formatting or parsing happens where it is filled or read.
 */
package com.tellarix.app.commodity.rbean;

import java.io.Serializable;

/**
 * 功能:    型号请求bean
 */
public class RCommodityModelBean implements Serializable {
    public String status;
    //型号
    public String goods_number;
    public String dealer_price;
    public String agent_one_price;
    public String agent_two_price;
    public String goods_erp_number;
    public String shop_price;
    public String market_price;
    public String offline_status;
    public String warehouse_id;
    public String storage_area_id;
    public String storage_location;
    public String purchase_price;
}
