package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：发送数据，可封装成一个bean，指定对应的类型为文本
 */
public class CustomerMessageMp3Bean implements Serializable {
    public String store_id;
    /**
     * Has the same fields as CustomerMessageBean, but keyed by store_id instead of ec_shop_id.
     */
    public String content_type; //3、语音聊天内容  4、图片链接  5商品链接  6视频链接
    public String content;  //  文本聊天内容，图片或视频发送的是链接地址
    public String user_id; //    客服id
    /**
     * audio_time is only meaningful for voice content.
     */
    public int audio_time;//语音数据时长
    public String customer_id;//用户ID
    public String phone; //   手机号
    public String nickname; //   昵称
    public String goods_name;//商品名称


}
