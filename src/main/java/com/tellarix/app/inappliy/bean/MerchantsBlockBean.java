package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant block of the application with its images and packages.
 */
public class MerchantsBlockBean implements Serializable {
    public String id;
    public String block_bigimg;
    public String block_img_new;
    /**
     * The packages offered for this block; one may have choose set to 1.
     */
    public List<AppliyInChoosePackageItemBean> merchants_meal;
}
