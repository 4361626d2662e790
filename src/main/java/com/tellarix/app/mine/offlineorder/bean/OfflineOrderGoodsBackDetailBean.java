/*
 * Holds a response envelope for one goods line of an order, nested at data.data, listing its price
 * tiers, quantities and warehouse stock. The line is keyed by cog_id and tied to its order through
 * offline_order_id.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class OfflineOrderGoodsBackDetailBean implements Serializable {

    public int code;
    public String msg;
    public DataBeanX data;
    public String new_token;

    public static class DataBeanX implements Serializable {

        public DataBean data;

        public static class DataBean implements Serializable {

            public String cog_id;
            public String offline_order_id;
            public String ru_id;
            public String shop_id;
            public String goods_id;
            public String goods_price;
            public String purchase_price;
            public String shop_price;
            public String dealer_price;
            public String agent_one_price;
            public String agent_two_price;
            public String maintain_price;
            public String goods_name;
            public String goods_sn;
            public String goods_number;
            public String formated_subtotal;
            public String warehouse_id;
            public String warehouse_goods_number;
            /**
             * This is the only numeric field here; every other quantity, including goods_number
             * and warehouse_goods_number, is a string.
             */
            public int surplus_number;
            public String goods_thumb;
        }
    }
}
