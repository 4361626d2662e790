/*
 * Holds the quick-reply list response, with data as QuickReplyItemBean entries, plus a toString
 * for logging.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class QuickReplyBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<QuickReplyItemBean> data;
    public List<?> map;

    @Override
    public String toString() {
        // The data list prints through List.toString, which calls QuickReplyItemBean.toString on
        // each element; a null list prints as null.
        return "QuickReplyBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }
}
