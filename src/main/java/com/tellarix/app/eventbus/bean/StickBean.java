package com.tellarix.app.eventbus.bean;

import java.io.Serializable;

/**
 * Answer of pinning / unpinning a conversation.
 */
public class StickBean implements Serializable {

    /**
     * code reports the request and data.err reports the pin itself, so a caller must check both.
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /** 0 = done. */
        public int err;
    }
}
