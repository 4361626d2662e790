/*
 * Holds the reply to a submitted new purchase order: code, msg and new_token, plus a DataBean with
 * order numbers, manager, warehouse, the discount and gift flags, and the goods rows reused from
 * AddInventoryInfoItemBean.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

// 新增采购单 提交后的bean
public class AddPurchaseInfoBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public String order_sn;
        public String is_goods_discount;

        public String business_manager_id;
        public String business_manager_name;

        public String is_goods_gift;

        public String cg_order_sn;
        public String warehouse_name;


        public List<AddInventoryInfoItemBean> goods_list;

    }
}
