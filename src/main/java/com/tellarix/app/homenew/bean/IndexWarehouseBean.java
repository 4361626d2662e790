/*
 * One reply carries both the warehouse picker list and the stock figures of the chosen warehouse,
 * so the picker and the panel fill from the same object.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-仓库: the warehouses to choose from and the stock figures of the chosen one.
 */
public class IndexWarehouseBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<WarehouseListBean> warehouse_list;
        public WarehouseInfoBean warehouse_info;

        public static class WarehouseListBean implements Serializable {
            public String warehouse_name;
            /**
             * The id is kept as text, so compare it with equals, not ==.
             */
            public String warehouse_id;
        }

        public static class WarehouseInfoBean implements Serializable {
            public String stock_amount;
            public String goods_os_number;
            public String goods_all_number;
            public String goods_stockout_number;
            public String goods_stockin_number;
            public String goods_sku_minus;
        }
    }
}
