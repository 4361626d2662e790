package com.tellarix.app.eventbus.bean;

import java.io.Serializable;

/**
 * One conversation of the agent's chat list.
 */
public class LeftRecListBean implements Serializable {

    /**
     * Every field is kept as the server's string, so counts and flags must be compared as strings
     * or parsed first.
     */
    public String cr_id;
    public String customer_id;
    public String visitor_user_id;
    public String visitor_name;
    public String visitor_img;
    public String visitor_real_province;
    public String visitor_real_city;
    /** "1" online, "0" offline. */
    public String online_status;
    /**
     * unread_count is a string and may be null, so parse it before adding or comparing numbers.
     */
    public String unread_count;
    /** "1" text, "2" image, "3" voice, "4" goods, "6" bargain. */
    public String content_type;
    public String content;
    public String msg_time;
    /** "1" pinned. */
    public String is_top;
    /** "1" transferred from another agent. */
    public String is_switch;
}
