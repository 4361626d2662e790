/*
 * Serializable payload carrying only the agent id, sent when the Android client is closed by hand.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：安卓手动关闭时调用此接口
 */
public class DropReceptionUserBean implements Serializable {
    public DropReceptionUserBean(String user_id) {
        this.user_id = user_id;
    }

    public String user_id;//客服id
}
