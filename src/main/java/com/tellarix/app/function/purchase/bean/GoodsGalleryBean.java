/*
 * Describes either one goods image (URL, image id, main-image flag) or a goods code with its
 * count. The constructor fills only goods_sn and goods_count and leaves the image fields null.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;

public class GoodsGalleryBean implements Serializable {


    public String goods_id;// 商品id
    public String img_url;// 图片链接
    public String img_id;// 图片id
    public String is_main;// 是否主图 0非主图 1主图

    public String goods_sn;//商品编码
    public String goods_count;//商品编码数量


    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must
     * supply both values.
     */
    public GoodsGalleryBean(String goods_sn,String goods_count) {
        this.goods_sn = goods_sn;
        this.goods_count = goods_count;

    }
}
