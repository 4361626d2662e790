/*
 * Holds a result whose data wraps a list of ModelCategory2ItemBean entries, using the same code,
 * message and token envelope.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;
import java.util.List;

public class ModelCategory2Bean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public List<ModelCategory2ItemBean> list;


    }
}
