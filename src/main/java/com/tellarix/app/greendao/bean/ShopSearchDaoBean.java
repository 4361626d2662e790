/*
 * Holds one shop from the shop search history: its shop_id, ru_id, name and logo_thumb, all as
 * text. The fields are public and also have getters and setters, so code may use either. The
 * no-argument constructor leaves all four null until set.
 */
package com.tellarix.app.greendao.bean;

/**
 * Shop search history row, stored in SHOP_SEARCH_DAO_BEAN through ShopSearchDaoBeanDao, whose
 * readEntity calls the four-argument constructor in column order.
 */
public class ShopSearchDaoBean {
    public String shop_id;
    public String ru_id;
    public String shop_name;
    public String logo_thumb;

    /**
     * Argument order must match the order the DAO reads the columns in; swapping two String
     * parameters still compiles but mixes up the values.
     */
    public ShopSearchDaoBean(String shop_id, String ru_id, String shop_name, String logo_thumb) {
        this.shop_id = shop_id;
        this.ru_id = ru_id;
        this.shop_name = shop_name;
        this.logo_thumb = logo_thumb;
    }

    public ShopSearchDaoBean() {
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getRu_id() {
        return ru_id;
    }

    public void setRu_id(String ru_id) {
        this.ru_id = ru_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo_thumb() {
        return logo_thumb;
    }

    public void setLogo_thumb(String logo_thumb) {
        this.logo_thumb = logo_thumb;
    }
}
