/*
 * Sets up HeyTap push on OPPO devices. initPush returns at once unless Build.MANUFACTURER is
 * exactly "OPPO". Otherwise it initializes the SDK and, when the device supports push, requests
 * notification permission, creates the "oppo_chat" channel and registers with the app key and
 * secret. In the registration callback it stores the register ID in shared preferences and
 * switches the app's notifications off through the SDK; the other callbacks do nothing.
 */
package com.tellarix.app.pushOppo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.util.SPUtils;

/**
 *  Oppo 推送
 */

public class PushOppoMethod {

    private static final String OPPO_MANUFACTURER_NANE = "OPPO";
    public static final String NEW_MESSAGE = "oppo_chat";

    public static void initPush(final Context mContext) {

        String manufacturer =android.os.Build.MANUFACTURER;
        // The comparison is case-sensitive, so a device reporting "oppo" or "Oppo" skips push
        // setup entirely.
        if (!OPPO_MANUFACTURER_NANE.equals(manufacturer)) {
            return;
        }
        HeytapPushManager.init(mContext,false);
        if (HeytapPushManager.isSupportPush(mContext)) {
            HeytapPushManager.requestNotificationPermission();
            setNotificationChannel(mContext);

            HeytapPushManager.register(mContext, Constants.Oppo_AppKey, Constants.Oppo_AppSecret, new ICallBackResultService() {

                @Override
                public void onRegister(int responseCode, String registerId) {

                    // The ID is read back from HeytapPushManager rather than taken from the
                    // registerId argument, and it is stored whatever responseCode reports.
                    SPUtils.put(mContext, "oppo_registerid", HeytapPushManager.getRegisterID());
                    Log.e("oppo_registerid", HeytapPushManager.getRegisterID());



                    //关闭应用的通知开关
                    HeytapPushManager.disableAppNotificationSwitch(new ISetAppNotificationCallBackService() {
                        @Override
                        public void onSetAppNotificationSwitch(int responseCode) {

                        }
                    });

                }

                @Override
                public void onUnRegister(int responseCode) {

                }

                @Override
                public void onGetPushStatus(int responseCode, int status) {

                }

                @Override
                public void onGetNotificationStatus(int responseCode, int status) {

                }

                @Override
                public void onSetPushTime(int responseCode, String s) {

                }

                @Override
                public void onError(int responseCode, String message) {

                }
            });
        }

    }

    public static void setNotificationChannel(Context mContext) {
        if (mContext == null) {
            return;
        }

        // Notification channels exist only from Android 8.0 (API 26); on older versions the method
        // does nothing.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            // The id matches NEW_MESSAGE. Creating a channel whose id already exists does not
            // override the user's settings for it, so repeated initPush calls keep them.
            NotificationChannel notificationChannel = new NotificationChannel("oppo_chat", "oppo_消息通知", NotificationManager.IMPORTANCE_HIGH);
            // VISIBILITY_PRIVATE shows these notifications on a secure lock screen without their
            // content.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);


            notificationManager.createNotificationChannel(notificationChannel);

        }



    }
}
