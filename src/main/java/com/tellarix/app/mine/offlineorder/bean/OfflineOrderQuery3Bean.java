/*
 * Holds a response envelope with the settings and lists used to fill an order: permission flags,
 * the default manager, warehouse and account, the goods list and the payment accounts.
 */
package com.tellarix.app.mine.offlineorder.bean;

import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.io.Serializable;
import java.util.List;

public class OfflineOrderQuery3Bean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        /**
         * This is an int, unlike warehouse_id and business_manager_id, which are strings, so
         * comparing it with those ids needs a conversion.
         */
        public int account_id;
        public String is_view_cost;
        public String is_update_price;
        public String is_goods_gift;
        public String is_goods_discount;
        public String is_zero_stock;
        public String business_manager_id;
        public String business_manager_name;
        public String warehouse_id;
        public String warehouse_name;
        public String account_name;
        public List<OfflineSearchGoodsItemBean> goods_list;
        public List<PurchaseAccountBean.DataBean> account_list;
        public String xh_order_sn;
    }

}
