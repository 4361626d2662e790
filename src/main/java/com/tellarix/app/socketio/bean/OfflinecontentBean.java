package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：获取未回复消息
 */
public class OfflinecontentBean implements Serializable {

    public int id;  //其中goods_id代表商品id
    public String add_time;
    public String visitor_name;
    public String visitor_img;
    public String content;
    /**
     * Here content_type is an int, while the other beans hold it as a string.
     */
    public int content_type; //  '内容类型1 接待消息 2 转接消息  3 文本链接 4 图片链接 5商品链接',
    public String send_time_format;  //     '下午 13:49'
    public int goods_id; //  0
    public int join_num; //  0
    public int unread_count; // 未读消息统计

    /**
     * A value of 1 shows the re-reception icon.
     */
    public int jrstate;   //1是需要 显示重新接待icon
    /**
     * An unset join time shows as the zero date.
     */
    public String join_time; //0000-00-00 00:00:00
    public String visitor_city;
    public int store_id;

    public int is_access;   //判断浏览状态
    public String visitor_phone;
    public int visitor_user_id;//客户的ID
    public int online_status;  //访客是否在线
    public String msg_time; //时间戳
}
