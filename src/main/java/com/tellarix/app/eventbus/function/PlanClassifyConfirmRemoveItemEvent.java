/*
 * Serializable holder for a single id string, null when built with the no-argument constructor.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class PlanClassifyConfirmRemoveItemEvent implements Serializable {


    public String id;

    public PlanClassifyConfirmRemoveItemEvent() {
    }

    public PlanClassifyConfirmRemoveItemEvent(String id) {
        this.id = id;
    }
}
