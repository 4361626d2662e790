package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Answer of the chat route getserviceinfo: the details of one of the user's devices, as named
 * values.
 */
public class DeviceDetailsBean implements Serializable {

    public int code;
    public String msg;
    /**
     * DeviceDetailsActivity shows each entry as one row, with the key as its label.
     */
    public Map<String, Object> data;
}
