package com.tellarix.app.common.view;

import java.io.Serializable;
import java.util.List;

public class AdminAddOrEditBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public DataBean data;
    
    public DataBean getData() {
        return data;
    }
}
