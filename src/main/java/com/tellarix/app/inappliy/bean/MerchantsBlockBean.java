package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantsBlockBean implements Serializable {
    public String block_bigimg;
    public List<MerchantsMealBean> merchants_meal;
    public String block_img_new;
    public String id;

    public static class MerchantsMealBean implements Serializable {
    }
}
