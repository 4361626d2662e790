/*
 * Serializable pairing of an image URL with a flag that marks it as the main image; the flag stays
 * false unless the two-argument constructor sets it.
 */
package com.tellarix.app.commodity.rbean;

import java.io.Serializable;

/**
 * 商品图片
 */
public class CommodityImgSetMainBean implements Serializable {
    public String imageUrl;
    public boolean isMain = false;

    public CommodityImgSetMainBean() {
    }

    public CommodityImgSetMainBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public CommodityImgSetMainBean(String imageUrl,boolean isMain) {
        this.imageUrl = imageUrl;
        this.isMain = isMain;
    }
}
