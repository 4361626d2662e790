// Stand-in for Heytap (OPPO) push's HeytapPushManager (library not served here). There is no OPPO push service
// here: push is reported unsupported, no register id is issued, and register/unRegister/notification-switch
// requests answer with an error code.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

public class HeytapPushManager {

    private static final int ERROR_NO_SERVICE = -1;

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }

    /**
     * The library answers a register request through onRegister. This stub only ever calls
     * onError.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_SERVICE, "push service not available");
        }
    }

    public static void unRegister(Context context, String appKey, String appSecret, org.json.JSONObject extra,
                                  ICallBackResultService callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_SERVICE, "push service not available");
        }
    }

    public static String getRegisterID() {
        return "";
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) {
            callback.onSetAppNotificationSwitch(ERROR_NO_SERVICE);
        }
    }
}
