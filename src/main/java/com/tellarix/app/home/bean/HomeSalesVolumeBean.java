/*
 * Sales volume response in which data.list is a single object, not a list, holding the current and
 * previous volume amounts as decimal Strings and the per-goods breakdown in return_list.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSalesVolumeBean implements Serializable {

    /**
     * code : 0
     * msg : 成功
     */

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public ListBean list;

        public static class ListBean implements Serializable {
            /**
             * volume_amount : 0.00
             * prev_volume_amount : 14017.20
             */

            public String volume_amount;
            public String prev_volume_amount;
            public List<HomeSalesVolumeItemBean> return_list;

        }
    }
}
