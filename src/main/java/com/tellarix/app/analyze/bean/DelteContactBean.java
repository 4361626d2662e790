package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class DelteContactBean implements Serializable {
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
