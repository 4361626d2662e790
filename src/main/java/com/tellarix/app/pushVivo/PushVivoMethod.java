/*
 * Initializes the push client for the given context and then turns push on. When the state
 * callback reports 0, it reads the registration id and logs it. Errors from initialize are
 * printed, and the turnOnPush call still runs after them.
 */
package com.tellarix.app.pushVivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

/**
 * @desc：vivo推送
 */
public class PushVivoMethod {
    public static void initPush(final Context mContext) {
        try {
            PushClient.getInstance(mContext).initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PushClient.getInstance(mContext).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 0) {
                    String regId = PushClient.getInstance(mContext).getRegId();
                    Log.e("jgy---vivo---getRegId", PushClient.getInstance(mContext).getRegId());
                }
            }
        });
    }

}
