/*
 * Fetches the HMS push token once and caches it. getToken returns at once when shared preferences
 * already hold a non-empty "HuaWeiToken". Otherwise a background thread asks HmsInstanceId for the
 * token, stores a non-empty result and passes it to sendRegTokenToServer.
 */
package com.tellarix.app.pushHuaWei.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tellarix.app.App;
import com.tellarix.app.util.SPUtils;

/**
 * 获取推送token
 */
public class HuaWeiUtil {

    public static String TAG = "jgyHuaWeiUtil";
    private static String pushtoken;

    public static void getToken(final Context context) {

        Object huaWeiToken = SPUtils.get(context, "HuaWeiToken", "");
        // SPUtils.get yields an Object, so the value is compared with equals against ""; a missing
        // key (default "") and a stored empty string both lead to a new request.
        if (!"".equals(huaWeiToken)) {
            return;
        }

        // The HMS token call blocks, so it runs on its own thread instead of the caller's.
        new Thread() {
            @Override
            public void run() {
                try {
                    String token = null;
                    try {
                        token = HmsInstanceId.getInstance(context).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.put(App.getInstance().getApplicationContext(), "HuaWeiToken", token);
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        Log.e(TAG, "get token failed, " + e);
                    }
                    Log.i(TAG, "get token: " + token);

                    // When the request threw an ApiException, token is still null here, so nothing
                    // is forwarded.
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token);
                    }
                } catch (com.tellarix.app.retrofit2RxJava.exception.ApiException e) {
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    public static void sendRegTokenToServer(String token) {
        Log.i(TAG, "sending token to server. token:" + token);
    }
}
