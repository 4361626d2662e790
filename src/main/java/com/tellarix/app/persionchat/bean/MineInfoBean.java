/*
 * Models a response whose data carries only the user's is_online flag, an int that is 0 in the
 * sample. Both classes override toString, and the outer one nests DataBean's text under data.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class MineInfoBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1631278357
     * msg : success
     * data : {"is_online":0}
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    @Override
    public String toString() {
        return "MineInfoBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * is_online : 0
         */

        public int is_online;

        @Override
        public String toString() {
            return "DataBean{" +
                    "is_online=" + is_online +
                    '}';
        }
    }
}
