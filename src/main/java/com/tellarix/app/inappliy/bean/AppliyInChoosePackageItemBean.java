package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInChoosePackageItemBean implements Serializable {
    public String choose;
    public String id;
    public String setmeal_skunum;
    public String setmeal_catenum;
    public String price;
    public String setmeal_price;
    public String setmeal_name;
}
