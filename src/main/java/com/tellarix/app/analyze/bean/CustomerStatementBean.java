package com.tellarix.app.analyze.bean;

import java.io.Serializable;

/**
 * Customer statement answer; only its presence and code are checked.
 */
public class CustomerStatementBean implements Serializable {
    public int code;
    /**
     * data is kept as a raw string; nothing here parses it.
     */
    public String data;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
