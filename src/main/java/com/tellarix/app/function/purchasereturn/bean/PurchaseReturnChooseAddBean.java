/*
 * Response envelope whose data carries header values (manager, warehouse, discount and gift flags)
 * plus the goods lines. The lines use PurchaseReturnChooseAddGoodsBean, the same line type that
 * PurchaseReturnChooseBean uses.
 */
package com.tellarix.app.function.purchasereturn.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnChooseAddBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {

        public String business_manager_id;
        public String business_manager_name;
        public String warehouse_id;
        public String warehouse_name;
        public String is_goods_discount;
        public String is_goods_gift;
        public String th_order_sn;
        public List<PurchaseReturnChooseAddGoodsBean> goods_list;

    }


}
