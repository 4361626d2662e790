/*
 * Carries one chat-list entry that identifies a store, customer and visitor user, along with
 * display fields.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ChatItemBean implements Serializable {



    public String store_id;
    public String customer_id;
    public String user_id;
    public String visitor_name;
    public String unread_count;
    public String visitor_img;

    /**
     * Leaves unread_count null; the five-argument form also sets it. Neither constructor sets
     * visitor_img, so it has to be assigned directly.
     */
    public ChatItemBean(String store_id, String customer_id, String user_id, String visitor_name) {
        this.store_id = store_id;
        this.customer_id = customer_id;
        this.user_id = user_id;
        this.visitor_name = visitor_name;
    }

    public ChatItemBean(String store_id, String customer_id, String user_id, String visitor_name, String unread_count) {
        this.store_id = store_id;
        this.customer_id = customer_id;
        this.user_id = user_id;
        this.visitor_name = visitor_name;
        this.unread_count = unread_count;
    }

}
