package com.tellarix.app.eventbus.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sticky event with the current list of waiting visitors.
 */
public class NewsRightBean implements Serializable {

    public List<RightRecListBean> access_list;

    public NewsRightBean(List<RightRecListBean> access_list) {
        // A null list becomes empty, so subscribers can iterate without checking for null.
        this.access_list = access_list == null ? new ArrayList<RightRecListBean>() : access_list;
    }
}
