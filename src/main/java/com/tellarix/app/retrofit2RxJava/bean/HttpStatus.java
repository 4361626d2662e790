/*
 * Holds the envelope Gson parses from each server JSON reply: a status code, a message, an untyped
 * payload, an optional replacement token and an untyped map. isCodeInvalid decides whether the
 * code counts as a failure.
 */
package com.tellarix.app.retrofit2RxJava.bean;

import com.google.gson.annotations.SerializedName;
import com.tellarix.app.constant.Constants;

import java.util.Map;

/**
 * json返回的结构；必须和服务器一致！
 */
public class HttpStatus {

    @SerializedName("code")
    private int code;//状态码
    private String msg;//消息提示
    Object data;
    @SerializedName("new_token")
    private String new_token;
    private Map map;

    public Map getMap() {
        return map;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public String getNew_token() {
        return new_token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    /*
    * 状态码不是任何一个成功码时视为异常
    * */
    public boolean isCodeInvalid() {

        // A code counts as valid only if it equals one of the three success constants, and any
        // other value is an error.
        return code != Constants.RESULT_CODE_SUCCESS && code != Constants.DEFAULT_CODE_SUCCESS && code != Constants.DEFAULT_ChatCODE_SUCCESS;
    }
}
