/*
 * Builds a low-power, fine-accuracy location Criteria and answers reverse-geocoding queries. Each
 * public getter asks the Android Geocoder for the single best address at the coordinates and pulls
 * one field from it. A geocoder exception or an empty result becomes an empty string. A found
 * address may still give null for a field it does not have.
 */
package com.tellarix.app.tencentmaps.util;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

/**
 * Location provider criteria and place names for coordinates (through the system geocoder).
 */
public class LocationUtils {

    /** Fine accuracy, no altitude, bearing or speed, low power. */
    public static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);
        // Only providers with no monetary cost qualify.
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    private static Address address(Context context, double latitude, double longitude) {
        try {
            // Asking for at most one result is enough, since only the first address is used. The
            // call is synchronous and may wait on the geocoding service.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCountryName(Context context, double latitude, double longitude) {
        Address a = address(context, latitude, longitude);
        return a == null ? "" : a.getCountryName();
    }

    /** The first address line. */
    public static String getAddress(Context context, double latitude, double longitude) {
        Address a = address(context, latitude, longitude);
        return a == null || a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0);
    }

    /** The city. */
    public static String getLocality(Context context, double latitude, double longitude) {
        Address a = address(context, latitude, longitude);
        return a == null ? "" : a.getLocality();
    }

    public static String getStreet(Context context, double latitude, double longitude) {
        Address a = address(context, latitude, longitude);
        return a == null ? "" : a.getThoroughfare();
    }
}
