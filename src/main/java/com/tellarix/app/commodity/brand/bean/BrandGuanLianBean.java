/*
 * Holds the response that lists related brands: code, message, token and a data part with id and
 * name pairs.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;
import java.util.List;

public class BrandGuanLianBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public String new_token;



    public static class DataBean implements Serializable{
        public List<BrandGuanLianItemBean> list;

    }
}
