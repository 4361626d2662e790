/*
 * One initial-stock record, used both as a list row and as detail data. Every field, including
 * quantities, prices and times, is kept as a String exactly as received, so nothing is parsed
 * here.
 */
package com.tellarix.app.function.commodityinitial.bean;

import java.io.Serializable;

public class CommodityInitialItemBean implements Serializable {
	public String init_goods_id;
	public String warehouse_id;
	public String goods_id;
	public String goods_sn;
	public String goods_name;
	public String goods_thumb;
	public String brandname;
	public String goods_unit;
	public String goods_spec;
	public String init_goods_number;
	public String init_purchase_price;
	public String z_init_purchase_price;
	public String order_sn;
	public String add_user_name;
	public String edit_user_name;
	public String add_time;
	public String edit_time;
	public String warehouse_name;
	public String wg_id;


}
