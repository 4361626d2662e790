/*
 * Models an avatar-update response in which the new customer_icon sits two levels down, reached as
 * data.data.customer_icon.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class EditUserHeadBean implements Serializable {


    public int code;
    public int timestamp;
    public String msg;
    public DataBeanX data;
    public List<?> map;

    public static class DataBeanX implements Serializable {

        public DataBean data;






        public static class DataBean implements Serializable {
            public String customer_icon;

        }
    }
}
