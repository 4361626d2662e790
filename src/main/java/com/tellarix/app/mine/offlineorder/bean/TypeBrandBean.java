/*
 * Describes one entry with its excavator id, name, icon, parent id, visibility and
 * wpbexcavator_id, plus a pinYing string.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class TypeBrandBean implements Serializable {

    public String excavator_id;
    public String excavator_name;
    public String touch_icon;
    public String parent_id;
    public String is_show;
    public String wpbexcavator_id;

    /**
     * toString does not print this field, so logged output of this object omits it.
     */
    public String pinYing;

    /**
     * Prints each field inside quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "TypeBrandBean{" +
                "excavator_id='" + excavator_id + '\'' +
                ", excavator_name='" + excavator_name + '\'' +
                ", touch_icon='" + touch_icon + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", is_show='" + is_show + '\'' +
                ", wpbexcavator_id='" + wpbexcavator_id + '\'' +
                '}';
    }
}
