/*
 * Holds one second-level category; in the sample its parent_id is the cat_id of the top-level
 * category that lists it.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ClasslySearchChildrenBean implements Serializable {
    /**
     * cat_id : 252
     * cat_name : 微创手术电极
     * parent_id : 226
     * touch_icon :
     */

    public String cat_id;
    public String cat_name;
    public String parent_id;
    public String touch_icon;

}
