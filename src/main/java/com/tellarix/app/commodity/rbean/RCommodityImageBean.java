/*
 * Serializable image entry; both constructors leave is_major at its default, so only a direct
 * field assignment marks an image as main.
 */
package com.tellarix.app.commodity.rbean;

import java.io.Serializable;

/**
 * 功能:    商品图片通用bean
 */
public class RCommodityImageBean implements Serializable {
    //是否是主图 1是 0否
    public String is_major = "0";
    public String url;

    public RCommodityImageBean() {
    }

    public RCommodityImageBean(String url) {
        this.url = url;
    }
}
