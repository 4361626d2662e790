package com.velbetix.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The notification that shows the progress of an app update download.
 */
public class NotificationHelper {

    /**
     * Notifications posted on this id belong to the channel created below on Android O and later.
     */
    private static final String CHANNEL_ID = "app_update";
    /**
     * Every progress update reuses this id, so each one replaces the shown notification rather
     * than adding another.
     */
    private static final int NOTIFICATION_ID = 0x1001;
    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The manager is null when the service is unavailable,
        // and every method here then does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Shows the download at progress percent. */
    public void updateProgress(int progress) {
        if (manager == null) {
            return;
        }
        // progress is read against a maximum of 100, so it is expected to run 0 to 100.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("正在下载新版本")
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // setOnlyAlertOnce stops each later update from alerting again, and setOngoing keeps the
        // user from swiping the notification away mid-download.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancel() {
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
