/*
 * Serializable outcome holder with a success flag and an optional error text, built through one of
 * three constructors.
 */
package com.tellarix.app.eventbus.classify;

import java.io.Serializable;

public class CommodityImgEvent implements Serializable {

    public boolean isSuccess;
    public String error;

    /**
     * Leaves isSuccess false and error null.
     */
    public CommodityImgEvent() {
    }

    public CommodityImgEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public CommodityImgEvent(boolean isSuccess, String error) {
        this.isSuccess = isSuccess;
        this.error = error;
    }
}
