package com.tellarix.app.mine.merchant.bean;

import java.io.Serializable;

/**
 * Reply to switching one shop function setting.
 */
public class FunctionChangeBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Public, unlike the other fields, so it is read directly without a getter.
     */
    public String new_token;
    /**
     * Whatever the server returns on success; only its presence is checked.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
