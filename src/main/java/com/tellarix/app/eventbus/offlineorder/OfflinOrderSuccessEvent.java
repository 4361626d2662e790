/*
 * Serializable holder for one value string, which stays null under the no-argument constructor.
 */
package com.tellarix.app.eventbus.offlineorder;

import java.io.Serializable;

public class OfflinOrderSuccessEvent implements Serializable {

    public String value;

    public OfflinOrderSuccessEvent() {
    }

    public OfflinOrderSuccessEvent(String value) {
        this.value = value;
    }

}
