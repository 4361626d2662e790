/*
 * Holds a response envelope whose data is a list of report reasons. Each reason is an id and
 * report_name pair, both strings as in the sample.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatComplainBean implements Serializable {


    /**
     * code : 200
     * timestamp : 1632671848
     * msg : 获取成功
     * data : [{"id":"1","report_name":"色情"},{"id":"2","report_name":"暴力"},{"id":"3","report_name":"广告骚扰"},{"id":"4","report_name":"欺诈骗钱"}]
     */

    public int code;
    public int timestamp;
    public String msg;
    public List<DataBean> data;




    public static class DataBean implements Serializable {
        /**
         * id : 1
         * report_name : 色情
         */

        public String id;
        public String report_name;

    }
}
