/*
 * Serializable result holder: a success flag plus the Throwable, if any.
 */
package com.tellarix.app.eventbus.commodity;

import java.io.Serializable;

/**
 * Modify：提交状态
 */
public class CommoditySubmitEvent implements Serializable {

    public boolean isSuccess;
    public Throwable error;

}
