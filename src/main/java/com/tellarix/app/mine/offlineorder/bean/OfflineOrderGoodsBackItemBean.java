/*
 * Describes one goods line that can be sent back, with its price tiers, storage location and
 * warehouse quantity, plus a selection flag.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class OfflineOrderGoodsBackItemBean implements Serializable {

    public String bid;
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
    public String storage_location;
    public String warehouse_id;
    public String warehouse_goods_number;
    public String storage;
    /**
     * The amount to return is held as a float so fractional quantities fit, unlike goods_number,
     * which is a string.
     */
    public float refund_num;
    public String goods_thumb;
    public boolean check;//是否选中（用于UI）

}
