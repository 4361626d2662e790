package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerStatementBean implements Serializable {
    public int code;
    public String data;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
