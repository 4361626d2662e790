/*
 * Holds the paged goods picker response: page, size and totalpage ints, plus ReceiptGoodsItemBean
 * rows, the same row type the assembly detail lists use.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptGoodsBean implements Serializable {


    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int page;
        public int size;
        public int totalpage;
        public List<ReceiptGoodsItemBean> list;

    }
}
