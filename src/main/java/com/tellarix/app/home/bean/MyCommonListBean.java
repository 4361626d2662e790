/*
 * Response listing the user's selected action entries under data.list. Each ListBean names an
 * action by type, nav_name and icon_name, with an optional icon_url, a mark_name label, the
 * parent_name of its group and an is_show flag given as a String.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class MyCommonListBean implements Serializable {

    /**
     * code : 0
     * msg : 成功
     */

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * type : live
             * nav_name : 直播
             * icon_name : 直播
             * mark_name : 直播
             * is_show : 1
             * parent_name : 销售管理
             */

            public String type;
            public String nav_name;
            public String icon_name;
            public String mark_name;
            public String is_show;
            public String icon_url;
            public String parent_name;

        }
    }
}
