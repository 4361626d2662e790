package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyCategorysBean implements Serializable {
    public String cat_id;
    public String cat_name;
}
