/*
 * Warehouse row that can nest storage areas through storage_area_list, which reuses this same
 * type, so the data can form a tree.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class WarehouseItemBean implements Serializable {
    public String warehouse_id;
    public String warehouse_name;
    public String goods_category_num;
    public String total_prcie;
    public String goods_sl_num;
    public String goods_zs_num;
    public String is_default;
    public String status;
    public String add_time;
    public String storage_area_name;
    public String storage_area_id;
    public List<WarehouseItemBean> storage_area_list;
    public String merger_name;
    /**
     * The only boolean; both constructors leave it false.
     */
    public boolean check;
    public String goods_count_num;

    public WarehouseItemBean(){

    }

    /**
     * Sets only the id and name; every other reference stays null.
     */
    public WarehouseItemBean(String warehouse_id, String warehouse_name) {
        super();
        this.warehouse_name = warehouse_name;
        this.warehouse_id = warehouse_id;
    }
}
