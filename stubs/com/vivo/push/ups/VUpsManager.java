// Stand-in for vivo push's VUpsManager (library not served here). There is no vivo push service here:
// turnOffPush answers a failure code.
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {

    private static final VUpsManager INSTANCE = new VUpsManager();

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void turnOffPush(Context context, UPSTurnCallback callback) {
        if (callback != null) {
            callback.onResult(new CodeResult(-1));
        }
    }
}
