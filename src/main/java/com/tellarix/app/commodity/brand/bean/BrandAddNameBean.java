/*
 * Holds the response to adding a brand name: a code, a message, a new token and a data part that
 * carries the new id.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;

public class BrandAddNameBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public String id;
    }
}
