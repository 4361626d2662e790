/*
 * Describes one sent product message. It pairs message fields such as msg_id, send and read status
 * and send_time with a snapshot of the goods' identifiers and several prices, all held as Strings.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ProductSendItemBean implements Serializable {

    public String msg_id;
    public String send_status;
    public String read_status;
    public String store_id;
    public String visitor_user_id;
    public String send_type;
    public String msg_type;
    public String msg_content;
    public String goods_id;
    public String goods_sn;
    public String goods_name;
    /**
     * Prices are Strings, so parse them before arithmetic; an empty or non-numeric value throws
     * NumberFormatException.
     */
    public String goods_price;
    public String goods_brand;
    public String goods_dealer_price;
    public String goods_purchase_price;
    public String goods_maintain_price;
    public String goods_original_price;
    public String customer_id;
    public String goods_number;

    public String send_time;
}
