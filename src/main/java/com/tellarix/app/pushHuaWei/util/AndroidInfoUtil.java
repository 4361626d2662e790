package com.tellarix.app.pushHuaWei.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * The device facts sent to the server at start (id, model, system version).
 */
public class AndroidInfoUtil {

    private static final String PREFS = "device_id";
    private static final String KEY = "device_uuid";

    /** A random id made on first use and kept for the installation. */
    public static String getDeviceUuidFactory(Context context) {
        // The id lives only in this app's private preferences, so clearing app data or
        // reinstalling makes a new one.
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes in the background, but later reads in the same process already see
            // the new value.
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }

    /** The phone model. */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** The Android version, e.g. "10". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The name of the system version (the release codename, "REL" on release builds). */
    public static String getOSCODENAME(Context context) {
        return Build.VERSION.CODENAME;
    }
}
