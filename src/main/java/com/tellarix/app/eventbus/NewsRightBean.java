package com.tellarix.app.eventbus;

import com.tellarix.app.eventbus.bean.RightRecListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the chat route customeraccess: the visitors waiting for this agent.
 */
public class NewsRightBean implements Serializable {

    /**
     * This is the raw reply. data may be null, and access_list is not defaulted here, unlike the
     * sticky event bean of the same name.
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<RightRecListBean> access_list;
    }
}
