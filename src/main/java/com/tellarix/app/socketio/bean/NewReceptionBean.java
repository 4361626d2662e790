package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * Socket event new_reception: a visitor joined the waiting queue.
 */
public class NewReceptionBean implements Serializable {

    /**
     * Every value, add_time included, is held as a string.
     */
    public String user_id;
    public String visitor_name;
    public String visitor_img;
    public String visitor_real_province;
    public String visitor_real_city;
    public String content_type;
    public String content;
    public String add_time;
    public String source_type;
}
