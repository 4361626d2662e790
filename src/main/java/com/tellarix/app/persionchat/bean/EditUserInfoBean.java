/*
 * Models a profile-update response whose data carries address, service_motto and real_name. Unlike
 * the neighbouring beans, DataBean keeps these fields private, so code reads them through
 * getAddress and the matching methods. In the sample, all three come back as empty strings.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class EditUserInfoBean implements Serializable {


    /**
     * code : 200
     * data : {"address":"","service_motto":"","real_name":""}
     * msg : success
     * timestamp : 1630908205
     */


    public int code;
    public DataBean data;
    public String msg;
    public int timestamp;



    /**
     * Each getter and setter reads or writes its field directly, with no checks or conversion.
     */
    public static class DataBean implements Serializable {
        /**
         * address :
         * service_motto :
         * real_name :
         */

        private String address;
        private String service_motto;
        private String real_name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getService_motto() {
            return service_motto;
        }

        public void setService_motto(String service_motto) {
            this.service_motto = service_motto;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }
}
