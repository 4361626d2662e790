/*
 * Holds a reply whose data is a list of DataBean entries, each pairing a type id and name with a
 * warehouse id, name and add time.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//列表：仓库管理-仓库备忘录-添加备忘录(备忘录类型)
public class AddMemorAndTypeBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        public String type_id;
        public String type_name;
        public String warehouse_name;
        public String warehouse_id;
        public String add_time;
        /**
         * Starts false in every entry and can hold a per-row selection state.
         */
        public boolean check;
    }

}
