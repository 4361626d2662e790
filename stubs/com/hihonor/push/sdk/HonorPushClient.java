// Stand-in for Honor push's HonorPushClient (library not served here). There is no Honor push service here:
// push is reported unsupported and token requests answer with onFailure.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush() {
        return false;
    }

    public void init(Context context, boolean isAutoInitToken) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(-1, "push service not available");
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        callback.onFailure(-1, "push service not available");
    }
}
