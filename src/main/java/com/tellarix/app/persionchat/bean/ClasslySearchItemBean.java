/*
 * Holds one top-level category and its sub-categories. In the sample, parent_id is "0" for these
 * entries and touch_icon may be empty.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ClasslySearchItemBean implements Serializable {
    /**
     * cat_id : 226
     * cat_name : 腹腔镜手术器械
     * parent_id : 0
     * touch_icon :
     * children : [{"cat_id":"252","cat_name":"微创手术电极","parent_id":"226","touch_icon":""},{"cat_id":"253","cat_name":"乳腺镜","parent_id":"226","touch_icon":""},{"cat_id":"314","cat_name":"luy111111","parent_id":"226","touch_icon":""}]
     */

    public String cat_id;
    public String cat_name;
    public String parent_id;
    public String touch_icon;
    /**
     * May be an empty list, as the last category in the search response sample shows.
     */
    public List<ClasslySearchChildrenBean> children;

}
