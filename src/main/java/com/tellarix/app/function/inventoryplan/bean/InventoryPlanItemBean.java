package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Summary row of the plan list. Counts stay as strings, and the nested GoodsListBean is
 * Serializable too.
 */
public class InventoryPlanItemBean implements Serializable {

    public String inventory_user_name;
    public String warehouse_id;
    public String schedule_order_id;
    public String order_sn;
    public String order_date;
    public String schedule_status;
    public String inventory_status_num;
    public String start_time;
    public String end_time;
    public String order_type;
    public String audit_status;
    public List<GoodsListBean> goods_list;

    /**
     * Serializable, so a non-empty goods_list can be Java-serialized along with the outer bean.
     */
    public static class GoodsListBean implements Serializable {

        public String goods_id;
        public String goods_sn;
        public String bid;
        public String goods_thumb;
        public String goods_name;
        public String goods_spec;
        public String warehouse_id;
        public String warehouse_name;
        public String brand_name;
        public String before_goods_num;
        public String after_goods_num;
        public String add_time;
    }
}
