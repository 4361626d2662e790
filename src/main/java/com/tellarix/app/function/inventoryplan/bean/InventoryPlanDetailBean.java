/*
 * Holds a plan detail response in two levels of data: the outer data (DataBeanX) wraps an inner
 * data holding the order header, its categories, goods and offline orders. Categories reuse
 * InventoryPlanClassfiyInfoBean.DataBean.ListBean, and goods use InventoryPlanDetailGoodsBean.
 */
package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryPlanDetailBean implements Serializable {

    public int code;
    public String msg;
    public DataBeanX data;
    public String new_token;

    public static class DataBeanX implements Serializable {

        public DataBean data;

        public static class DataBean implements Serializable {

            public String order_sn;
            public String order_date;
            public String order_type;
            public String warehouse_id;
            public String inventory_user_name;
            public String schedule_time;
            public String inventory_user_id;
            public String start_time;
            public String end_time;
            public String schedule_status;
            public String remark;
            public String warehouse_name;
            public String schedule_order_id;

            /**
             * Starts as an empty list, so it stays non-null unless replaced; the other lists start
             * null.
             */
            public List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> inventory_schedule_category = new ArrayList<>();
            public List<InventoryPlanDetailGoodsBean> goods_list;
            public List<InventoryPlanDetailOfflineOrderBean> offline_inventory_order;

            /**
             * Has the same element type as offline_inventory_order.
             */
            public List<InventoryPlanDetailOfflineOrderBean> offline_inventory_schedule_storage;

            public String is_inventory_onsale;
        }
    }
}
