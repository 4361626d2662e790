/*
 * Receives HMS push callbacks: a refreshed token is stored in shared preferences under
 * "HuaWeiToken", the same key HuaWeiUtil.getToken checks before requesting one. Each incoming
 * message triggers an event-bus post before its payload is logged.
 */
package com.tellarix.app.pushHuaWei;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.tellarix.app.App;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.util.SPUtils;

/**
 * 推送
 */
public class HuaWeiPushService extends HmsMessageService {

    private static final String TAG = "jgyHuaWeiPushService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.i(TAG, "receive token:" + s);
        // Overwriting the stored value on every refresh means HuaWeiUtil.getToken does not fetch
        // again once a token exists.
        SPUtils.put(App.getInstance().getApplicationContext(), "HuaWeiToken", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        System.out.println("华为接收消息--------------------------");
        ChatActivity chatActivity = new ChatActivity();
        EventBusUtils.post(chatActivity);
        if (remoteMessage.getData().length() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            System.out.println("华为接收消息--------------------------" + remoteMessage.getData());
        }

        // A data-only message carries no notification part, so this null check guards the body
        // lookup.
        if (remoteMessage.getNotification() != null) {
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onMessageSent(String s) {
    }

    @Override
    public void onSendError(String s, Exception e) {
    }

}
