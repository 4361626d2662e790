/*
 * Holds a goods-unit reply whose data is a list of DataBean entries, each only an id and a name,
 * both strings.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//商品单位列表 bean
public class GoodsUnitsBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        public String id;
        public String name;
    }
}
