/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text null, and
 * e and d use the fixed tag.
 */
package com.tellarix.app.util;

import android.util.Log;

/**
 * Log lines under the app's tag.
 */
public class LogUtil {

    private static final String TAG = "tellarix";

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
