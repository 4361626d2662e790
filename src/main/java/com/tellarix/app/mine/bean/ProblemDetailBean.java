/*
 * Holds one question's reply: data is a single DataBean with the id, the question text and its
 * answer.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//常见问题详情 bean
public class ProblemDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String id;
        public String problem;
        public String answer;
    }
}
