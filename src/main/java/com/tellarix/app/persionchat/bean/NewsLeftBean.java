/*
 * Wraps a list of LeftRecListBean entries.
 */
package com.tellarix.app.persionchat.bean;

import com.tellarix.app.eventbus.bean.LeftRecListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsLeftBean implements Serializable {


    public List<LeftRecListBean> rec_list;

    /**
     * Leaves rec_list null, whereas the list constructor replaces a null argument with an empty
     * list.
     */
    public NewsLeftBean() {
    }

    public NewsLeftBean(List<LeftRecListBean> rec_list) {
        if (rec_list == null) {
            this.rec_list = new ArrayList<LeftRecListBean>();
        } else {
            this.rec_list = rec_list;
        }
    }


}
