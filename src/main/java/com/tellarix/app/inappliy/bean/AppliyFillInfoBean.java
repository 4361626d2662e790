/*
 * Holds an int code plus a nested record of three contact strings: name, phone and email. All
 * fields are public and are read and set directly.
 */
package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * 入驻申请-联系人: the contact filled in before.
 */
public class AppliyFillInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String contactname;
        public String contactPhone;
        public String contactemail;
    }
}
