/*
 * Holds one goods gallery image: id, URL, goods id and is_main string.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

public class GoodsGalleryBean implements Serializable {
    public String is_main;
    public String img_id;
    public String img_url;

    public String goods_id;
}
