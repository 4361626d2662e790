/*
 * One goods row of a plan, with start values so unset fields are not null: storage_location empty,
 * storage_area a fixed label, goods_number and purchase_price zero, and isPandian false.
 */
package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;

public class InventoryPlanDetailGoodsBean implements Serializable {

    public String goods_id;
    public String goods_sn;
    public String bid;
    public String goods_thumb;
    public String goods_name;
    public String goods_spec;
    public String schedule_goods_id;

    public boolean isPandian=false;

    public String goods_sn_str;
    public String wg_id;

    /**
     * 仓库id
     */
    public String warehouse_id;
    public String storage_location = "";//库区名称
    public String storage_area = "库位";//库位名称
    public String goods_unit;
    /**
     * The counted quantity is a float, while after_goods_num and exec_goods_num are strings, so
     * comparing them needs a parse.
     */
    public float goods_number = 0;//实盘数量
    public float before_goods_num;//盘点前数量

    /**
     * 盘点后
     */
    public String after_goods_num;

    /**
     * 盘点状态
     */
    public String inventory_status;

    /**
     * 执行状态
     */
    public String inventory_exec_status;

    public String purchase_price="0";

    /**
     * 执行盘点数量，就是已有的 实盘数量
     */
    public String exec_goods_num;

    public String goods_num;
    public String error_goods_erp_num;
    public String add_time;
    public String goods_erp_number;
    public double total;
    public String brand_name;


}
