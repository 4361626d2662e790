package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Image urls of a customer, supplier or device.
 */
public class DelteContactBean implements Serializable {
    /**
     * No code field; data is null when the answer has no list.
     */
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
