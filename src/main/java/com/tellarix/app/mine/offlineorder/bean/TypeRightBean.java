/*
 * Holds a response whose data lists entries, each with ids, names, a recommend flag and a check
 * flag.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

public class TypeRightBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<DataBean> data;
    public List<?> map;


    public static class DataBean implements Serializable {

        public String excavator_id;
        public String excavator_name;
        public String is_recommend;
        public String id;
        public String wpbexcavator_id;
        public String name;
        /**
         * Defaults to false until set; unlike the other fields it is a boolean.
         */
        public boolean check;
    }
}
