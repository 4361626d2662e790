/*
 * Serializable holder of a user id and an integer type.
 */
package com.tellarix.app.persionchat.socketiobean;

import java.io.Serializable;

public class SaveMsgStatesMsgBean implements Serializable {

    public String user_id;
    public int type;

}
