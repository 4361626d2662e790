package com.tellarix.app.home.bean;

import java.io.Serializable;

/**
 * A single action tile, shared by several responses.
 */
public class ThirdActionItemBean implements Serializable {
    /**
     * type : nav
     * nav_name : test
     * icon_name : change_statement
     * mark_name : mark_name
     * is_show : 1
     */

    public String type;
    public String nav_name;
    //图标名称
    public String icon_name;
    public String mark_name;
    //0不展示，1展示
    public String is_show;
    public String icon_url;
    /**
     * msg_num is an int, so it defaults to 0 when absent.
     */
    public int msg_num;

}
