package com.tellarix.app.eventbus.bean;

import java.io.Serializable;

/**
 * Socket event drop_reception: a waiting visitor left the queue.
 */
public class RightDropReceptionBean implements Serializable {

    /**
     * This is the user_id of the visitor who left the queue.
     */
    public String user_id;
}
