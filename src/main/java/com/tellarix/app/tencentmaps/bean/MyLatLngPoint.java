/*
 * Holds an immutable latitude and longitude in degrees, which the coordinate conversion takes in
 * and returns.
 */
package com.tellarix.app.tencentmaps.bean;

/**
 * A latitude / longitude pair.
 */
public class MyLatLngPoint {

    private final double lat;
    private final double lng;

    public MyLatLngPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
