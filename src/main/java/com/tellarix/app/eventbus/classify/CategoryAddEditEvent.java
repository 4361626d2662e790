/*
 * Serializable holder for a single type string, supplied through the constructor.
 */
package com.tellarix.app.eventbus.classify;

import java.io.Serializable;

public class CategoryAddEditEvent implements Serializable {
    public String type;

    public CategoryAddEditEvent(String type) {
        this.type = type;
    }
}
