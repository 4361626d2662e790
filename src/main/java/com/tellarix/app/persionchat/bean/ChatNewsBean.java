/*
 * Holds a user's id, rank, online and reception flags together with a batch of MsgDataBean
 * messages in msg_data.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatNewsBean implements Serializable {


    public String user_id;
    public int user_rank;
    public int online_status;
    public int is_reception;
    public List<MsgDataBean> msg_data;

}
