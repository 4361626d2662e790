/*
 * Holds a response with a status code, message, refreshed token and a list of shipping options.
 */
package com.tellarix.app.function.bean;

import java.io.Serializable;
import java.util.List;

public class ShippingTypeBean implements Serializable {


    public int code;

    public String msg;
    public List<DataBean> data;


    public String new_token;

    public static class DataBean implements Serializable {

        public String id;

        public String name;

        public String code;
        public int install;
        public String shipping_order;


    }


}
