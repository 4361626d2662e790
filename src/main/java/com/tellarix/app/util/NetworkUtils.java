/*
 * Reports true only when the ConnectivityManager exists and its active network is connected; the
 * no-argument form uses the application context from App.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tellarix.app.App;

/**
 * Whether a network connection is up.
 */
public class NetworkUtils {

    public static boolean isCommonConnecte() {
        return isCommonConnecte(App.getInstance().getApplicationContext());
    }

    public static boolean isCommonConnecte(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Null when no network is active, which yields false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
