/*
 * Holds a price-rank reply whose data wraps a list of PriceRankItemBean entries, reached as
 * data.list.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//价格等级列表 bean
public class PriceRankBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public List<PriceRankItemBean> list;
    }
}
