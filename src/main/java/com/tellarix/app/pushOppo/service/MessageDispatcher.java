/*
 * Routes a push payload string by first parsing it as an intent URI and, when no activity on the
 * device can handle that intent, falling back to reading the text as a JSON object or as a string
 * that starts with "command". When the intent does resolve, dispatch does nothing more with it. A
 * bad URI only leaves the intent null, and any exception thrown by the branches is caught and
 * logged inside dispatch, so callers never see a failure.
 */
package com.tellarix.app.pushOppo.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tellarix.app.util.LogUtil;
import com.velbetix.update.AppUtils;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc：消息处理
 */
public class MessageDispatcher {

    public static void dispatch(Context context, String content) {
        Intent intent;
        try {
            intent = Intent.parseUri(content, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            // A null intent makes isSupportByIntent return false, so the JSON and command checks
            // still run for text that is not a valid intent URI.
            intent = null;
            LogUtil.d("MessageDispatcher URISyntaxException:" + e.toString());
        }
        try {
            if (!isSupportByIntent(context, intent)) {
                // JSON is tested before the "command" prefix; a null content fails isJson and then
                // throws at startsWith, which the outer catch logs.
                if (isJson(content)) {
                    LogUtil.d("json command:" + content);
                    //解析json格式数据
                    handleSptMsg(context, content);
                } else if (content.startsWith("command")) {
                    LogUtil.d("run command:" + content);
                    handleCustomerMsg(context, content);
                } else {
                    LogUtil.d("unknow command:" + content);
                }
            }
        } catch (Exception e) {
            LogUtil.d("MessageDispatcher Exception:" + e.toString());
        }
    }

    private static void handleCustomerMsg(Context context, String content) {
    }

    /**
     * Throws JSONException back to dispatch when content is not an object; optString yields an
     * empty string for absent keys and optJSONObject yields null.
     */
    private static void handleSptMsg(final Context context, final String content) throws JSONException {
        JSONObject jsonObject = new JSONObject(content);
        final String actionUrl = jsonObject.optString("actionUrl");
        final String actionActivity = jsonObject.optString("actionActivity");
        final String logoUrl = jsonObject.optString("logoUrl");
        final String title = jsonObject.optString("title");
        final String contents = jsonObject.optString("content");
        JSONObject json_actionParams = jsonObject.optJSONObject("actionParams");

        boolean isBackground = AppUtils.isApplicationInBackground(context);
    }

    /**
     * True only when at least one activity matches with MATCH_DEFAULT_ONLY, meaning it accepts the
     * DEFAULT category that startActivity requires.
     */
    private static boolean isSupportByIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager localPackageManager = context.getPackageManager();
        List<ResolveInfo> localList = localPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if ((localList != null) && (localList.size() > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Validity is tested by building a JSONObject and discarding it, so a JSON array or any parse
     * failure counts as not JSON.
     */
    private static boolean isJson(String str) {
        try {
            new JSONObject(str);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
