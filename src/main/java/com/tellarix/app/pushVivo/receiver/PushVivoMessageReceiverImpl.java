/*
 * Push SDK receiver with two callbacks. A notification tap starts MainActivity in a new task when
 * AppUtils does not find it running, and then it always opens MineProjectActivity without reading
 * the message contents. A newly received registration id is only logged.
 */
package com.tellarix.app.pushVivo.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tellarix.app.MainActivity;
import com.tellarix.app.mine.view.MineProjectActivity;
import com.velbetix.update.AppUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * @desc：vivo推送
 */
public class PushVivoMessageReceiverImpl extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
            if (!AppUtils.isExistMainActivity(MainActivity.class, context)) {
                Intent mIntnet = new Intent(context, MainActivity.class);
                mIntnet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntnet);
            }
            // The context handed to a receiver callback is not an activity, so both launches need
            // FLAG_ACTIVITY_NEW_TASK to start.
            Intent mIntent = new Intent(context, MineProjectActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.e("jgyonReceiveRegId", regId);
    }
}
