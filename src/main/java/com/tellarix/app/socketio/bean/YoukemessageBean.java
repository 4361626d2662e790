/*
 * Serializable envelope for every incoming message. It holds whether the visitor is docked, the
 * agent id, and the message itself in msg_data.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：统一接收的消息bean
 */
public class YoukemessageBean implements Serializable {

    public int is_docking; //是否已对接 0未对接 1已对接
    public String user_id; //客服id
    public MsgDataBean msg_data;

    /**
     * Must also be Serializable, because the envelope serializes its msg_data field. The goods
     * price and quantity are strings, and send_type tells a customer (0) from an agent (1).
     */
    public static class MsgDataBean implements Serializable {
        public int msg_id;
        public String visitor_user_id;
        public int customer_id;
        public String visitor_name;
        public String visitor_img;
        public String msg_content;
        public String msg_type;    //0 拨打电话消息 1 普通文字消息 2 url文字消息 3 商品链接 4网页聊天 5 图片 6语音  7视频
        public String goods_brand;
        public String goods_id;
        public String goods_sn;
        public String goods_name;
        public String goods_price;
        public String goods_number;
        public int read_status;
        public String send_time;
        public int send_status;
        public int audio_time;//语音时长
        public String store_id;  //店铺id
        public int msg_source;   //来源客户
        public int send_type;  //0客户，1客服
        public String visitor_city;
    }
}
