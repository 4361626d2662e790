/*
 * Holds one region entry: its id and display name, both Strings.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ShopSearchCityItemBean implements Serializable {

    public String region_id;
    public String region_name;
}
