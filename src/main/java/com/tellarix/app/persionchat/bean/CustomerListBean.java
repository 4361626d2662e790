/*
 * Wraps a response whose data is a list of CustomerListItemBean entries, under the usual code,
 * timestamp and msg fields.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerListBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1631877340
     * msg : success
     */

    public int code;
    public int timestamp;
    public String msg;
    public List<CustomerListItemBean> data;

}
