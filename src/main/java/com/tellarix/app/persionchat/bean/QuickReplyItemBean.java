/*
 * Holds one saved quick reply: its id, shop and store ids, the message text, a pinning flag and
 * its times, plus a toString for logging.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class QuickReplyItemBean implements Serializable {

    public String id;
    public String shop_id;
    public String store_id;
    public String quick_msg;
    public String is_top;
    public Object top_time;
    public String add_time;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one shows as 'null', while
        // top_time, typed Object, prints unquoted through its own toString.
        return "QuickReplyItemBean{" +
                "id='" + id + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", quick_msg='" + quick_msg + '\'' +
                ", is_top='" + is_top + '\'' +
                ", top_time=" + top_time +
                ", add_time='" + add_time + '\'' +
                '}';
    }
}
