package com.tellarix.app.eventbus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the chat route customerlist: the agent's conversations.
 */
public class NewsLeftBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * This is not defaulted and stays null when the reply leaves it out.
         */
        public List<LeftRecListBean> rec_list;
    }
}
