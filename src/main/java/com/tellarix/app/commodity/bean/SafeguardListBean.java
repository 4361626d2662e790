/*
 * Holds a list of tag entries, each with tag_sn, tag_name, id, icon_url, notice fields and a
 * remark.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;
import java.util.List;

public class SafeguardListBean implements Serializable {

    public int code;
    public String msg;

    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String tag_sn;
        public String tag_name;
        public String id;
        public String icon_url;
        public String notice;
        public String notice_status;
        public String remark;
        /**
         * isCheck is a public boolean that starts false for every entry; nothing in this class
         * sets it.
         */
        public boolean isCheck;
    }

}
