// Stand-in for Xiaomi push's MiPushClient (library not served here). There is no Xiaomi push service here:
// registering issues no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void unregisterPush(Context context) {
    }
}
