/*
 * Models the reply to joining a reception, giving the user's id and the online flags for both the
 * user and the customer.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class JoinreceptionBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1631673402
     * msg : success
     * data : {"customer_id":"145","user_id":"187","user_online":"0","customer_online":0}
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;



    public static class DataBean implements Serializable {
        /**
         * user_id : 187
         * user_online : 0
         * customer_online : 0
         */

        public String user_id;
        /**
         * user_online is an int here, although the sample shows it as the quoted "0";
         * customer_online arrives unquoted.
         */
        public int user_online;
        public int customer_online;


    }
}
