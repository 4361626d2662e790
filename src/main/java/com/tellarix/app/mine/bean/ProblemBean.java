/*
 * Holds a question-list reply whose data is a list of DataBean entries, each an id and the
 * question text.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//常见问题列表 bean
public class ProblemBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        public String id;
        public String problem;
    }
}
