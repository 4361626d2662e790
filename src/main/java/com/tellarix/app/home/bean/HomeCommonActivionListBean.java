/*
 * Response whose data is a list of action groups; each DataBean carries its group's own type,
 * names, mark_name and is_show flag, plus its member entries, which reuse MyCommonListBean's
 * ListBean type.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCommonActivionListBean implements Serializable {


    /**
     * code : 0
     * msg : 成功
     */

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;
    public static class DataBean implements Serializable {
        /**
         * type : finance
         * nav_name : 其他入库
         * icon_name : 其他入库
         * is_show : 0
         */

        public String type;
        public String nav_name;
        public String icon_name;
        public String mark_name;
        public String is_show;
        public List<MyCommonListBean.DataBean.ListBean> list;

    }
}
