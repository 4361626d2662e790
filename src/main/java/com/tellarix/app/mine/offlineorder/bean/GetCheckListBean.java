/*
 * Holds a response envelope whose list sits two levels deep, at data.data, each entry giving an
 * excavator id, name, parent id and pinyin keyword.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

public class GetCheckListBean implements Serializable {
    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        public static class DataBean implements Serializable{
            public String excavator_id;
            public String excavator_name;
            public String parent_id;
            public String pinyin_keyword;
        }
    }
}
