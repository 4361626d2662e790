package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * One row of a DLPopupWindow: the text shown and the id sent to the server.
 */
public class DLPopItem implements Serializable {
    private String text;
    private String id;

    /**
     * Both fields are set only here; with no setters, a changed row needs a new item.
     */
    public DLPopItem(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
