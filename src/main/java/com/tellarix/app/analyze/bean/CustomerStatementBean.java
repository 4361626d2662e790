package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerStatementBean implements Serializable {
    public String data;
    
    public String getData() {
        return data;
    }
    public int code;
    
    public int getCode() {
        return code;
    }
}
