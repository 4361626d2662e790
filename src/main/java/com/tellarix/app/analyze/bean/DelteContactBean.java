package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class DelteContactBean implements Serializable {
    public String data;

    public String getData() {
        return data;
    }
}
