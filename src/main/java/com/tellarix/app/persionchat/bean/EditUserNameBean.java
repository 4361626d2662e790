/*
 * Models a rename response. data repeats the saved user_name and has its own msg, separate from
 * the envelope's msg; the inner msg is empty in the sample.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class EditUserNameBean implements Serializable {


    /**
     * code : 200
     * timestamp : 1630937246
     * data : {"user_name":"经管云","msg":""}
     * msg : success
     * map : []
     */

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;
    public List<?> map;

    public static class DataBean implements Serializable {
        /**
         * user_name : 经管云
         * msg :
         */

        public String user_name;
        public String msg;

    }
}
