/*
 * Mirrors a JSON response envelope of code, timestamp and msg. Its data object holds a user's
 * rank, region, phone and membership fields, plus two lists of MachineBean entries. All fields are
 * public and every class is Serializable. Field names follow the keys shown in the sample
 * comments.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class AdressBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1630838591
     * msg : success
     * data : {"user_id":"135","user_rank":"1","province":"","city":"","district":"","mobile_phone":"","is_city":1,"machine":[{"id":"4","shortname":"2","is_default":"1"},{"id":"5","shortname":"三","is_default":"0"},{"id":"6","shortname":"四","is_default":"0"},{"id":"13","shortname":"撒播","is_default":"0"}]}
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {
        /**
         * user_id : 135
         * user_rank : 1
         * province :
         * city :
         * district :
         * mobile_phone :
         * is_city : 1
         * machine : [{"id":"4","shortname":"2","is_default":"1"},{"id":"5","shortname":"三","is_default":"0"},{"id":"6","shortname":"四","is_default":"0"},{"id":"13","shortname":"撒播","is_default":"0"}]
         */

        public String user_id;
        public String user_rank;
        public String province;
        public String city;
        public String district;
        public String mobile_phone;
        public int is_city;
        /**
         * machine and machine_device share the MachineBean shape. In the sample, each machine
         * entry's is_default is the string "1" or "0", with one "1" in the list.
         */
        public List<MachineBean> machine;
        /** 1 = plus member. */
        public int is_plus;
        public String plus_start_time;
        public String plus_end_time;
        public String partner_name;
        public List<MachineBean> machine_device;


    }

    /**
     * id and is_default are kept as strings, matching the quoted values in the sample, so callers
     * compare them as text such as "1".
     */
    public static class MachineBean implements Serializable {
        /**
         * id : 4
         * shortname : 2
         * is_default : 1
         */

        public String id;
        public String shortname;
        public String is_default;

    }
}
