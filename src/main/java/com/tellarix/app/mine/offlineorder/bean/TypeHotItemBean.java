/*
 * Describes one hot item: excavator id, name, icon, parent id and an image.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class TypeHotItemBean implements Serializable {

    public String excavator_id;
    public String excavator_name;
    public String touch_icon;
    public String parent_id;
    public String excavator_img;


    /**
     * Prints all five fields, quoting each, so a null value appears as 'null'.
     */
    @Override
    public String toString() {
        return "TypeHotItemBean{" +
                "excavator_id='" + excavator_id + '\'' +
                ", excavator_name='" + excavator_name + '\'' +
                ", touch_icon='" + touch_icon + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", excavator_img='" + excavator_img + '\'' +
                '}';
    }
}
