/*
 * Holds one shop search result: shop id, name, logo thumbnail and ec_shop_id.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ShopSearchItemBean implements Serializable {

    public String shop_id;
    public String shop_name;
    public String logo_thumb;
    public String ec_shop_id;

    /**
     * Arguments run shop_id, ec_shop_id, shop_name, logo_thumb, unlike the field order, and all
     * four are Strings, so swapping the two ids still compiles.
     */
    public ShopSearchItemBean(String shop_id, String ec_shop_id, String shop_name, String logo_thumb) {
        this.shop_id = shop_id;
        this.ec_shop_id = ec_shop_id;
        this.shop_name = shop_name;
        this.logo_thumb = logo_thumb;
    }
}
