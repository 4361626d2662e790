package com.tellarix.app.pushXiaoMi;

import android.content.Context;
import android.text.TextUtils;

import com.tellarix.app.util.SPUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Xiaomi push: registers on Xiaomi phones and keeps the register id under "xiaomi_registerid",
 * where DesktopCornerUtil reads it as the device's push token.
 */
public class PushXiaoMiMethod {

    private static final String XIAOMI_MANUFACTURER_NANE = "Xiaomi";
    /** The shop's Xiaomi push app id and key (not set in this build, like the other vendors'). */
    public static final String APP_ID = "";
    public static final String APP_KEY = "";

    public static void initPushXiaoMi(Context context) {
        // Only phones whose maker reports exactly "Xiaomi" register; the comparison is
        // case-sensitive.
        if (!XIAOMI_MANUFACTURER_NANE.equals(android.os.Build.MANUFACTURER)) {
            return;
        }
        MiPushClient.registerPush(context, APP_ID, APP_KEY);
        // The id can still be empty right after registering; then nothing is stored and any
        // earlier saved id stays.
        String regId = MiPushClient.getRegId(context);
        if (!TextUtils.isEmpty(regId)) {
            SPUtils.put(context, "xiaomi_registerid", regId);
        }
    }
}
