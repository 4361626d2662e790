package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：发送数据，可封装成一个bean，指定对应的类型为文本
 */
public class CustomerMessageBean implements Serializable {

    public String ec_shop_id;
    /**
     * The content type is sent as a string code: 3 text, 4 image, 5 goods, 6 video.
     */
    public String content_type; //   3、文本聊天内容  4、图片链接  5商品链接  6视频链接
    /**
     * For images and video, content holds the link instead of the text.
     */
    public String content;  //  文本聊天内容，图片或视频发送的是链接地址
    public String user_id; //    客服id
    public int audio_time;//语音数据时长
    public String phone; //   手机号
    public String nickname; //   昵称
    public String goods_name;//商品名称
    public String customer_id;//用户ID
}
