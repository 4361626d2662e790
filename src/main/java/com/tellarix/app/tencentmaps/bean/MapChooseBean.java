package com.tellarix.app.tencentmaps.bean;

import java.io.Serializable;

/**
 * The place picked on the map screen: its name and coordinates (as text).
 */
public class MapChooseBean implements Serializable {

    public String name;
    /**
     * Coordinates are text, the decimal form of a double, e.g. "31.2".
     */
    public String lat;
    public String lng;

    public MapChooseBean() {
    }

    public MapChooseBean(String name, String lat, String lng) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }
}
