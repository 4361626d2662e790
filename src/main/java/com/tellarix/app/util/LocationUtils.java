/*
 * Keeps one shared LocationManager, taken from the application context, and a cached fix that both
 * showLocation and the listener write. Each showLocation call picks the best enabled provider
 * using criteria from another LocationUtils class. It replaces the cache with that provider's last
 * known fix when one exists, and registers the listener so later fixes overwrite the cache until
 * removeLocationUpdatesListener stops them.
 */
package com.tellarix.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The device's position: the last known fix of the best enabled provider, kept fresh by a listener
 * until removeLocationUpdatesListener.
 */
public class LocationUtils {

    private static LocationUtils instance;
    private final LocationManager locationManager;
    /**
     * Last fix seen; it stays as it was when a provider has no fix or a lookup fails.
     */
    private Location location;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            location = l;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Synchronized so two threads cannot create two instances; the context of the first call is
     * the one used.
     */
    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /** The latest fix, or null when there is none (or no location permission). */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        if (locationManager == null) {
            return null;
        }
        try {
            String provider = locationManager.getBestProvider(
                    com.tellarix.app.tencentmaps.util.LocationUtils.getCriteria(), true);
            if (provider == null) {
                return location;
            }
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                location = last;
            }
            // Asks for updates at most every 2000 ms and 10 m of movement; they reach the
            // listener, not this call's return value.
            locationManager.requestLocationUpdates(provider, 2000, 10, listener);
        } catch (SecurityException e) {
            return location;
        }
        return location;
    }

    public void removeLocationUpdatesListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
