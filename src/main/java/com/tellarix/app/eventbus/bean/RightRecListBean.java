package com.tellarix.app.eventbus.bean;

import java.io.Serializable;

/**
 * One waiting visitor.
 */
public class RightRecListBean implements Serializable {

    public String visitor_user_id;
    public String visitor_name;
    public String visitor_img;
    public String visitor_real_province;
    public String visitor_real_city;
    /** "1" text, "2" image, "3" voice, "4" goods. */
    public String content_type;
    public String content;
    /**
     * add_time and unread_count arrive as strings, so parse them before sorting or counting.
     */
    public String add_time;
    public String unread_count;
    /** "1" bought a product, "2" joined Wapeibao, "3" advertising, "4" platform entry. */
    public String source_type;
}
