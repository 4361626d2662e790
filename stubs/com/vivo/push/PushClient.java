// Stand-in for vivo push's PushClient (library not served here). There is no vivo push service here:
// turnOnPush answers a failure state and no registration id is issued.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(-1);
        }
    }

    public String getRegId() {
        return null;
    }
}
