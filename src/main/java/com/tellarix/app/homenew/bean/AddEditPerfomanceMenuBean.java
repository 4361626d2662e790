package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * A selectable chip of the period and filter rows: the text shown, the id sent to the server and
 * whether it is selected.
 */
public class AddEditPerfomanceMenuBean implements Serializable {
    public String value;
    /**
     * The server id is in type, not value; value is only the chip label.
     */
    public String type;
    public boolean check;

    public AddEditPerfomanceMenuBean(String value, String type, boolean check) {
        this.value = value;
        this.type = type;
        this.check = check;
    }
}
