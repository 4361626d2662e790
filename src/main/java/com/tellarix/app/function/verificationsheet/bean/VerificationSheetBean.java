package com.tellarix.app.function.verificationsheet.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one page of the write-off list response: total, page, size and the item list, plus an
 * AuthBean carried alongside them.
 */
public class VerificationSheetBean implements Serializable {

    public String new_token;
    public int code;
    public String msg;
    public DataBean data;



    public static class DataBean implements Serializable{

        /**
         * Given together with page and size, so a caller can tell whether more pages remain.
         */
        public int total;
        public AuthBean auth;
        public int page;
        public int size;
        public List<VerificationSheetItemBean> list;


    }
}
