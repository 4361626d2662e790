/*
 * Holds the response for one inventory order, where the order sits one level deeper, under
 * data.id. Its goods rows reuse InventoryItemBean.GoodsListBean, so a detail's goods have the same
 * shape as the rows in the list response.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryDetailBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    /**
     * Wraps the order detail, which sits under id.
     */
    public static class DataBean implements Serializable {

        public IdBean id;

        /**
         * IdBean carries the order's header fields. Despite the name id it is an object, so
         * reading data.id yields the whole order rather than a key.
         */
        public static class IdBean implements Serializable {

            public String inventory_order_id;
            public String order_sn;
            public String order_type;
            public String order_date;
            public String department_id;
            public String department_name;
            public String add_user_name;
            public String edit_user_name;
            public String business_manager_id;
            public String business_manager_name;
            public String remark;
            public List<InventoryItemBean.GoodsListBean> goods_list;
        }
    }
}
