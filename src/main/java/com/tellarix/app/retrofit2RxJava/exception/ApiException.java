/*
 * An unchecked exception for failed API calls that carries a numeric error code and message, and
 * optionally a payload object and a map. Callers can branch on the code, for example through
 * isTokenExpried.
 */
package com.tellarix.app.retrofit2RxJava.exception;

import com.tellarix.app.constant.Constants;

import java.util.Map;

public class ApiException extends RuntimeException{
    private int mErrorCode;
    private String errorMessage;
    private Object data;
    private String result;
    private Map map;

    public void setMap(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }

    public String getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    /**
     * The same text goes to the superclass, so getMessage and getErrorMessage both return
     * detailMessage.
     */
    public ApiException(int errorCode,String detailMessage,Object data,Map map) {
        super(detailMessage);
        this.mErrorCode = errorCode;
        this.data = data;
        this.errorMessage = detailMessage;
        this.map = map;
    }

    public Object getData() {
        return data;
    }

    /**
     * 如果想判断不同的错误情况，在这里面添加判断即可
     */
    public boolean isTokenExpried(){
        // Only an exact match with Constants.TOKEN_EXPRIED returns true; every other code returns
        // false.
        return mErrorCode == Constants.TOKEN_EXPRIED;
    }
}
