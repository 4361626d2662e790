/*
 * Serializable holder of a user id, customer id and type string.
 */
package com.tellarix.app.persionchat.socketiobean;

import java.io.Serializable;

public class MsgReadStatesIoBean  implements Serializable {

    public String user_id;
    public String customer_id;
    public String type;


}
