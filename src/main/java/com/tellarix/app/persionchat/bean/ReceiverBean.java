/*
 * Carries one received notice: type, count and msg_id as ints, plus the sender, content, shop and
 * source ids, title and time as Strings, with a toString for logging.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ReceiverBean implements Serializable {

    public int type;
    public int count;
    public String user_id;
    public String content;
    /**
     * msg_id is an int here, while ProductSendItemBean keeps msg_id as a String, so matching the
     * two needs a conversion.
     */
    public int msg_id;
    public String ec_shop_id;
    public String source_type;
    public String title_;
    public String time_;

    @Override
    public String toString() {
        return "ReceiverBean{" +
                "type=" + type +
                ", count=" + count +
                ", user_id='" + user_id + '\'' +
                ", content='" + content + '\'' +
                ", msg_id=" + msg_id +
                ", ec_shop_id='" + ec_shop_id + '\'' +
                ", title_='" + title_ + '\'' +
                ", time_='" + time_ + '\'' +
                '}';
    }
}
