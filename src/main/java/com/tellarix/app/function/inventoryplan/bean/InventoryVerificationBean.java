/*
 * Holds a verification response: a status, a message and a token, plus data with the order header
 * and a goods_list of InventoryPlanDetailGoodsBean.
 */
package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryVerificationBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public String warehouse_id;
        public String warehouse_name;
        public String storage_area_name;
        public String order_sn;
        public String order_date;
        public String inventory_user_name;
        public String start_time;
        public String end_time;
        public String schedule_status;
        public String remark;
        public String wg_id;
        /**
         * This is a String here, while ScanGoodsListBean keeps schedule_order_id as an int.
         */
        public String schedule_order_id;
        public String order_type;

        public List<InventoryPlanDetailGoodsBean> goods_list;

    }
}
