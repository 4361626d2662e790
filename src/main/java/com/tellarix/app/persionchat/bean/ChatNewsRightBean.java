/*
 * Has the same user fields as ChatNewsBean, but the MsgDataBean messages sit in history.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatNewsRightBean implements Serializable {


    public String user_id;
    public int user_rank;
    public int online_status;
    public int is_reception;

    public List<MsgDataBean> history;

}
