/*
 * Serializable entry in the list of visitors waiting to be received, delivered across service
 * switches. Most fields, including unread_count and online_status, arrive as strings; cr_id and
 * is_top are ints.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：订阅消息传递，（多个服务切换）待接待用户的消息列表
 */
public class PushSwitchMsgBean implements Serializable {

    public int cr_id;
    public String visitor_city;
    public String visitor_user_id;
    public String visitor_img;
    public String content;
    public String content_type; //消息类型：1 接待消息 2 转接消息  3 文本链接 4 图片链接 5商品链接  6视频链接
    public String msg_time; //时间戳
    public String unread_count;
    public String visitor_name;
    public String online_status; //是否在线
    public String visitor_phone;
    public String visitor_real_city;
    public String visitor_real_province;
    public int is_top;
}
