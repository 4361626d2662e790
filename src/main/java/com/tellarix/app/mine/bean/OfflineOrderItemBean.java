/*
 * Holds one offline order with amount, status and date fields, a goods list, picking details and
 * buyer location. Amounts are strings, so totals need parsing. is_online_order is an int, while
 * order_type, audit_status and shipping_status stay as text.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息 - 线下订单 bean
public class OfflineOrderItemBean implements Serializable {


    public String id;
    public String offline_order_id;
    public String online_order_id;
    public String order_sn;
    public String order_amount;
    public String paid_amount;
    public String offset_amount;
    public String customer_id;
    public String account_name;
    public String account_sn;
    public String order_status;
    public String balance_date;
    public String order_date;
    public String audit_status;
    public String shipping_status;
    public String order_type;// 1 普通订单 2 借条 3 欠条
    public String order_type_str;
    /**
     * Typed to OfflineSearchGoodsItemBean, not to the nested GoodsBean below, so each line carries
     * that class's price and quantity fields.
     */
    public List<OfflineSearchGoodsItemBean> goods;
    /**
     * Starts false for each order and can hold a per-row selection state.
     */
    public boolean check;

    public String is_order_pick;// 订单是否拣货 1是，0否
    public String pick_user_name;// 拣货员
    public String pick_time;// 拣货时间
    public List<String> order_pick_image;// 拣货图列表


    public String price_system;
    public String user_name;
    public String mobile_phone;
    public String city;
    public String district;
    public String province;
    public String add_time;
    public String add_username;
    public int is_online_order;// 1 为线上订单
    public String goods_num;
    public String order_name;


    public static class GoodsBean implements Serializable {
        public String goods_thumb;
        public String goods_name;
        public String goods_sn;
        public String goods_price;
        public String goods_number;
        public String return_number;
        public String goods_id;
        public String warehouse_id;
        public String cog_id;
        public String wg_id;

    }
}
