/*
 * Holds an int code plus an audit state and message, both strings, so status checks compare text
 * such as "1" rather than numbers.
 */
package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * 入驻申请-审核状态: merchants_audit "0" pending, "1" approved, "2" rejected (with merchants_message).
 */
public class AppliyInCheckSuccessBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String merchants_audit;
        public String merchants_message;
    }
}
