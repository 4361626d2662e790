/*
 * Serializable holder for a single isLoading flag, supplied through its constructor.
 */
package com.tellarix.app.eventbus.load;

import java.io.Serializable;

public class BottomLoadAppEvent implements Serializable {

    public boolean isLoading;

    public BottomLoadAppEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
