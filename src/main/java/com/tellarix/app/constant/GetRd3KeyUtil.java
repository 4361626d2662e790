package com.tellarix.app.constant;

import android.content.Context;

import com.tellarix.app.util.SPUtils;

/**
 * The login token (rd3_key): kept in SPUtils under "rd3_key", cached in Constants.rd3_key.
 */
public class GetRd3KeyUtil {

    public static String getRd3Key(Context context) {
        // Appending "" turns whatever SPUtils returns into a String. Every call refreshes the
        // cache from storage.
        Constants.rd3_key = SPUtils.get(context, "rd3_key", "") + "";
        return Constants.rd3_key;
    }

    /** true when no one is logged in. */
    public static boolean isEmetyRd3key(Context context) {
        return "".equals(getRd3Key(context));
    }

    public static void rmoveRd3Key(Context context) {
        SPUtils.remove(context, "rd3_key");
        Constants.rd3_key = "";
    }

    /** Drops the cached token of the finished login. */
    public static void loginFinish() {
        // Only the cache is cleared and the stored token stays, so the next getRd3Key loads it
        // again.
        Constants.rd3_key = "";
    }
}
